/*
 * Exposes the repository's getCodes flow of DataState lists through an injectable use case that is
 * called like a function.
 */
package ralretia.tech.qrcode.business.interactors

import kotlinx.coroutines.flow.Flow
import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.data.repository.CodeRepository
import ralretia.tech.qrcode.business.domain.CodeData
import javax.inject.Inject

class GetAllCode @Inject constructor(
    private val repository: CodeRepository
) {
    /**
     * Takes no input; each call defers entirely to the repository.
     */
    suspend operator fun invoke(): Flow<DataState<List<CodeData>>> =
        repository.getCodes()
}
