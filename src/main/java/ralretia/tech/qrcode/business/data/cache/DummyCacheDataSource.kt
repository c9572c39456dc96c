package ralretia.tech.qrcode.business.data.cache

import ralretia.tech.qrcode.framework.datasource.cache.model.DummyEntity

/**
 * Suspending access to stored dummy rows; call from a coroutine.
 */
interface DummyCacheDataSource {
    suspend fun getDummies(): List<DummyEntity>

    suspend fun addDummy(dummyEntity: DummyEntity)
}
