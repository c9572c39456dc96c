/*
 * Binds the dummy network data source to an implementation wrapping the Retrofit-generated
 * DummyApi, so consumers depend only on the interface.
 */
package ralretia.tech.qrcode.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import ralretia.tech.qrcode.business.data.network.DummyNetworkDataSource
import ralretia.tech.qrcode.framework.datasource.network.api.DummyApi
import ralretia.tech.qrcode.framework.datasource.network.implementation.DummyNetworkImpl

@Module
@InstallIn(SingletonComponent::class)
object NetworkImplModule {

    @Provides
    fun provideDummyNetworkDataSource(dummyApi: DummyApi): DummyNetworkDataSource {
        return DummyNetworkImpl(dummyApi)
    }

}
