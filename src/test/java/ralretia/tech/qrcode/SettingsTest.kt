package ralretia.tech.qrcode

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.framework.presentation.scan.ScanFragment

/** Settings (stored where scan and View code read them), its About rows, and the FAQ. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun settings(): Screen = Screen.start().apply {
        waitFor(7000)
        tap("English"); tap("ivSave"); tap("llNext"); waitFor(600); tap("llNext"); waitFor(600)
        tap("llGetStarted"); tap("tvAgree")
        tap("llSettings"); waitFor(600)
    }

    /** A finger's tap, down and up on the view: the switches answer touches, not clicks. */
    private fun Screen.touch(id: String) {
        val view = find(id)!!
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, it, view.width / 2f, view.height / 2f, 0))
        }
        waitFor(600)
    }

    private fun Screen.checked(id: String) = (find(id) as Checkable).isChecked

    /** What the screen hands to another app when [id] is clicked. */
    private fun Screen.intentOf(id: String): Intent {
        find(id)!!.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        waitFor(0)
        return intent
    }

    @Test
    fun switchesAndCameraAreStoredAndScanUsesThemAfterRestart() {
        val screen = settings()
        assertEquals(listOf(false, true, true, true), listOf("swPlaySound", "swVibrate", "swUseChromeTab", "swAutoFocus").map { screen.checked(it) })
        listOf("swPlaySound", "swVibrate", "swUseChromeTab", "swAutoFocus").forEach { screen.touch(it) }
        screen.tap("btnChooseCamera")
        screen.tap("Front camera")

        screen.restart()
        screen.waitFor(7000)
        screen.tap("llSettings")
        screen.waitFor(600)
        assertEquals(listOf(true, false, false, false), listOf("swPlaySound", "swVibrate", "swUseChromeTab", "swAutoFocus").map { screen.checked(it) })
        assertEquals("Front camera", screen.text().lines().first { "#tvCamera" in it }.substringAfter('"').trimEnd('"'))
        assertTrue(PreferencesManager.isEnableSound() && !PreferencesManager.isEnableVibrate() && !PreferencesManager.isEnableUseChromeTab())

        screen.back()
        screen.tap("llScanCodeNew")
        screen.waitFor(600)
        val host = (screen.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is NavHostFragment }
        val scan = host.childFragmentManager.fragments.first { it is ScanFragment } as ScanFragment
        val camera = scan.binding.decoratedBarcodeView.cameraSettings
        assertEquals(1, camera.requestedCameraId)
        assertFalse(camera.isAutoFocusEnabled)
    }

    @Test
    fun autoOpenWebIsStoredOnlyOnceTheDisclaimerIsAgreed() {
        val screen = settings()
        screen.touch("swAutoOpenWeb")
        screen.tap("imvCancel")
        assertFalse(screen.checked("swAutoOpenWeb") || PreferencesManager.isEnableAutoOpenUrl())

        screen.touch("swAutoOpenWeb")
        screen.tap("chkNotShowAgain")
        screen.tap("btnOK")
        screen.waitFor(300)
        assertTrue(screen.checked("swAutoOpenWeb") && PreferencesManager.isEnableAutoOpenUrl())

        screen.touch("swAutoOpenWeb")
        assertFalse(PreferencesManager.isEnableAutoOpenUrl())
        screen.touch("swAutoOpenWeb")
        assertNull("not shown again", screen.find("btnOK"))
        assertTrue(PreferencesManager.isEnableAutoOpenUrl())
    }

    @Test
    fun rateAndReportBugOpenTheStoreAndAnEmail() {
        val screen = settings()
        val rate = screen.intentOf("btnRateApp")
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=" + screen.activity.packageName, rate.dataString)
        val mail = screen.intentOf("btnReportBug").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun faqOpensScrollsAndGoesBackToTop() {
        val screen = settings()
        screen.tap("btnFAQ")
        assertEquals("FAQFragment", screen.destination())
        assertNull(screen.find("imvUp"))
        val scroll = screen.find("scrollView") as ScrollView
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        screen.waitFor(300)
        assertNotNull(screen.find("imvUp"))
        screen.tap("imvUp")
        screen.waitFor(1000)
        scroll.computeScroll() // the frame that draws the smooth scroll (the host draws none)
        assertEquals(0, scroll.scrollY)
        assertEquals(View.GONE, screen.activity.findViewById<View>(R.id.imvUp)!!.visibility)
        screen.back()
        assertEquals("settingFragment", screen.destination())
    }
}
