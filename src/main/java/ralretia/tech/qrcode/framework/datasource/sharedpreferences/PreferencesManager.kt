/*
 * Stores app flags and one counter in a private SharedPreferences file. Each read has a fixed
 * default, so a key that was never written reads as that default. Every call builds the
 * preferences from application. Toggles read a value, invert it, write it back and return the new
 * value. Writes use apply, which updates the in-memory value at once and saves to disk in the
 * background.
 */
package ralretia.tech.qrcode.framework.datasource.sharedpreferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

object PreferencesManager {
    /**
     * Must be assigned before the first call, or any read or write throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    /**
     * Looked up on every call rather than stored; the framework returns the same instance for the
     * same file name.
     */
    private fun getPreferences(): SharedPreferences =
        application.getSharedPreferences("PreferencesManager", Context.MODE_PRIVATE)

    private const val KEY_FIRST_OPEN_APP = "first_open"
    private const val KEY_POLICY = "KEY_POLICY"
    private const val KEY_SOUND = "enable_sound"
    private const val KEY_VIBRATE = "enable_vibrate"
    private const val KEY_AUTO_URL = "enable_auto_url"
    private const val KEY_CHROME_TAB = "enable_chrome_tab"
    private const val KEY_AUTO_FOCUS = "enable_auto_focus"
    private const val KEY_CAMERA = "key_camera"
    private const val KEY_SHOW_DISCLAIM = "key_disclaim"
    private const val KEY_SHOW_SETTING_LOCATION_PERMISSION = "show_dialog_setting_permission"

    /**
     * Defaults to true, so it reports a first open until setFirstOpenApp writes false, and nothing
     * here sets it back to true.
     */
    fun isFirstOpenApp() = getPreferences().getBoolean(
        KEY_FIRST_OPEN_APP, true
    )

    fun setFirstOpenApp() {
        val editor = getPreferences().edit()
        editor.putBoolean(KEY_FIRST_OPEN_APP, false)
        editor.apply()
    }

    fun isShowPolicy() = getPreferences().getBoolean(
        KEY_POLICY, true
    )

    fun setShowPolicy() {
        val editor = getPreferences().edit()
        editor.putBoolean(KEY_POLICY, false)
        editor.apply()
    }

    fun isEnableSound() = getPreferences().getBoolean(
        KEY_SOUND, false
    )

    fun isEnableVibrate() = getPreferences().getBoolean(
        KEY_VIBRATE, true
    )

    fun isEnableAutoOpenUrl() = getPreferences().getBoolean(
        KEY_AUTO_URL, false
    )

    fun isEnableUseChromeTab() = getPreferences().getBoolean(
        KEY_CHROME_TAB, true
    )

    fun isEnableAutoFocus() = getPreferences().getBoolean(
        KEY_AUTO_FOCUS, true
    )

    /**
     * Returns 0 until updateDefaultCamera stores a camera id.
     */
    fun cameraId() = getPreferences().getInt(
        KEY_CAMERA, 0
    )

    /**
     * The default false must match the one in isEnableSound; with nothing stored, the first toggle
     * writes true and returns true.
     */
    fun toggleEnableSound(): Boolean {
        val newValue = !getPreferences().getBoolean(KEY_SOUND, false)
        val editor = getPreferences().edit()
        editor.putBoolean(KEY_SOUND, newValue)
        editor.apply()
        return newValue
    }

    fun toggleEnableVibrate(): Boolean {
        val newValue = !getPreferences().getBoolean(KEY_VIBRATE, true)
        val editor = getPreferences().edit()
        editor.putBoolean(KEY_VIBRATE, newValue)
        editor.apply()
        return newValue
    }

    /**
     * A non-null forceValue is written as given instead of inverting the stored value. With
     * nothing stored, a null argument writes true, and false writes false.
     */
    fun toggleEnableAutoOpenUrl(forceValue: Boolean? = null): Boolean {
        val currentValue = getPreferences().getBoolean(KEY_AUTO_URL, false)
        val newValue = forceValue ?: !currentValue
        val editor = getPreferences().edit()
        editor.putBoolean(KEY_AUTO_URL, newValue)
        editor.apply()
        return newValue
    }

    fun toggleEnableUseChromeTab(): Boolean {
        val newValue = !getPreferences().getBoolean(KEY_CHROME_TAB, true)
        val editor = getPreferences().edit()
        editor.putBoolean(KEY_CHROME_TAB, newValue)
        editor.apply()
        return newValue
    }

    fun toggleEnableAutoFocus(): Boolean {
        val newValue = !getPreferences().getBoolean(KEY_AUTO_FOCUS, true)
        val editor = getPreferences().edit()
        editor.putBoolean(KEY_AUTO_FOCUS, newValue)
        editor.apply()
        return newValue
    }

    fun updateDefaultCamera(cameraId: Int) {
        val editor = getPreferences().edit()
        editor.putInt(KEY_CAMERA, cameraId)
        editor.apply()
    }

    fun isShowDisclaim(): Boolean =
        getPreferences().getBoolean(KEY_SHOW_DISCLAIM, true)

    /**
     * Stores the caller's flag as given, so passing false makes isShowDisclaim return false from
     * then on.
     */
    fun saveDisclaim(showAgain: Boolean) {
        val editor = getPreferences().edit()
        editor.putBoolean(KEY_SHOW_DISCLAIM, showAgain)
        editor.apply()
    }

    /**
     * Counts denials: each call without forceReset adds one to the stored count, which starts at
     * 0, and forceReset sets it back to 0.
     */
    fun saveDenyLocationPermission(forceReset: Boolean = false) {
        var timeShow = getPreferences().getInt(KEY_SHOW_SETTING_LOCATION_PERMISSION, 0)
        if (!forceReset) {
            timeShow++
        } else {
            timeShow = 0
        }
        val editor = getPreferences().edit()
        editor.putInt(KEY_SHOW_SETTING_LOCATION_PERMISSION, timeShow)
        editor.apply()
    }

    /**
     * True once the count reaches 2, so two calls to saveDenyLocationPermission make it true and a
     * reset makes it false again.
     */
    fun shouldShowSettingLocationPermission(): Boolean =
        getPreferences().getInt(KEY_SHOW_SETTING_LOCATION_PERMISSION, 0) >= 2
}
