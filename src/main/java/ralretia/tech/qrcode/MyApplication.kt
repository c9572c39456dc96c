package ralretia.tech.qrcode

import androidx.lifecycle.ProcessLifecycleOwner
import com.ralderex.qrcode.RalretiaApplication
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.framework.tracking.AppLifecycleListener

/**
 * The application of the program. RalretiaApplication sets up billing, Hawk and the ads controller;
 * this adds what the newer screens read: PreferencesManager and MMKV, and the in_background event
 * when the whole app goes to the background.
 */
@HiltAndroidApp
class MyApplication : RalretiaApplication() {

    override fun onCreate() {
        // Hilt injects during super.onCreate, so nothing may be read from the graph before it.
        super.onCreate()
        PreferencesManager.application = this
        MMKV.initialize(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())
    }
}
