// Stand-in for the ads library com.ralretia.ads (maker's own, not served): AdsController.
// No ad network here: nothing is ever loaded or shown. Every request answers on the main looper,
// as a real load would: "fail to load" (or "ads off" for a premium user), preloads end FAILED, so
// each caller's flow goes on through its callbacks. Only a test may set `fill` (the app never
// does): preloads then succeed, and show() shows a preloaded ad at once: onAdShow, then onAdClose.
package com.ralretia.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.ralretia.ads.utils.StateLoadAd

class AdsController private constructor() {

    var debugMode = false
        private set

    private var premium = false
    private val states = HashMap<String, StateLoadAd>()
    private val handler = Handler(Looper.getMainLooper())

    val isPremium: Boolean
        get() = premium

    var fill = false

    fun setPremium(isPremium: Boolean) {
        premium = isPremium
    }

    fun getStatusPreload(spaceName: String): StateLoadAd = states[spaceName] ?: StateLoadAd.NONE

    /** Nothing in this build turns a space off; a premium user gets no ads at all. */
    fun isAllowedShow(spaceName: String): Boolean = !premium

    fun preload(spaceName: String, callback: PreloadCallback? = null) {
        states[spaceName] = StateLoadAd.LOADING
        handler.post {
            states[spaceName] = if (fill) StateLoadAd.SUCCESS else StateLoadAd.FAILED
            if (fill) callback?.onLoadDone() else callback?.onLoadFail()
        }
    }

    /** The app-resume ad is never available, so there is nothing to preload. */
    fun preloadAdsResume() {
    }

    fun show(
        spaceName: String,
        spaceNameBackup: String? = null,
        viewGroup: ViewGroup? = null,
        layoutAds: View? = null,
        layoutBackup: View? = null,
        lifecycle: Lifecycle? = null,
        timeOut: Long = 10000L,
        retry: Int = 0,
        callback: AdCallback? = null
    ) {
        if (!premium && states[spaceName] == StateLoadAd.SUCCESS) {
            // a preloaded ad is used up by showing it
            states[spaceName] = StateLoadAd.NONE
            handler.post {
                callback?.onAdShow("stand-in", "interstitial")
                callback?.onAdClose("interstitial")
            }
        } else {
            answer(spaceName, callback)
        }
    }

    fun showLoadedAd(
        spaceName: String,
        spaceNameBackup: String? = null,
        viewGroup: ViewGroup? = null,
        layoutAds: View? = null,
        lifecycle: Lifecycle? = null,
        timeOut: Long = 15000L,
        callback: AdCallback? = null
    ) {
        answer(spaceName, callback)
    }

    fun loadAndShow(
        spaceName: String,
        isKeepAds: Boolean = false,
        viewGroup: ViewGroup? = null,
        layoutAds: View? = null,
        layoutBackup: View? = null,
        lifecycle: Lifecycle? = null,
        timeOut: Long = 15000L,
        callback: AdCallback? = null
    ) {
        answer(spaceName, callback)
    }

    private fun answer(spaceName: String, callback: AdCallback?) {
        val isOff = premium
        handler.post {
            if (isOff) {
                callback?.onAdOff()
            } else {
                callback?.onAdFailToLoad("$spaceName: no ad loaded (no ad network)")
            }
        }
    }

    companion object {
        private var initialized = false

        /** The activity last resumed, tracked once init has run. */
        var mTopActivity: Activity? = null

        private val controller: AdsController by lazy { AdsController() }

        @get:JvmName("instanceValue")
        val instance: AdsController
            get() = controller

        fun getInstance(): AdsController = controller

        fun checkInit(): Boolean = initialized

        fun init(
            activity: Activity,
            isDebug: Boolean,
            listAppId: List<String>,
            packageName: String,
            listFileConfig: List<String>,
            lifecycle: Lifecycle
        ) {
            initialized = true
            controller.debugMode = isDebug
            mTopActivity = activity
            activity.application.registerActivityLifecycleCallbacks(object :
                Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {
                    mTopActivity = activity
                }

                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {
                    if (mTopActivity === activity) mTopActivity = null
                }
            })
        }
    }
}
