/*
 * Decides whether ads may appear and shows general and splash interstitials, native ads and
 * banners through the shared AdsController singleton, logging clicks and paid events through
 * Tracking. Every entry point checks isRemoveAds first, and the general interstitial is also
 * throttled by lastTimeShowAds and timeWaitingShowAds. The general interstitial is shown only once
 * it is preloaded, so loadAdsInterGeneral must run before showAdsInterGeneral can show anything.
 * Until then showAdsInterGeneral only asks for a preload and runs its continuation at once. The
 * native and banner paths hide their containers when an ad is not allowed, there is no connection,
 * or loading fails.
 */
package ralretia.tech.qrcode.framework.ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.ads.utils.StateLoadAd
import ralretia.tech.qrcode.framework.tracking.Tracking
import ralretia.tech.qrcode.util.delay

object AdsUtils {
    private const val TAG = "AdsUtils"
    /**
     * Space name used by both the preload and the show of the general interstitial.
     */
    val idInterGeneral = "Admob_Interstitial_IDChung"

    /**
     * Wall-clock millis of the last interstitial close; starting at 0 means the first show is
     * never throttled.
     */
    var lastTimeShowAds = 0L
    /**
     * Minimum gap in millis between interstitials, e.g. a close at 100000 allows the next show
     * only after 115000.
     */
    var timeWaitingShowAds = 15000L
    /**
     * When true, each entry point skips ads, hiding containers or running the continuation
     * directly.
     */
    var isRemoveAds = false

    /**
     * Set to the current millis on each showAdsNative call.
     */
    var timeStart = 0L

    /**
     * True when an ad of spaceName may be shown: ads not removed, not premium, and the space
     * allowed by the ads controller.
     */
    fun checkShowAds(spaceName: String): Boolean {
        return !isRemoveAds && !AdsController.instance.isPremium &&
                AdsController.instance.isAllowedShow(spaceName)
    }

    fun loadAdsInterGeneral() {
        if (isRemoveAds) return
        // Preloads only when the ad is neither loaded nor loading, so repeated calls do not stack
        // requests.
        if (AdsController.instance.getStatusPreload(idInterGeneral) != StateLoadAd.SUCCESS &&
            AdsController.instance.getStatusPreload(idInterGeneral) != StateLoadAd.LOADING
        ) {
            AdsController.instance.preload(idInterGeneral)
        }
    }

    fun showAdsInterGeneral(
        previousScreen: String,
        nextScreen: String,
        isCheckTime: Boolean = true, isNextActivity: Boolean = false, onSuccess: () -> Unit
    ) {
        // Passing isCheckTime = false bypasses the time gap, but a preloaded ad is still required.
        if (!isRemoveAds &&
            AdsController.instance.getStatusPreload(idInterGeneral) == StateLoadAd.SUCCESS &&
            (System.currentTimeMillis() - lastTimeShowAds > timeWaitingShowAds || !isCheckTime)
        ) {
            // With isNextActivity the continuation runs before the ad appears, so the callbacks
            // below skip it.
            if (isNextActivity) onSuccess.invoke()
            // Ensures onSuccess runs at most once, whether the delayed onAdShow call or onAdClose
            // reaches it first.
            var isInvoked = false

            AdsController.instance.show(idInterGeneral, callback = object : AdCallback {
                override fun onAdShow(network: String, adtype: String) {
                    if (!isNextActivity) {
                        // The continuation runs shortly after the ad appears, via delay(120),
                        // instead of waiting for the close.
                        delay(120) {
                            if (!isInvoked) {
                                isInvoked = true
                                onSuccess.invoke()
                            }
                        }
                    }

                }

                override fun onAdOff() {
                }

                override fun onAdClose(adType: String) {
                    loadAdsInterGeneral()
                    // The throttle gap is measured from the close, not from when the ad was shown.
                    lastTimeShowAds = System.currentTimeMillis()
                    if (!isNextActivity && !isInvoked) {
                        isInvoked = true
                        onSuccess.invoke()
                    }
                }

                // A failure does not update lastTimeShowAds and does not check or set isInvoked.
                override fun onAdFailToLoad(messageError: String) {
                    if (!isNextActivity) {
                        onSuccess.invoke()
                    }
                }

                override fun onAdClick() {
                    Tracking.logParams("ad_click_custom") {
                        param("ad_format", "ad_interstitial")
                    }
                }

                override fun onPaidEvent(params: Bundle) {
                    super.onPaidEvent(params)
                    // The paid-event bundle is tagged with both screens before it is logged.
                    params.putString("previous_screen", previousScreen)
                    params.putString("next_screen", nextScreen)
                    Tracking.logEvent("show_ad_interstitial", params)
                }
            })
            return
        }
        // Reached when ads are removed, nothing is preloaded, or the gap has not passed; a new
        // preload is requested and navigation continues without an ad.
        loadAdsInterGeneral()
        onSuccess.invoke()
    }

    /**
     * Reports true if any network whose type name is WIFI or MOBILE, in any case, is connected;
     * any exception yields false.
     */
    fun View.haveInternet(): Boolean {
        return try {
            val connManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfos = connManager.allNetworkInfo
            val size = networkInfos.size
            var hasConnectedWIFI = false
            var hasConnectedMobile = false

            for (index in 0 until size) {
                val ni = networkInfos[index]
                if (ni.typeName.equals("WIFI", true) && ni.isConnected) {
                    hasConnectedWIFI = true
                }
                if (ni.typeName.equals("MOBILE", true) && ni.isConnected) {
                    hasConnectedMobile = true
                }
            }
            hasConnectedWIFI || hasConnectedMobile
        } catch (e: Exception) {
            System.err.println(e.toString())
            false
        }

    }

    fun showAdsNative(
        spaceName: String,
        viewGroup: ViewGroup,
        layoutAds: View,
        screenName : String,
        onShowAds: (Boolean) -> Unit = {}
    ) {
        timeStart = System.currentTimeMillis()

        // Uses the same rules as checkShowAds, plus a connectivity check on the container.
        if (!isRemoveAds && viewGroup.haveInternet() && !AdsController.instance.isPremium &&
            AdsController.instance.isAllowedShow(spaceName)
        ) {
            // The container is shown before the result is known and hidden again in
            // onAdFailToLoad.
            viewGroup.visibility = View.VISIBLE
            AdsController.instance.showLoadedAd(spaceName, viewGroup = viewGroup,
                layoutAds = layoutAds,
                callback = object : AdCallback {
                    override fun onAdShow(network: String, adtype: String) {
                        onShowAds(true)
                    }

                    override fun onAdOff() {
                    }

                    override fun onAdClose(adType: String) {
                    }

                    override fun onAdFailToLoad(messageError: String) {
                        viewGroup.visibility = View.GONE
                        onShowAds(false)
                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        Tracking.logParams("ad_click_custom") {
                            param("ad_format", "ad_native")
                        }
                    }

                    override fun onPaidEvent(params: Bundle) {
                        super.onPaidEvent(params)
                        params.putString("current_screen", screenName)
                        Tracking.logEvent("show_ad_native", params)
                    }
                })
        } else {
            // Both views are hidden, and the caller is told that no ad was shown.
            viewGroup.visibility = View.GONE
            layoutAds.visibility = View.GONE
            onShowAds(false)
        }
    }

    fun showAdsBanner(
        spaceName: String,
        viewGroup: ViewGroup,
        view: View,
        lifecycleOwner: LifecycleOwner,
        screenName : String
    ) {
        Log.d("HIUIIUIUI", "isRemoveAds: ${isRemoveAds.hashCode()}")
        Log.d("HIUIIUIUI", "isRemoveAds: $isRemoveAds")
        Log.d("HIUIIUIUI", "isPremium: ${AdsController.instance.isPremium}")

        // Unlike the native path, this check does not consult isAllowedShow.
        if (!isRemoveAds && viewGroup.haveInternet() && !AdsController.instance.isPremium) {
            view.visibility = View.VISIBLE
            // Receives the owner's lifecycle along with the container.
            AdsController.instance.loadAndShow(spaceName,
                viewGroup = viewGroup,
                lifecycle = lifecycleOwner.lifecycle,
                callback = object : AdCallback {
                    override fun onAdShow(network: String, adtype: String) {}

                    override fun onAdOff() {
                    }

                    override fun onAdClose(adType: String) {
                    }

                    override fun onAdFailToLoad(messageError: String) {
                        // Only view is hidden on failure, while viewGroup keeps its visibility.
                        view.visibility = View.GONE
                    }

                    override fun onAdClick() {
                        Tracking.logParams("ad_click_custom") {
                            param("ad_format", "ad_banner")
                        }
                    }

                    override fun onPaidEvent(params: Bundle) {
                        super.onPaidEvent(params)
                        params.putString("current_screen", screenName)
                        Tracking.logEvent("show_ad_banner", params)
                    }
                })
        } else {
            viewGroup.visibility = View.GONE
            view.visibility = View.GONE
        }
    }

    fun showInterAdsSplash(
        lifecycle: Lifecycle,
        previousScreen: String = "open_screen_1",
        nextScreen: String,
        onNav: () -> Unit
    ) {

        // With ads removed, onNav runs at once without loading anything.
        if (!isRemoveAds) {
            // Loads and shows the splash interstitial in one call, with a 30000L timeout.
            AdsController.instance.loadAndShow(
                "ADMOB_Interstitial_splash",
                lifecycle = lifecycle,
                timeOut = 30000L,
                callback = object : AdCallback {
                    override fun onAdShow(network: String, adtype: String) {
                    }

                    // Navigation follows onAdOff or onAdClose, since onAdShow does nothing and the
                    // user leaves only after the ad ends.
                    override fun onAdOff() {
                        onNav.invoke()
                    }

                    override fun onAdClose(adType: String) {
                        onNav.invoke()
                    }

                    override fun onAdFailToLoad(messageError: String) {
                        // After a failure, navigation waits for delay(2000) before onNav runs.
                        delay(2000) {
                            onNav.invoke()
                        }
                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        Tracking.logParams("ad_click_custom") {
                            param("ad_format", "ad_interstitial")
                        }
                    }

                    override fun onPaidEvent(params: Bundle) {
                        super.onPaidEvent(params)
                        params.putString("previous_screen", previousScreen)
                        params.putString("next_screen", nextScreen)
                        Tracking.logEvent("show_ad_interstitial", params)
                    }
                })
        } else onNav.invoke()
    }
}
