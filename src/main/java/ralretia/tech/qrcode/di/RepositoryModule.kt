/*
 * Assembles the repositories from the data sources and dispatchers bound in the other modules. The
 * dummy repository combines a cache source with a network source. The code repository gets the
 * cache source alone. Both receive the same AppDispatchers bundle, so they choose their own thread
 * pools.
 */
package ralretia.tech.qrcode.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import ralretia.tech.qrcode.business.data.cache.CodeCacheDataSource
import ralretia.tech.qrcode.business.data.cache.DummyCacheDataSource
import ralretia.tech.qrcode.business.data.network.DummyNetworkDataSource
import ralretia.tech.qrcode.business.data.repository.CodeRepository
import ralretia.tech.qrcode.business.data.repository.DummyRepository
import ralretia.tech.qrcode.framework.datasource.repository.CodeRepositoryImpl
import ralretia.tech.qrcode.framework.datasource.repository.DummyRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    fun provideDummyRepository(
        dummyCacheDataSource: DummyCacheDataSource,
        dummyNetworkDataSource: DummyNetworkDataSource,
        appDispatchers: AppDispatchers
    ): DummyRepository {
        return DummyRepositoryImpl(
            dummyCacheDataSource,
            dummyNetworkDataSource,
            appDispatchers
        )
    }

    /**
     * The code repository is handed no network source, only the code cache and the dispatchers.
     */
    @Provides
    fun provideCodeRepository(
        codeCacheDataSource: CodeCacheDataSource,
        appDispatchers: AppDispatchers
    ): CodeRepository {
        return CodeRepositoryImpl(
            codeCacheDataSource,
            appDispatchers
        )
    }


}
