/*
 * Serves DummyModel lists in two ways. getDummies wraps the work in a cold Flow that emits Loading
 * and then exactly one final DataState. getDummiesOneTime returns the mapped network list directly
 * and never touches the cache. Both run their I/O on appDispatchers.io.
 */
package ralretia.tech.qrcode.framework.datasource.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.data.cache.DummyCacheDataSource
import ralretia.tech.qrcode.business.data.network.DummyNetworkDataSource
import ralretia.tech.qrcode.business.data.repository.DummyRepository
import ralretia.tech.qrcode.business.domain.DummyModel
import ralretia.tech.qrcode.business.domain.mapToEntity
import ralretia.tech.qrcode.di.AppDispatchers
import ralretia.tech.qrcode.framework.datasource.cache.model.mapToDomain
import ralretia.tech.qrcode.framework.datasource.network.model.response.mapToDomain as mapDtoToDomain

/**
 * Repository over the dummy cache and network sources. With isFetch the network list is stored in
 * the cache first; the cache is then read back, so Success always holds the stored rows.
 */
class DummyRepositoryImpl(
    private val dummyCacheDataSource: DummyCacheDataSource,
    private val dummyNetworkDataSource: DummyNetworkDataSource,
    private val appDispatchers: AppDispatchers
) : DummyRepository {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the fetch and the
     * cache read.
     */
    override suspend fun getDummies(isFetch: Boolean): Flow<DataState<List<DummyModel>>> = flow {
        emit(DataState.Loading())
        // Any Exception from the network call, the mapping or either cache call becomes Error
        // instead of ending the flow.
        val state: DataState<List<DummyModel>> = try {
            if (isFetch) {
                // Rows are added one at a time, so if the third addDummy fails, the first two stay
                // stored and Error is emitted.
                dummyNetworkDataSource.getDummies().mapDtoToDomain().forEach {
                    dummyCacheDataSource.addDummy(it.mapToEntity())
                }
            }
            DataState.Success(dummyCacheDataSource.getDummies().mapToDomain())
        } catch (e: Exception) {
            DataState.Error(e)
        }
        // The emit sits outside the try, so an exception thrown by a downstream collector is not
        // turned into Error.
        emit(state)
    }.flowOn(appDispatchers.io)

    /**
     * Unlike getDummies, failures propagate to the caller here, and no Loading state is reported.
     */
    override suspend fun getDummiesOneTime(): List<DummyModel> = withContext(appDispatchers.io) {
        dummyNetworkDataSource.getDummies().mapDtoToDomain()
    }
}
