/*
 * Shows a full-screen app-open ad tied to one activity's lifecycle. On every ON_START it shows the
 * held ad if one exists, and otherwise starts a load; ON_DESTROY drops the held ad. The nullable
 * appOpenAd is the shared state: fetchAd fills it asynchronously, and isAdAvailable only checks
 * that it is non-null. After an ad is dismissed or fails to show, it is cleared and a new load
 * starts, so each loaded ad is shown at most once. The companion flag isNotShowOpenApp is shared
 * by every instance and blocks showing while set.
 */
package com.ralderex.qrcode.utils

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ralretia.ads.AdsController

class AppOpenManager(val activity: Activity,val appCallback: OpenAppCallback) {
    private val TAG = "AppOpenManager"

    var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var isShowingOpenAd = false
    companion object{
        var isNotShowOpenApp = false

    }
    private val AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    init {
        // Only a ComponentActivity gets the observer; for any other Activity, ads load and show
        // only through direct fetchAd calls.
        if (activity is ComponentActivity) {
            (activity as ComponentActivity).lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        Log.d(TAG, "AppOpenManager: $event")
                        showAdIfAvailable()
                    }
                    Lifecycle.Event.ON_DESTROY -> appOpenAd = null
                    else -> {}
                }
            })
        }
    }


    private fun showAdIfAvailable() {
        // If any check fails, for example because the flag is set or an ad is already on screen,
        // control goes to fetchAd, which returns at once when an ad is already held.
        if (!isNotShowOpenApp && !isShowingOpenAd && isAdAvailable()) {
            Log.d(TAG, "showAdIfAvailable: ")
            val fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Cleared before fetchAd because fetchAd returns early while appOpenAd is
                    // non-null.
                    appOpenAd = null
                    isShowingOpenAd = false
                    appCallback.onClose()
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Dropped so fetchAd loads a new ad instead of keeping the one that failed.
                    appOpenAd = null
                    fetchAd()
                    if (AdsController.instance.debugMode) {
                        Toast.makeText(activity, AD_UNIT_ID, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onAdShowedFullScreenContent() {
                    appCallback.onShow()
                    // Set only once the ad is on screen, and reset only on dismissal; until then
                    // it blocks showAdIfAvailable from showing again on a later ON_START.
                    isShowingOpenAd = true
                }

                override fun onAdClicked() {
                    if (AdsController.mTopActivity != null) {
                        // When the top activity tracked by AdsController is the ad SDK's
                        // AdActivity, that activity is finished on click.
                        if (AdsController.mTopActivity is AdActivity) {
                            AdsController.mTopActivity?.finish()
                        }
                    }
                }
            }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd?.show(activity)
        } else {
            fetchAd()
        }
    }

    /** Request an ad. */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return
        }
        Log.d(TAG, "fetchAd: ")
        // A new callback replaces the previous one on each call, so the non-null assertions below
        // hold because it was just assigned.
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    Log.d(TAG, "onAdLoaded: ")
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.d(TAG, "onAdFailedToLoad: ")
                    // Retry the request.
                    fetchAd()
                }
            }
        val request = getAdRequest()
        // debugMode only selects which unit id is requested; both branches ask for a portrait ad
        // with the same request.
        if (AdsController.instance.debugMode) {
            AppOpenAd.load(activity, "ca-app-pub-3940256099942544/3419835294", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback!!
            )
        } else {
            AppOpenAd.load(activity, AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback!!
            )
        }
    }

    /** Creates and returns ad request. */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    /**
     * onShow fires when the ad appears, and onClose fires only on dismissal, not when showing
     * fails.
     */
    interface OpenAppCallback{
        fun onShow()
        fun onClose()
    }
}
