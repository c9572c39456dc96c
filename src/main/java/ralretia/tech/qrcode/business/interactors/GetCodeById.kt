/*
 * Looks up one CodeData by delegating the id to the repository's getCodeById flow.
 */
package ralretia.tech.qrcode.business.interactors

import kotlinx.coroutines.flow.Flow
import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.data.repository.CodeRepository
import ralretia.tech.qrcode.business.domain.CodeData
import javax.inject.Inject

class GetCodeById @Inject constructor(
    private val repository: CodeRepository
) {
    /**
     * The id is passed through unchecked; an unknown id is left to the repository.
     */
    suspend operator fun invoke(id: Long): Flow<DataState<CodeData>> = repository.getCodeById(id)
}
