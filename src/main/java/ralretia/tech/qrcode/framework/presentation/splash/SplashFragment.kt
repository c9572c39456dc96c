/*
 * Runs the splash screen: it animates a progress bar and waits for the purchase list from
 * IapConnector to decide whether ads play before leaving. A non-empty list records the user as
 * premium in AdsUtils, AdsController and MMKV, then navigates at once. An empty list records
 * non-premium and navigates only when the splash interstitial calls back through onNav. The target
 * is the language screen on first open; otherwise it is home, or openWith when the activity was
 * started with ACTION_SEND or Constants.intentSend is set.
 */
package ralretia.tech.qrcode.framework.presentation.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.example.iaplibrary.IapConnector
import com.tencent.mmkv.MMKV
import com.ralretia.ads.AdsController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.FragmentSplashBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.Constants
import ralretia.tech.qrcode.util.PrefUtil
import ralretia.tech.qrcode.util.safeCall

@AndroidEntryPoint
class SplashFragment :
    BaseFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    @Inject
    lateinit var prefUtil: PrefUtil

    /**
     * Bound to the main looper, so the progress runnable updates the binding on the UI thread.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Starts at 1 and only grows by 2, so it takes odd values (3, 5, … 999, 1001) and never equals
     * 1000 exactly.
     */
    var count = 1

    companion object {
        const val IMAGE = "image/*r"
        const val TEXT_X_VCARD = "text/x-vcard"
        const val TEXT_X_VCALENDAR = "text/x-vcalendar"
        const val TEXT_PLAIN = "text/plain"
    }

    override fun screenName(): String = "open_screen_1"

    override fun init(view: View) {
        // The purchase observer is registered first, so navigation can fire while the progress bar
        // is still running.
        checkIap()
        Constants.isOpenWith = false
        initProgress()
        Glide.with(this).load(R.drawable.ic_launcher_appname).into(binding.imgIconApp)
        Glide.with(this).load(R.drawable.background_home).into(binding.imgSplash)
        prefUtil.isShowRateUsedApp = false
        // Back presses are swallowed while the splash screen is shown
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {}
    }

    override fun subscribeObserver(view: View) {

    }


    private fun initProgress() {
        val maxProgress: Long = 1000 //100%
        val startProgress: Long = 0
        binding.pbLoading.max = maxProgress.toInt()
        // The bar starts at 1 and climbs 2 units every 10 ms, reaching the max of 1000 after about
        // 500 ticks, roughly 5 seconds. The runnable reposts itself until the bar is full or the view is gone.
        handler.postDelayed(object : Runnable {
            override fun run() {
                // Stops the loop once the fragment's view is gone, so the binding is not touched
                // after the view is destroyed.
                if (view == null) return
                count += 2
                binding.pbLoading.progress = count
                // At count 999 the runnable reposts once more; the next tick sets 1001, which the
                // ProgressBar clamps to its max of 1000, and the loop ends.
                if (count < maxProgress) handler.postDelayed(this, 1 * 10)
            }
        }, startProgress)
    }

    fun openWithVCard(intent: Intent) {
        handleDataVCardAndVEvent(intent, true)
    }

    private fun checkIap() {
        // Tied to viewLifecycleOwner, so updates stop with the view; a null value is ignored, and
        // nothing happens until a purchase list arrives.
        IapConnector.listPurchased.observe(viewLifecycleOwner) {
            if (it != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    if (it.isNotEmpty()) {
                        AdsUtils.isRemoveAds = true
                        AdsController.instance.setPremium(true)
                        safeCall {
                            navSplashScreen()
                        }
                        // The premium flag is written after the navigation call, for both
                        // branches.
                        MMKV.defaultMMKV().encode("IS_PREMIUM", true)
                    } else {
                        AdsUtils.isRemoveAds = false
                        AdsController.instance.setPremium(false)
                        loadAdsOpenSplash()
                        MMKV.defaultMMKV().encode("IS_PREMIUM", false)
                    }
                }
            }
        }
    }

    private fun loadAdsOpenSplash() {
        AdsUtils.showInterAdsSplash(
            lifecycle,
            nextScreen = if (PreferencesManager.isFirstOpenApp()) "open_screen_2" else "open_screen_4",
            onNav = {
                navSplashScreen()
            }
        )
    }

    private fun navSplashScreen() {
        // On first open the language screen wins, even if a share intent is pending.
        if (PreferencesManager.isFirstOpenApp()) {
            navigateTo(
                R.id.splashFragment,
                SplashFragmentDirections.actionSplashFragmentToLanguageFragment()
            )
        } else {
            // Preloads the general interstitial before leaving for home or the open-with flow.
            AdsUtils.loadAdsInterGeneral()
            if (activity?.intent?.action != Intent.ACTION_SEND && Constants.intentSend == null) {
                navigateTo(
                    R.id.splashFragment,
                    SplashFragmentDirections.actionSplashFragmentToHomeFragment()
                )
            } else {
                this.openWith()
            }
        }
    }

    /**
     * Public entry that sends the user home from the splash destination.
     */
    fun onPermissionContactDenied() {
        navigateTo(
            R.id.splashFragment,
            SplashFragmentDirections.actionSplashFragmentToHomeFragment()
        )
    }
}
