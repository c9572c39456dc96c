/*
 * Returns the repository's DataState flow of dummy models, passing the isFetch flag through
 * untouched.
 */
package ralretia.tech.qrcode.business.interactors

import kotlinx.coroutines.flow.Flow
import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.data.repository.DummyRepository
import ralretia.tech.qrcode.business.domain.DummyModel
import javax.inject.Inject

class GetDummiesUseCase @Inject constructor(
    private val dummyRepository: DummyRepository
){

    /**
     * DummyRepository.getDummies decides what isFetch changes; no error handling wraps this call.
     */
    suspend operator fun invoke(isFetch: Boolean): Flow<DataState<List<DummyModel>>> {
        return dummyRepository.getDummies(isFetch)
    }
}
