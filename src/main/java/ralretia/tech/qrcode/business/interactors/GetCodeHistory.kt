/*
 * Returns lists of CodeData selected by the isScan flag, using the repository's getCodeIsScan
 * flow.
 */
package ralretia.tech.qrcode.business.interactors

import kotlinx.coroutines.flow.Flow
import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.data.repository.CodeRepository
import ralretia.tech.qrcode.business.domain.CodeData
import javax.inject.Inject

class GetCodeHistory @Inject constructor(
    private val repository: CodeRepository
) {
    /**
     * The flag is forwarded unchanged; the repository decides which records match true or false.
     */
    suspend operator fun invoke(isScan: Boolean): Flow<DataState<List<CodeData>>> =
        repository.getCodeIsScan(isScan)
}
