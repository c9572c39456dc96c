/*
 * Suspend contract that exposes the code store as CodeData. Each call returns a Flow of DataState,
 * so a caller can observe loading, success and error. The single-item writes and the bulk addCodes
 * all emit a DataState of one CodeData.
 */
package ralretia.tech.qrcode.business.data.repository

import kotlinx.coroutines.flow.Flow

import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.domain.CodeData

interface CodeRepository {

    suspend fun getCodes(): Flow<DataState<List<CodeData>>>

    suspend fun getCodeById(id: Long): Flow<DataState<CodeData>>

    suspend fun getCodeIsScan(isScan: Boolean): Flow<DataState<List<CodeData>>>

    suspend fun getCodeByType(type: String): Flow<DataState<List<CodeData>>>

    suspend fun addCode(codeMode: CodeData): Flow<DataState<CodeData>>

    suspend fun addCodes(codeMode: Array<CodeData>): Flow<DataState<CodeData>>

    suspend fun updateCode(codeMode: CodeData): Flow<DataState<CodeData>>

    suspend fun removeCode(codeMode: CodeData): Flow<DataState<CodeData>>
}
