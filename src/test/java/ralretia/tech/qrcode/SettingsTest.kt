/*
 * Checks that Settings stores its choices where other screens read them. The sound, vibration, tab
 * and autofocus switches and the camera choice are flipped, the app is restarted, and both the
 * switch states and PreferencesManager are compared; the scan fragment's camera settings are then
 * read through the nav host. Another test walks the auto-open disclaimer and ends by scanning a
 * generated link that must open by itself. The last two check the rate and bug-report intents and
 * the FAQ's back-to-top button. Each test starts from settings(), which runs the first-run flow
 * and then opens Settings.
 */
package ralretia.tech.qrcode

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.ScrollView
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.framework.presentation.scan.ScanFragment
import java.io.File

/** Settings (stored where scan and View code read them), its About rows, and the FAQ. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The wait after the tap lets the navigation to Settings finish before the caller looks up
     * views.
     */
    private fun settings(): Screen = homeAfterFirstRun().apply {
        tap("llSettings"); waitFor(600)
    }

    /**
     * The cast fails the test if the id finds no view or finds a view that cannot be checked.
     */
    private fun Screen.checked(id: String) = (find(id) as Checkable).isChecked

    @Test
    fun switchesAndCameraAreStoredAndScanUsesThemAfterRestart() {
        val screen = settings()
        // These are the defaults, in list order: sound off, and vibration, tab and autofocus on.
        assertEquals(listOf(false, true, true, true), listOf("swPlaySound", "swVibrate", "swUseChromeTab", "swAutoFocus").map { screen.checked(it) })
        // Each switch is tapped once, so every default flips, and the values expected after the
        // restart are the negation of these.
        listOf("swPlaySound", "swVibrate", "swUseChromeTab", "swAutoFocus").forEach { screen.tap(it); screen.waitFor(600) }
        screen.tap("btnChooseCamera")
        screen.tap("Front camera")

        screen.restart()
        // The same 7000 ms start-up wait as homeAfterFirstRun, after which the test taps Settings
        // directly from Home.
        screen.waitFor(7000)
        screen.tap("llSettings")
        screen.waitFor(600)
        assertEquals(listOf(true, false, false, false), listOf("swPlaySound", "swVibrate", "swUseChromeTab", "swAutoFocus").map { screen.checked(it) })
        // The camera label is taken from the first line of screen.text() that mentions #tvCamera.
        // The text after its first double quote is kept, with the trailing quote trimmed.
        assertEquals("Front camera", screen.text().lines().first { "#tvCamera" in it }.substringAfter('"').trimEnd('"'))
        assertTrue(PreferencesManager.isEnableSound() && !PreferencesManager.isEnableVibrate() && !PreferencesManager.isEnableUseChromeTab())

        screen.back()
        screen.tap("llScanCodeNew")
        screen.waitFor(600)
        // ScanFragment lives in the NavHostFragment's child fragment manager, not in the
        // activity's own, so it is looked up in two steps.
        val host = (screen.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is NavHostFragment }
        val scan = host.childFragmentManager.fragments.first { it is ScanFragment } as ScanFragment
        val camera = scan.binding.decoratedBarcodeView.cameraSettings
        // This is the requested camera id that the Front camera choice is expected to produce,
        // together with autofocus off from the flipped switch.
        assertEquals(1, camera.requestedCameraId)
        assertFalse(camera.isAutoFocusEnabled)
    }

    @Test
    fun autoOpenWebIsStoredOnlyOnceTheDisclaimerIsAgreedAndThenOpensAScannedLink() {
        val screen = settings()
        screen.tap("swAutoOpenWeb")
        screen.tap("imvCancel")
        // Cancelling the disclaimer must leave both the switch and the stored flag off.
        assertFalse(screen.checked("swAutoOpenWeb") || PreferencesManager.isEnableAutoOpenUrl())

        screen.tap("swAutoOpenWeb")
        // Checking "do not show again" before OK is what lets the later re-enable skip the dialog,
        // which the btnOK lookup at the end of this block checks.
        screen.tap("chkNotShowAgain")
        screen.tap("btnOK")
        screen.waitFor(300)
        assertTrue(screen.checked("swAutoOpenWeb") && PreferencesManager.isEnableAutoOpenUrl())

        screen.tap("swAutoOpenWeb")
        // Switching it off clears the stored flag at once, without any dialog.
        assertFalse(PreferencesManager.isEnableAutoOpenUrl())
        screen.tap("swAutoOpenWeb")
        assertNull("not shown again", screen.find("btnOK"))
        assertTrue(PreferencesManager.isEnableAutoOpenUrl())

        // After a restart, a link that the camera reads opens by itself, over View code.
        System.setProperty("scanner.image", codePng("https://example.org/menu", File.createTempFile("url", ".png")).path)
        // The try/finally clears the property even when the restart or the wait throws, so no
        // later test scans this link.
        try {
            screen.restart()
            screen.waitFor(7000)
            screen.tap("llScanCodeNew")
            screen.tap("btnStartGrantCameraPermission")
            screen.waitUntil { screen.destination() == "viewCodeFragment" }
        } finally {
            System.clearProperty("scanner.image")
        }
        // The last handed-out Intent is the auto-opened link, which comes after the navigation to
        // View code.
        val opened = screen.handedToOtherApps.last()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/menu", opened.dataString)
    }

    @Test
    fun rateAndReportBugOpenTheStoreAndAnEmail() {
        val screen = settings()
        // handedOn unwraps a chooser, so both checks read the inner Intent.
        val rate = screen.handedOn("btnRateApp")!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=" + screen.activity.packageName, rate.dataString)
        val mail = screen.handedOn("btnReportBug")!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun faqOpensScrollsAndGoesBackToTop() {
        val screen = settings()
        screen.tap("btnFAQ")
        assertEquals("FAQFragment", screen.destination())
        // At the top of the FAQ, the up button is not expected to be found.
        assertNull(screen.find("imvUp"))
        val scroll = screen.find("scrollView") as ScrollView
        // Scrolling by the child's full height lands at the bottom, which shows the up button.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        screen.waitFor(300)
        assertNotNull(screen.find("imvUp"))
        screen.tap("imvUp")
        screen.waitFor(1000)
        scroll.computeScroll() // the frame that draws the smooth scroll (the host draws none)
        assertEquals(0, scroll.scrollY)
        // The button is read by its resource id so its GONE visibility can be checked directly.
        assertEquals(View.GONE, screen.activity.findViewById<View>(R.id.imvUp)!!.visibility)
        screen.back()
        assertEquals("settingFragment", screen.destination())
    }
}
