/*
 * Shows an app open ad each time MainActivity comes back to the foreground, but only when no other
 * full-screen ad is showing and AdsUtils.checkShowAds("ADMOB_AppResume") passes. initAppResume
 * stores the activity and attaches a lifecycle observer, and loadOpenAds fills appOpenAd. On
 * ON_START the observer calls showOpenAds, which shows the cached ad, or starts a load if nothing
 * is cached. When the ad is dismissed or fails to show, appOpenAd is cleared and a new load
 * begins. initAppResume must run before loadOpenAds, because a load needs the stored activity.
 */
package ralretia.tech.qrcode.framework.ads

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.ralretia.ads.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.framework.MainActivity
import ralretia.tech.qrcode.framework.tracking.Tracking

class AdsResumeApp(val idOpenAds: String) {

    /**
     * Set only by initAppResume. It is the context for loading, the owner of the loading dialog
     * and the host the ad is shown on.
     */
    private var activityCurrent: Activity? = null
    private var appOpenAd: AppOpenAd? = null

    companion object {
        /**
         * Shared by every instance. While it is true, ON_START skips the resume ad.
         */
        var isOtherAdShowing = false
        /**
         * Becomes true on the first initAppResume call. Nothing in this class sets it back to
         * false.
         */
        var isCheckInit: Boolean = false
    }

    // Debug builds use Google's sample app open ad unit
    private val idAds = if (Constant.isDebug()) {
        "ca-app-pub-3940256099942544/3419835294"
    } else {
        // Release builds use the ad unit passed to the constructor.
        idOpenAds
    }
    /**
     * True from onAdShowedFullScreenContent until the ad is dismissed. It stops a second show on a
     * repeated ON_START.
     */
    private var isResumeAdShowing = false
    private val lifecycleEvent = LifecycleEventObserver { _, event ->
        when (event) {
            // Only ON_START acts. Every other lifecycle event is ignored.
            Lifecycle.Event.ON_START -> {
                if (!isResumeAdShowing && !isOtherAdShowing) {
                    if (AdsUtils.checkShowAds("ADMOB_AppResume")) {
                        Log.d("HUIHUIYIUIUIUIUU", ": ádasd")
                        showAdsResume()
                    }
                }
            }
            else -> {}
        }
    }

    private lateinit var loadCallback: AppOpenAdLoadCallback
    private fun addObserverAdsOpenAds() {
        // Only a MainActivity gets the observer, so no other activity shows the ad on resume.
        // Removing the observer before adding it keeps a single registration when init is called
        // again with the same activity.
        if (activityCurrent is MainActivity) {
            (activityCurrent as MainActivity).lifecycle.removeObserver(lifecycleEvent)
            (activityCurrent as MainActivity).lifecycle.addObserver(lifecycleEvent)
        }
    }

    fun initAppResume(activity: Activity) {
        isCheckInit = true
        activityCurrent = activity
        addObserverAdsOpenAds()
    }

    private fun showAdsResume() {
        showOpenAds {
            isResumeAdShowing = it
        }
    }

    fun loadOpenAds() {
        // Skips the load when an ad is already cached or the placement check fails.
        if (appOpenAd == null && AdsUtils.checkShowAds("ADMOB_AppResume")) {
            loadCallback = object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(loadedAd: AppOpenAd) {
                    super.onAdLoaded(loadedAd)
                    appOpenAd = loadedAd
                    // Each paid event logs the revenue in micros, the precision type, the ad unit
                    // and the mediation source, if known, as "show_ad_open_ads".
                    appOpenAd?.setOnPaidEventListener { p0 ->
                        val bundle = Bundle().apply {
                            putString("revenue_micros", p0.valueMicros.toString())
                            putString("precision_type", p0.precisionType.toString())
                            putString("ad_unit_id", loadedAd.adUnitId)
                            loadedAd.responseInfo?.loadedAdapterResponseInfo?.let {
                                putString("ad_source_id", it.adSourceId)
                                putString("ad_source_name", it.adSourceName)
                            }
                            putString("previous_screen", Tracking.currentNameScreen)
                            putString("next_screen", Tracking.currentNameScreen)
                        }
                        Tracking.logEvent("show_ad_open_ads", bundle)
                    }
                }

                override fun onAdFailedToLoad(loadError: LoadAdError) {
                    super.onAdFailedToLoad(loadError)
                    Log.d("Hiehndndndnd", "LoadAdError: ${loadError.message}")
                }
            }
            val request = AdRequest.Builder().build()
            // If no activity is stored, no request is sent.
            activityCurrent?.let {
                AppOpenAd.load(
                    it, idAds,
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback
                )
            }
        }
    }

    /**
     * onShow gets true once the ad is on screen and false after it is dismissed.
     */
    private fun showOpenAds(onShow: (Boolean) -> Unit) {
        appOpenAd?.let { appOpenAds ->
            val dialog: Dialog? = activityCurrent?.run {
                Dialog(activityCurrent!!, android.R.style.Theme_Light)
            }
            dialog?.setCancelable(false)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(R.layout.dialog_text_loading)
            Log.d("Hiehndndndnd", "showOpenAds: ")
            appOpenAds.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // An app open ad shows once, so the reference is cleared first. That lets the
                    // null check in loadOpenAds pass and a fresh ad load.
                    appOpenAd = null
                    onShow(false)
                    dialog?.dismiss()
                    loadOpenAds()
                }

                // onShow is not called here, so isResumeAdShowing keeps its previous value and the
                // dialog was never shown.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    loadOpenAds()
                }
                override fun onAdShowedFullScreenContent() {
                    dialog?.show()
                    onShow(true)
                }

                override fun onAdClicked() {
                    Tracking.logParams("ad_click_custom") {
                        param("ad_format", "ad_open_ads_resume")
                    }
                }
            }
            // The show call is posted to the main thread through a new coroutine scope.
            CoroutineScope(Dispatchers.Main).launch {
                activityCurrent?.let { appOpenAd?.show(it) }
            }
        } ?: run {
            Log.d("Hiehndndndnd", "loadOpenAds: ")
            loadOpenAds()
        }
    }
}
