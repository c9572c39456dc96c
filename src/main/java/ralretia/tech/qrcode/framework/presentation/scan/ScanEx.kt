/*
 * Navigation helpers for the scan screen. Each move runs inside the callback of an interstitial ad
 * request tagged with the screen name and a placement key. They go back home, open a scanned code,
 * or open file selection. Only plain back navigation skips the ad step.
 */
package ralretia.tech.qrcode.framework.presentation.scan

import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.business.domain.UrlCodeModel
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.framework.presentation.chrome.openUrlWithChromeTab
import ralretia.tech.qrcode.framework.ads.AdsUtils

fun ScanFragment.backToHome() {
    AdsUtils.showAdsInterGeneral(screenName(), "open_screen_4") {
        // The pop happens only if the scan screen is still current when the ad callback runs, so a
        // late callback cannot pop a different screen.
        if(navController.currentDestination?.id == R.id.scanFragment){
            // Fall back to a plain pop when home is not on the back stack
            if(!navController.popBackStack(R.id.homeFragment, false)){
                navController.popBackStack()
            }
        }
    }
}

/**
 * Goes back one entry directly, with no ad step.
 */
fun ScanFragment.onBackPressed() {
    navController.popBackStack()
}

fun ScanFragment.navToView(it: CodeData) = AdsUtils.showAdsInterGeneral(screenName(), "open_screen_8"){
    // typeCode is not passed, so the view-code screen gets the default value 1.
    val action = ScanFragmentDirections.viewCode(it)
    navigateTo(R.id.scanFragment,action)
    // "Open websites automatically" (Settings): a scanned link opens on top of View code.
    if (it is UrlCodeModel && PreferencesManager.isEnableAutoOpenUrl()) activity?.openUrlWithChromeTab(it.urlData.linkUrl)
}

fun ScanFragment.navToGallery() = AdsUtils.showAdsInterGeneral(screenName(), "open_screen_10"){
    val action = ScanFragmentDirections.actionScanFragmentToSelectFileFragment()
    navigateTo(R.id.scanFragment,action)
}
