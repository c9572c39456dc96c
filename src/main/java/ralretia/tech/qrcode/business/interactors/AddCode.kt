/*
 * Forwards a CodeData to the repository's addCode and returns the resulting DataState flow as is.
 */
package ralretia.tech.qrcode.business.interactors

import kotlinx.coroutines.flow.Flow
import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.data.repository.CodeRepository
import ralretia.tech.qrcode.business.domain.CodeData
import javax.inject.Inject

class AddCode @Inject constructor(
    private val repository: CodeRepository
) {
    /**
     * Called like a function; it adds no logic or error handling.
     */
    suspend operator fun invoke(codeData: CodeData): Flow<DataState<CodeData>> =
        repository.addCode(codeData)
}
