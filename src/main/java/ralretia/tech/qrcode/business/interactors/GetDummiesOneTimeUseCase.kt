/*
 * Runs a single suspending dummy fetch and wraps the outcome in a DataState instead of a flow.
 */
package ralretia.tech.qrcode.business.interactors

import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.data.repository.DummyRepository
import ralretia.tech.qrcode.business.domain.DummyModel
import javax.inject.Inject

class GetDummiesOneTimeUseCase @Inject constructor(
    private val dummyRepository: DummyRepository
) {

    /**
     * Success carries the fetched list.
     */
    suspend operator fun invoke(): DataState<List<DummyModel>> = try {
        DataState.Success(dummyRepository.getDummiesOneTime())
    } catch (e: Exception) {
        // Any Exception from the repository is returned here as DataState.Error rather than
        // rethrown.
        DataState.Error(e)
    }

}
