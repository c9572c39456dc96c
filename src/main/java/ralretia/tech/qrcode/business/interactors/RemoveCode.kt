/*
 * Deletes a CodeData by forwarding it to the repository's removeCode and returning that DataState
 * flow.
 */
package ralretia.tech.qrcode.business.interactors

import kotlinx.coroutines.flow.Flow
import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.data.repository.CodeRepository
import ralretia.tech.qrcode.business.domain.CodeData
import javax.inject.Inject

class RemoveCode @Inject constructor(
    private val repository: CodeRepository
) {
    /**
     * Exceptions from removeCode reach the caller; nothing is wrapped or caught here.
     */
    suspend operator fun invoke(codeData: CodeData): Flow<DataState<CodeData>> =
        repository.removeCode(codeData)
}
