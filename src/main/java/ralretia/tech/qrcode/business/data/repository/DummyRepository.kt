/*
 * getDummies returns a Flow of DataState lists and takes isFetch as a parameter. getDummiesOneTime
 * returns the plain list once.
 */
package ralretia.tech.qrcode.business.data.repository

import kotlinx.coroutines.flow.Flow

import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.domain.DummyModel

interface DummyRepository {

    suspend fun getDummies(isFetch: Boolean): Flow<DataState<List<DummyModel>>>

    suspend fun getDummiesOneTime(): List<DummyModel>
}
