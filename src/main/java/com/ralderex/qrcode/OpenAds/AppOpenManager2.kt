package com.ralderex.qrcode.OpenAds

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.adconfigonline.untils.Constants
import com.ralderex.qrcode.AppConstant
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

class AppOpenManager2(private val application:Application): LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private val LOG_TAG = "AppOpenManager"
    private val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    private var loadCallback: AppOpenAdLoadCallback? = null
    private var appOpenAd: AppOpenAd? = null
    private var isShowingAd = false
    private var currentActivity: Activity? = null

    /** Constructor.  */
    init {
        // Activity callbacks keep currentActivity up to date so a show on process start has an
        // activity to use.
        this.application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * ON_START from ProcessLifecycleOwner fires when the whole app comes to the foreground, not on
     * each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
    }

    /** Shows the ad if one isn't already showing.  */
    fun showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {

            // When checkInter or isPremium is set, nothing is shown and fetchAd runs instead. It
            // returns at once if an ad is already held.
            if (!AppConstant.checkInter && !AppConstant.isPremium) {
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        // Clearing appOpenAd first means the fetchAd below passes its
                        // isAdAvailable check and loads a fresh ad.
                        override fun onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null
                            isShowingAd = false
                            AppConstant.checkInter = true
                            fetchAd()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Drop the ad that could not be shown so a fresh one is loaded.
                            appOpenAd = null
                            isShowingAd = false
                            fetchAd()
                        }


                        override fun onAdShowedFullScreenContent() {
                            if (Constants.isDebugMode) {
                                Toast.makeText(
                                    application.applicationContext, AD_UNIT_ID, Toast.LENGTH_SHORT
                                ).show()
                            }
                            // While true, showAdIfAvailable skips showing and only calls fetchAd.
                            isShowingAd = true
                            // Showing and dismissing both set checkInter, so later starts skip
                            // showing until other code clears it.
                            AppConstant.checkInter = true
                        }
                    }

                appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                // The ad is shown on whichever activity was last started or resumed, as tracked by
                // the activity callbacks below.
                appOpenAd!!.show(currentActivity)

            } else {
                fetchAd()
            }

        } else {
            fetchAd()
        }
    }

    /** Request an ad.  */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return
        }

        // Each fetch replaces the callback. Only onAdLoaded stores an ad, and a failed load leaves
        // appOpenAd null.
        loadCallback = object : AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             * @param ad the loaded app open ad.
             */
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
            }

            /**
             * Called when an app open ad has failed to load.
             * @param loadAdError the error.
             */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
            }
        }

        val request = getAdRequest()
        // Premium users never request an ad, so isAdAvailable stays false for them.
        if (!AppConstant.isPremium) {
            // Debug mode loads from a separate ad unit ID instead of AD_UNIT_ID.
            if (Constants.isDebugMode) {

                Log.i("cdcdcdcdcdcdcdcd", "Vao")
                AppOpenAd.load(
                    application, "ca-app-pub-3940256099942544/3419835294", request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback as AppOpenAdLoadCallback
                )

            } else {
                AppOpenAd.load(
                    application, AD_UNIT_ID, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback as AppOpenAdLoadCallback
                )
            }
        }
    }

    /** Creates and returns ad request.  */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /** Utility method to check if ad exists and can be shown.  */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
}
