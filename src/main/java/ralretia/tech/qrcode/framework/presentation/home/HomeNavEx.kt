/*
 * Extension functions that let the home fragment open its other screens and handle a double back
 * press to exit. Each navigation call passes the home fragment's id and a generated direction to
 * navigateTo. The back handler relies on the fragment's doubleBackToExitPressedOnce flag, which it
 * sets and later clears.
 */
package ralretia.tech.qrcode.framework.presentation.home

import android.os.Handler
import android.os.Looper

import kotlin.system.exitProcess

import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.util.displayToast

fun HomeFragment.navToScan() {
    navigateTo(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToScanFragment())
}

fun HomeFragment.navToScanImage() {
    navigateTo(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToSelectFileFragment())
}

fun HomeFragment.navToCreate() {
    navigateTo(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToCreateCodeFragment())
}

fun HomeFragment.navToHistory() {
    navigateTo(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToHistoryFragment())
}

fun HomeFragment.navToSetting() {
    navigateTo(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToSettingFragment())
}

fun HomeFragment.navToFaq() {
    navigateTo(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToFAQFragment())
}

fun HomeFragment.onBackPressed() {
    // A second press while the flag is still set closes the activity and ends the process;
    // exitProcess does not return, so nothing below runs.
    if (doubleBackToExitPressedOnce) {
        activity?.finish()
        exitProcess(0)
    }

    // A first press sets the flag and shows the toast. For example, presses at 0 s and 1.5 s exit,
    // while a press at 2.5 s only shows the toast again.
    this.doubleBackToExitPressedOnce = true
    this.displayToast(
        getString(R.string.click_back_again_to_exit)
    )
    // A second back press within two seconds exits the app
    Handler(Looper.getMainLooper()).postDelayed(
        Runnable { doubleBackToExitPressedOnce = false }, 2000
    )
}
