/*
 * Fetches lists of CodeData matching a type string through the repository's getCodeByType flow.
 */
package ralretia.tech.qrcode.business.interactors

import kotlinx.coroutines.flow.Flow
import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.data.repository.CodeRepository
import ralretia.tech.qrcode.business.domain.CodeData
import javax.inject.Inject

class GetCodeByType @Inject constructor(
    private val repository: CodeRepository
) {
    /**
     * The type string reaches the repository as given, without trimming or validation.
     */
    suspend operator fun invoke(type: String): Flow<DataState<List<CodeData>>> =
        repository.getCodeByType(type)
}
