/*
 * Adapts DummyDao to the DummyCacheDataSource interface without mapping, threading or error
 * handling, so the caller and the DAO decide the dispatcher and any exceptions.
 */
package ralretia.tech.qrcode.framework.datasource.cache.implementation

import ralretia.tech.qrcode.business.data.cache.DummyCacheDataSource
import ralretia.tech.qrcode.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.qrcode.framework.datasource.cache.model.DummyEntity

/**
 * Every call goes straight to DummyDao.
 */
class DummyCacheImpl(
    private val dummyDao: DummyDao
) : DummyCacheDataSource {
    override suspend fun getDummies(): List<DummyEntity> {
        return dummyDao.getDummies()
    }

    /**
     * The entity is passed on as given; no duplicate check is made here.
     */
    override suspend fun addDummy(dummyEntity: DummyEntity) {
        dummyDao.addDummy(dummyEntity)
    }
}
