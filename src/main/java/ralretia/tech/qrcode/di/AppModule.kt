/*
 * Supplies app-wide Hilt bindings: a Glide request manager with default decode and error options,
 * the private preferences file and an editor on it, and the dispatcher bundle. None of these
 * providers is scoped, so Hilt calls the function again for each injection point.
 */
package ralretia.tech.qrcode.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.Dispatchers

import ralretia.tech.qrcode.R

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideGlide(@ApplicationContext context: Context): RequestManager {
        // Decodes images into 32-bit ARGB and shows the error drawable whenever a load fails.
        return Glide.with(context)
            .setDefaultRequestOptions(
                RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .error(R.drawable.ic_error)
            )
    }

    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("CLEAN_PREFERENCES", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideSharedPrefsEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor {
        // Every injection gets a fresh editor from edit(), and its changes reach the file only
        // when the holder calls apply or commit.
        return sharedPreferences.edit()
    }

    @Provides
    fun provideAppDispatchers(): AppDispatchers {
        return AppDispatchers(
            main = Dispatchers.Main,
            io = Dispatchers.IO,
            default = Dispatchers.Default
        )
    }

}
