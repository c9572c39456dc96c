/*
 * Passes an edited CodeData to the repository's updateCode and returns its DataState flow
 * unchanged.
 */
package ralretia.tech.qrcode.business.interactors

import kotlinx.coroutines.flow.Flow
import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.data.repository.CodeRepository
import ralretia.tech.qrcode.business.domain.CodeData
import javax.inject.Inject

class UpdateCode @Inject constructor(
    private val repository: CodeRepository
) {
    /**
     * This wraps no errors, so failures surface however the repository reports them.
     */
    suspend operator fun invoke(codeData: CodeData): Flow<DataState<CodeData>> =
        repository.updateCode(codeData)
}
