/*
 * Adapts CodeDao to the CodeCacheDataSource interface that the business layer depends on. Each
 * call passes straight through, with no caching, mapping or error handling of its own, so conflict
 * and not-found behaviour is whatever the DAO defines.
 */
package ralretia.tech.qrcode.framework.datasource.cache.implementation

import ralretia.tech.qrcode.business.data.cache.CodeCacheDataSource
import ralretia.tech.qrcode.framework.datasource.cache.database.dao.CodeDao
import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity

class CodeCacheImpl(
    private val codeDao: CodeDao
) : CodeCacheDataSource {
    override suspend fun getCodes(): List<CodeEntity> {
        return codeDao.getCodes()
    }

    override suspend fun updateCode(codeEntity: CodeEntity) {
        codeDao.updateCode(codeEntity)
    }

    override suspend fun addCode(codeEntity: CodeEntity) {
        codeDao.addCode(codeEntity)
    }

    /**
     * The spread operator turns the array into the DAO's vararg, so all entities go through one
     * insert call, and each one replaces any row with the same id.
     */
    override suspend fun addCodes(codeEntity: Array<CodeEntity>) {
        codeDao.addCodes(*codeEntity)
    }

    override suspend fun removeCode(codeEntity: CodeEntity) {
        codeDao.removeCode(codeEntity)
    }

    override suspend fun getCodeById(id: Long): CodeEntity {
        return codeDao.getCodeById(id)
    }

    override suspend fun getCodeIsScan(isScan: Boolean): List<CodeEntity> {
        return codeDao.getCodesIsScan(isScan)
    }

    override suspend fun getCodeByType(type: String): List<CodeEntity> {
        return codeDao.getCodesByType(type)
    }
}
