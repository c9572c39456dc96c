/*
 * Sets up process-wide services when the application starts and sets up ads when the first
 * activity appears. The application registers itself as its own activity lifecycle listener while
 * it is being constructed, so it sees every activity from the first one on. onCreate starts the
 * in-app purchase connector, Hawk storage and PreferencesUtils. onActivityCreated is the only
 * callback that does any work: it sets up the ad controller once an AppCompatActivity is created.
 */
package com.ralderex.qrcode

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.iaplibrary.IapConnector
import com.ralderex.qrcode.utils.PreferencesUtils
import com.orhanobut.hawk.Hawk
import com.ralretia.ads.AdsController

open class RalretiaApplication : Application(), Application.ActivityLifecycleCallbacks {
    init {
        // Registering in init rather than onCreate means the listener is already in place before
        // any activity can be created.
        registerActivityLifecycleCallbacks(this)
    }

    override fun onCreate() {
        super.onCreate()

        IapConnector.initIap(this, "iap_id.json", false)

        // Hawk must be built before any Hawk.get or Hawk.put call, such as the "firstopen" and
        // "premium" keys that the fragments read and write.
        Hawk.init(applicationContext).build()
        PreferencesUtils.init(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only AppCompatActivity instances trigger ad setup, because initAds passes on the
        // activity's lifecycle, and other Activity types are ignored.
        if (activity is AppCompatActivity) {
            initAds(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    private fun initAds(activity: AppCompatActivity) {
        // This guard skips init once the controller reports it is set up, so the activity
        // lifecycle it receives is the one from the first qualifying activity.
        if (!AdsController.checkInit()) {
            val ids = ArrayList<String>().apply {
                add(getString(R.string.admob_app_id))
            }
            AdsController.init(activity, false, ids, "com.ralderex.qrcode.barcode.scanner.reader",
                arrayListOf("admod_id.json"), activity.lifecycle)
        }
    }
}
