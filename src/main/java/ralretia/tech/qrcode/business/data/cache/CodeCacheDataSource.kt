/*
 * Suspend contract for a local store of CodeEntity rows, with queries by id, by scan flag or by
 * type string, and with add, bulk add, update and remove.
 */
package ralretia.tech.qrcode.business.data.cache

import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity

interface CodeCacheDataSource {
    suspend fun getCodes(): List<CodeEntity>

    suspend fun getCodeById(id: Long): CodeEntity?

    suspend fun getCodeIsScan(isScan: Boolean): List<CodeEntity>

    suspend fun getCodeByType(type: String): List<CodeEntity>

    suspend fun addCode(codeEntity: CodeEntity)

    suspend fun addCodes(codeEntity: Array<CodeEntity>)

    suspend fun updateCode(codeEntity: CodeEntity)

    suspend fun removeCode(codeEntity: CodeEntity)
}
