/*
 * Builds a Retrofit instance for a fixed base URL, with Gson converting JSON bodies and a custom
 * OkHttp client, then creates the DummyApi proxy from it. Since nothing is scoped, every Retrofit
 * injection builds a new OkHttp client too.
 */
package ralretia.tech.qrcode.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ralretia.tech.qrcode.framework.datasource.network.api.DummyApi

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @Provides
    fun provideRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://jsonplaceholder.typicode.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(createOkHttpClient())
            .build()
    }

    @Provides
    fun provideDummyApi(retrofit: Retrofit): DummyApi {
        return retrofit.create(DummyApi::class.java)
    }

    private fun createOkHttpClient(): OkHttpClient {
        // BODY level logs the headers and the full request and response bodies of every call.
        val interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        // Both limits are 60 seconds, so a connect or a read that stalls longer fails with an
        // OkHttp timeout exception.
        val connectTimeOut = 60L
        val readTimeOut = 60L

        return OkHttpClient.Builder()
            .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
            .readTimeout(readTimeOut, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
    }

}
