/*
 * Hosts the navigation graph, picks its start screen on launch and loads premium and ad-timing
 * settings into the ads singletons. On creation it copies the premium flag from MMKV into
 * AdsController and AdsUtils, then builds the graph, then starts a remote config fetch whose
 * result sets the ad interval. A share intent that arrives later is stored in Constants and sends
 * navigation to the splash screen. On destroy it deletes the temporary open-with folder under the
 * save directory.
 */
package ralretia.tech.qrcode.framework

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.navigation.fragment.NavHostFragment

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.tencent.mmkv.MMKV
import com.ralretia.ads.AdsController

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.util.Constants
import ralretia.tech.qrcode.util.getSaveDir
import ralretia.tech.qrcode.util.visible

@AndroidEntryPoint
class MainActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        // Both reads use the same MMKV key, and an absent key counts as not premium.
        AdsController.instance.setPremium(MMKV.defaultMMKV().decodeBool("IS_PREMIUM", false))
        AdsUtils.isRemoveAds = MMKV.defaultMMKV().decodeBool("IS_PREMIUM", false)
        setNav(intent)
        getRemoteConfig()
    }

    private fun getRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig

        // With a zero minimum interval, each launch fetches fresh values instead of reusing a
        // cached copy.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // The remote value is in seconds and is converted to milliseconds, so 30
                    // becomes 30000. If the fetch fails, AdsUtils keeps whatever interval it
                    // already held.
                    val timeInterAdsTemp = remoteConfig.getLong("timeout_between_two_ads")
                    AdsUtils.timeWaitingShowAds = timeInterAdsTemp * 1000
                }
            }
    }

    private fun setNav(intent: Intent?) {
        try {
            // This is non-null only when the launching intent carries the language extra, and only
            // then can onboarding be the first screen.
            val languageCurrent = intent?.getStringExtra("LANGUAGE_CURRENT")
            val host =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

            val navController = host.navController
            val navInflater = host.navController.navInflater
            val graphInflater = navInflater.inflate(R.navigation.nav_main)
            val isOnboard = PreferencesManager.isFirstOpenApp()

            // Onboarding is the start screen only on a first launch that came with a language
            // extra. Every other case starts at the splash screen.
            if (isOnboard) {
                if (languageCurrent != null) {
                    graphInflater.setStartDestination(R.id.onboardingFragment)
                } else {
                    graphInflater.setStartDestination(R.id.splashFragment)
                }
            } else {
                graphInflater.setStartDestination(R.id.splashFragment)
            }
            // Passing the intent extras makes them the arguments of the start destination.
            navController.setGraph(graphInflater, intent?.extras)
        } catch (e: Throwable) {
            // Any failure here, such as a missing or mistyped host fragment, is only printed, and
            // the activity then has no graph.
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (intent.action != null) {
                if (Intent.ACTION_SEND == intent.action) {
                    // The share intent is kept globally in Constants before navigating, so later
                    // screens can reach it. Any other action is ignored.
                    Constants.intentSend = intent
                    val host =
                        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                    val navController = host.navController
                    navController.navigate(R.id.splashFragment)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // deleteRecursively removes the folder and its contents. It returns false if it deletes
        // only part of them, and that result is ignored here.
        val path = getSaveDir(this) + "/QR Scanner by Acme/OpenWith/"
        if (File(path).exists()) {
            File(path).deleteRecursively()
        }
    }

    private var jobTimeAdsTest: Job? = null

    override fun onResume() {
        super.onResume()
        startTimeAdsTest()
    }

    private fun startTimeAdsTest() {
        // findViewById returns null when the layout has no such view, hence the safe call before
        // hiding it.
        val tvTimeAds = findViewById<TextView>(R.id.tvTimeAds)
        tvTimeAds?.visible(false)
    }

    // Shows every half second how many seconds remain until the next ad may be shown.
    private suspend fun updateTimeAdsText(textView: TextView) {
        delay(500)
        while (true) {
            // Remaining seconds are (interval minus the time since the last ad) divided by 1000.
            // For example, an interval of 30000 ms with 12500 ms elapsed gives 17500 / 1000 = 17.
            // Once the elapsed time passes the interval, the negative result is clamped to 0.
            var timeRemaining: Long =
                (AdsUtils.timeWaitingShowAds - (System.currentTimeMillis() - AdsUtils.lastTimeShowAds)) / 1000
            if (timeRemaining < 0) {
                timeRemaining = 0
            }
            textView.text = timeRemaining.toString()
            // The loop runs until the calling coroutine is cancelled, and this delay is where the
            // cancellation takes effect.
            delay(500)
        }
    }
}
