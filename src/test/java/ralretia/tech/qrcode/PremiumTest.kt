package ralretia.tech.qrcode

import com.example.iaplibrary.IapConnector
import com.example.iaplibrary.model.IapModel
import com.ralretia.ads.AdsController
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ralretia.tech.qrcode.framework.ads.AdsUtils

/** The premium screen (the billing stand-in never sells), what a paid user gets, and the interstitial cooldown. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    @After
    fun reset() {
        AdsController.getInstance().fill = false
        IapConnector.listPurchased.value = emptyList()
        AdsUtils.lastTimeShowAds = 0
        AdsUtils.timeWaitingShowAds = 15000
    }

    private fun home(): Screen = homeAfterFirstRun()

    /** Creates a text code from the feature list and comes back to it; answers when the last ad closed. */
    private fun Screen.createText(): Long {
        tap("Simple text")
        type("edtText", "ad break")
        tap("createButton")
        waitFor(1500)
        assertEquals("viewCodeCreatedFragment", destination())
        tap("llCreate")
        return AdsUtils.lastTimeShowAds
    }

    private fun premium() = AdsUtils.isRemoveAds || AdsController.getInstance().isPremium ||
        MMKV.defaultMMKV().decodeBool("IS_PREMIUM", false)

    @Test
    fun purchaseAttemptEndsUnpaidAndAdsStayOn() {
        val screen = home()
        screen.tap("imvPremium")
        screen.waitFor(600)
        assertEquals("iapFragment", screen.destination())
        listOf("Monthly", "Yearly", "Lifetime").forEach { assertNotNull(it, screen.find(it)) }
        screen.tap("Yearly")
        screen.tap("tvGetItNow")
        screen.waitFor(1000)
        assertEquals("iapFragment", screen.destination())
        assertFalse(premium())
        screen.back()
        assertEquals("back is swallowed", "iapFragment", screen.destination())
        screen.tap("imvCancel")
        assertNotNull(screen.find("imvPremium"))
    }

    @Test
    fun paidUserGetsNoAdsAndNoPremiumIcons() {
        val screen = home()
        // the store reports a purchase: only a test can do that, the stand-in never sells
        IapConnector.listPurchased.value = listOf(IapModel("lifetime", "9.99"))
        AdsController.getInstance().fill = true
        screen.restart()
        screen.waitFor(7000)
        assertEquals("homeFragment", screen.destination())
        assertTrue(premium())
        assertNull(screen.find("imvPremium"))
        screen.tap("llCreateNew")
        screen.waitFor(600)
        assertNull(screen.find("imvPremium"))
        assertEquals("no interstitial", 0L, screen.createText())
    }

    @Test
    fun interstitialWaitsForTheCooldownAfterTheLastAd() {
        AdsController.getInstance().fill = true
        val screen = home()
        AdsUtils.timeWaitingShowAds = 4000 // as remote config's timeout_between_two_ads = 4 would set it
        screen.tap("llCreateNew")
        screen.waitFor(600)
        val first = screen.createText()
        assertTrue("the preloaded ad is shown", first > 0)
        assertEquals("none within the cooldown", first, screen.createText())
        Thread.sleep(maxOf(0, first + 4000 - System.currentTimeMillis())) // the cooldown runs on the wall clock
        assertTrue("the next one after it", screen.createText() > first)
    }
}
