/*
 * Drives the app under Robolectric from a cold start through the Screen helper, and checks which
 * navigation destination shows at each step. firstRun walks through the splash, the language
 * choice, two onboarding pages and the policy agreement, so other tests can begin on home. The
 * first test repeats those steps inline so it can check the policy prompt before it is accepted,
 * then restarts to check that a second start skips to home. The menu test taps each home entry and
 * comes back, so each pass must end on home for the next one to work.
 */
package ralretia.tech.qrcode

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start as Android runs it: splash, then language and onboarding on the first run, then home. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** First run up to home, the privacy policy agreed. */
    private fun firstRun(): Screen {
        val screen = Screen.start()
        assertEquals("splashFragment", screen.destination())
        // The destination is checked on both sides of this wait: the splash must have handed over
        // to the language screen before English can be tapped.
        screen.waitFor(7000)
        assertEquals("languageFragment", screen.destination())
        screen.tap("English")
        screen.tap("ivSave")
        assertEquals("onboardingFragment", screen.destination())
        screen.tap("llNext")
        // The pause after each Next lets the page change finish before the next tap is sent.
        screen.waitFor(600)
        screen.tap("llNext")
        screen.waitFor(600)
        screen.tap("llGetStarted")
        assertEquals("homeFragment", screen.destination())
        screen.tap("tvAgree")
        return screen
    }

    @Test
    fun firstRunGoesThroughLanguageAndOnboarding_nextStartGoesStraightHome() {
        val first = Screen.start()
        first.waitFor(7000)
        first.tap("English")
        first.tap("ivSave")
        first.tap("llNext")
        first.waitFor(600)
        first.tap("llNext")
        first.waitFor(600)
        first.tap("llGetStarted")
        assertEquals("homeFragment", first.destination())
        assertNotNull("the policy is asked before home is used", first.find("tvAgree"))
        // The scan entry is absent until the policy is agreed, so llScanCodeNew is checked on both
        // sides of the tAgree tap.
        assertNull(first.find("llScanCodeNew"))
        first.tap("tvAgree")
        assertNotNull(first.find("llScanCodeNew"))

        // After the restart the app goes from the splash straight to home with no agreement
        // prompt, which can only hold if the language, onboarding and agreement choices from the
        // first run were kept.
        first.restart()
        assertEquals("splashFragment", first.destination())
        first.waitFor(7000)
        assertEquals("homeFragment", first.destination())
        assertNull("agreed once", first.find("tvAgree"))
    }

    @Test
    fun homeMenuOpensEachScreen() {
        val screen = firstRun()
        mapOf(
            "llScanCodeNew" to "scanFragment", "llScanByPhotoNew" to "selectFileFragment",
            "llCreateNew" to "createCodeFragment", "llManageCode" to "historyFragment",
            "llSettings" to "settingFragment", "llFaq" to "FAQFragment", "imvPremium" to "iapFragment"
        ).forEach { (button, destination) ->
            screen.tap(button)
            screen.waitFor(600)
            // The button id is the assertion message, so a failure names the menu entry that went
            // to the wrong screen.
            assertEquals(button, destination, screen.destination())
            // the premium screen ignores Back: its close button leaves it
            if (destination == "iapFragment") screen.tap("imvCancel") else screen.back()
            screen.waitFor(600)
            assertEquals("back from $destination", "homeFragment", screen.destination())
        }
    }
}
