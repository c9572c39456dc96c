/*
 * A singleton that exposes three stored values, a cached token and two rating flags, as properties
 * backed by one injected SharedPreferences and its Editor. Each read goes straight to
 * SharedPreferences, and each write commits on the calling thread before returning.
 */
package ralretia.tech.qrcode.util

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefUtil @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val editor: SharedPreferences.Editor
) {

    var token: String?
        get() = sharedPreferences.getString(KEY_SHARED_PREF, null)
        set(token) {
            // Setting null removes the stored token, so the getter returns null again.
            editor.putString(KEY_SHARED_PREF, token).commit()
        }

    /**
     * Both flags read as false until they are first set.
     */
    var isRate: Boolean
        get() = sharedPreferences.getBoolean(RATE, false)
        set(value) {
            editor.putBoolean(RATE, value).commit()
        }
    var isShowRateUsedApp: Boolean
        get() = sharedPreferences.getBoolean(SHOW_RATE, false)
        set(value) {
            editor.putBoolean(SHOW_RATE, value).commit()
        }


    companion object {
        private const val KEY_SHARED_PREF = "CachedToken"
        private const val RATE = "isRate"
        private const val SHOW_RATE = "isShowRate"
    }
}
