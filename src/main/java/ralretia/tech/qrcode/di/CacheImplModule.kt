/*
 * Binds the two cache data-source interfaces to implementations that wrap the DAOs RoomModule
 * takes from the shared database. Because the providers are unscoped, each injection creates a new
 * wrapper, while the DAO underneath still comes from the one database instance.
 */
package ralretia.tech.qrcode.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import ralretia.tech.qrcode.business.data.cache.CodeCacheDataSource
import ralretia.tech.qrcode.business.data.cache.DummyCacheDataSource
import ralretia.tech.qrcode.framework.datasource.cache.database.dao.CodeDao
import ralretia.tech.qrcode.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.qrcode.framework.datasource.cache.implementation.CodeCacheImpl
import ralretia.tech.qrcode.framework.datasource.cache.implementation.DummyCacheImpl

@Module
@InstallIn(SingletonComponent::class)
object CacheImplModule {

    @Provides
    fun provideDummyCacheDataSource(dummyDao: DummyDao): DummyCacheDataSource {
        return DummyCacheImpl(dummyDao)
    }

    @Provides
    fun provideCodeCacheDataSource(codeDao: CodeDao): CodeCacheDataSource {
        return CodeCacheImpl(codeDao)
    }

}
