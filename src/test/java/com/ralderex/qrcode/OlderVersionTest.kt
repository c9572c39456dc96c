/*
 * End-to-end Robolectric tests that drive the app through the Screen helper the way a person
 * would: tapping views by id or text, typing, going back, restarting and rotating. The tests check
 * the destination reached, rows read from the Room database through rows(), files written to
 * external storage, Intents handed to other apps and settings stored with Hawk. Most tests start
 * at home through home(). Some start another activity directly with olderVersion(Class). The
 * purchases list records every in-app purchase callback for the test instance, and the @After step
 * clears the picture-folder property that galleryFile sets.
 */
package com.ralderex.qrcode

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Vibrator
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.Switch
import com.example.iaplibrary.IapConnector
import com.example.iaplibrary.SubscribeInterface
import com.example.iaplibrary.model.ProductModel
import com.google.zxing.BarcodeFormat
import com.orhanobut.hawk.Hawk
import com.ralderex.qrcode.activity.IAPActivity
import com.ralderex.qrcode.activity.Main2Activity
import com.ralderex.qrcode.activity.MainActivityUpdate
import com.ralderex.qrcode.activity.PolicyActivity
import com.ralderex.qrcode.activity.ProActivity
import com.ralderex.qrcode.fragment.RateFragment
import com.ralderex.qrcode.roomdatabase.History
import com.ralderex.qrcode.roomdatabase.RoomData
import com.ralderex.qrcode.roomdatabase.Yourcode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ralretia.tech.qrcode.Screen
import ralretia.tech.qrcode.codePng
import ralretia.tech.qrcode.decode
import ralretia.tech.qrcode.waitUntil
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

/** The jobs of the older version, each from its host's start as a person does them. A tall screen shows whole lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OlderVersionTest {
    /**
     * Robolectric's current application, read on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Past the consent, on home; the first card asks for camera and storage once. */
    private fun home() = olderVersion().apply { tap("tvDone") }

    /** What the store answers to purchases while the test runs. */
    private val purchases = ArrayList<String>().also { answers ->
        IapConnector.addIAPListener(object : SubscribeInterface {
            // A successful purchase appends "paid" and a failed one "unpaid", so the tests check
            // both the order and the count of store answers.
            override fun subscribeSuccess(productModel: ProductModel) { answers.add("paid") }
            override fun subscribeError(error: String) { answers.add("unpaid") }
        })
    }

    /** The picture that the last share handed on (a chooser's SEND), read through its content Uri. */
    private fun Screen.sharedPicture(): Bitmap = handedToOtherApps.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        .getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.let { app.contentResolver.openInputStream(it)!!.use(BitmapFactory::decodeStream) }

    /**
     * Opens a home card and dismisses the one-time OK dialog when it appears, so the caller lands
     * on the card's screen either way.
     */
    private fun Screen.openFromHome(card: String) {
        tap(card)
        if (find("OK") != null) tap("OK")
    }

    /**
     * Covers the start sequence, the home buttons, a premium purchase that stays unpaid, and a
     * restart that must not show the consent screen again.
     */
    @Test
    fun consentOnce_thenSplash_thenHome_whoseButtonsOpenTheirScreens() {
        val screen = olderVersion()
        // A first start opens on the consent screen.
        assertEquals("firstFragment", screen.destination())
        screen.tap("tvDone")
        // The fragments shown, in order, from consent through splash to home.
        assertEquals(listOf("FirstFragment", "ReSplashFragment", "MainFragment"), screen.shown)
        mapOf(
            "cardviewScancode" to "scanCodeFragment", "cardviewCreatecode" to "createCodeFragment",
            "cardviewMange" to "manageCodeFragment", "ibSettings" to "settingUpFragment"
        ).forEach { (button, destination) ->
            screen.openFromHome(button)
            assertEquals(button, destination, screen.destination())
            // Back from each opened screen must return to mainFragment before the next button is
            // tried.
            screen.back()
            assertEquals("mainFragment", screen.destination())
        }
        screen.tap("imPremium")
        screen.tap("Buy")
        // The store answers the purchase once, as unpaid, so AppConstant.isPremium stays false.
        assertEquals(listOf("unpaid"), purchases)
        assertFalse(AppConstant.isPremium)

        // After the restart the app opens straight on home, and shown still holds the consent
        // screen only once.
        screen.restart()
        assertEquals("mainFragment", screen.destination())
        assertEquals("consent given once", listOf("FirstFragment", "ReSplashFragment", "MainFragment"), screen.shown)
    }

    /**
     * Covers a camera scan and a photo scan, their stored history rows, and the vibrate setting
     * turned on and then off.
     */
    @Test
    fun scanningByCameraOrPhoto_opensTheResult_storesIt_andVibratesAsSet() {
        val screen = home()
        screen.openFromHome("cardviewScancode")
        // scan() puts the picture in front of the camera for one frame read.
        screen.scan(codePng("WIFI:T:WPA;S:HomeNet;P:secret123;;", pictureFile("wifi")))
        assertEquals("wifiResultFragment", screen.destination())
        assertEquals(listOf("HomeNet", "secret123", "WPA"), listOf("tvNetwork", "tvPass", "tvKey").map(screen::textOf))
        // A scan with vibrate on makes the device vibrate for 200 ms.
        assertEquals(200L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
        screen.tap("cardViewConnect")
        // Connect on the Wi-Fi result registers exactly one network callback.
        assertEquals(1, shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.size)

        // a photo from the picture list, read from its file
        codePng("4901234567894", galleryFile("ean"), BarcodeFormat.EAN_13, 600, 300)
        // Goes back to the scan screen to choose a picture from the device's pictures.
        screen.tap("ibBack")
        screen.tap("cardViewCamera")
        screen.waitForView("ean.png")
        screen.tap("ean.png")
        // The picture is decoded off the main thread, so the test waits for the product screen to
        // appear.
        screen.waitForView("tvProductCode") // read off the main thread
        assertEquals("productResultFragment", screen.destination())
        // The product code read from the 600x300 image, with the country shown for its 490 prefix.
        assertEquals(listOf("4901234567894", "Japan"), listOf("tvProductCode", "tvCountry").map(screen::textOf))
        // One history row per scan in scan order, read as category|content|code, once both rows
        // have been written.
        assertEquals(listOf("Wifi|WIFI:T:WPA;S:HomeNet;P:secret123;;|QR_CODE", "EAN|4901234567894|EAN_13"),
            screen.rows("SELECT category, content, code FROM history ORDER BY id") { it.size == 2 })

        // vibrate off in the settings: the next scan is silent
        screen.tap("goHome")
        // A rate dialog may follow the first scans, and it is dismissed only if shown.
        if (screen.find("Cancel") != null) screen.tap("Cancel") // the rate dialog after a first scan
        screen.tap("ibSettings")
        screen.tap("switchVibrate")
        // Toggling the switch stores false under the "vibrate" key in Hawk.
        assertEquals(false, Hawk.get<Boolean>("vibrate"))
        screen.back()
        // Cancelling here sets isCancelled, and any later vibration would clear it, so the final
        // assertion proves the second scan did not vibrate.
        app.getSystemService(Vibrator::class.java).cancel()
        screen.openFromHome("cardviewScancode")
        screen.scan(codePng("plain words", pictureFile("text")))
        assertEquals("textResultFragment", screen.destination())
        assertTrue("no vibration since", shadowOf(app.getSystemService(Vibrator::class.java)).isCancelled)
    }

    /**
     * Each create form must make a code that decodes back to the expected content, and Save must
     * add one database row and one image file per form.
     */
    @Test
    fun eachFormMakesACodeThatReadsBack_andSaveStoresAndWritesIt() {
        val screen = home()
        // list item, fields to fill (a button to tap: value ""), what the code reads
        val forms = listOf(
            Triple("URL", mapOf("edUrl" to "example.org"), "https://example.org"),
            Triple("URL", mapOf("edUrl" to "https://example.org/a"), "https://example.org/a"),
            Triple("Simple Text", mapOf("edText" to "Hello there"), "Hello there"),
            Triple("Account", mapOf("edId" to "me", "edPass" to "pw"), "me:pw"),
            Triple("Wifi", mapOf("edNetwork" to "HomeNet", "edPass" to "secret123", "btnWpa" to ""), "WIFI:T:WPA;S:HomeNet;P:secret123;;"),
            Triple("Wifi", mapOf("edNetwork" to "Cafe", "btnNone" to ""), "WIFI:T:nopass;S:Cafe;P:;;"),
            Triple("Email", mapOf("edEmail" to "a@example.org"), "mailto:a@example.org"),
            Triple("Phone Number", mapOf("edName" to "Jane", "edPhone" to "5550001111"), "MECARD:N:Jane;TEL:5550001111;;"),
            Triple("SMS", mapOf("edPhone" to "5550001111", "edSMS" to "hi"), "SMSTO:5550001111:hi"),
            Triple("Contact infor", mapOf("edName" to "Jane", "edPhone" to "5550001111"), "MECARD:N:Jane;TEL:5550001111;;"),
            Triple("Facebook", mapOf("edId" to "page", "edUrl" to "https://facebook.com/page"), "https://facebook.com/page"),
            Triple("EAN", mapOf("edProductCode" to "4901234567894", "edProductName" to "Tea"), "4901234567894"),
            Triple("UPC", mapOf("edProductCode" to "012345678905", "edProductName" to "Tea"), "012345678905"),
            Triple("Code 128", mapOf("edProductCode" to "ABC123", "edProductName" to "Tea"), "ABC123")
        )
        // Fourteen forms, each opened from home and ended on home.
        forms.forEach { (item, fields, content) ->
            screen.openFromHome("cardviewCreatecode")
            screen.tap(item)
            // An empty value marks a button to tap, such as btnWpa, and any other value is typed
            // into the field.
            fields.forEach { (id, value) -> if (value.isEmpty()) screen.tap(id) else screen.type(id, value) }
            screen.tap("btnCreate")
            assertEquals(item, "resultCodeFragment", screen.destination())
            val code = ((screen.find("imCode") as ImageView).drawable as BitmapDrawable).bitmap
            assertEquals(item, content, decode(code))
            screen.tap("cardViewSave")
            // Saving is given two seconds to store the row and write the file before moving on.
            screen.waitFor(2000)
            assertEquals(item, "saveShareFragment", screen.destination())
            screen.tap("btnHome")
        }
        // Waits until all fourteen rows exist, then expects their categories in the order the
        // forms were saved.
        val stored = screen.rows("SELECT category FROM yourcode ORDER BY id") { it.size == forms.size }
        assertEquals(forms.map { it.first }, stored)
        val saved = File(android.os.Environment.getExternalStorageDirectory(), "Qr Scanner by Sample Studio").list().orEmpty()
        // One image file per saved form in the app's folder on external storage.
        assertEquals(forms.size, saved.size)
    }

    /**
     * Covers a created text code's See more page, placing the code on a picture (across a
     * rotation), viewing it, saving it and sharing it.
     */
    @Test
    fun createdCode_addToPicture_view_andSeeMore() {
        val screen = home()
        // A 300x300 red PNG in the picture folder, for the picture chooser to list as red.png.
        galleryFile("red").outputStream().use {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        screen.openFromHome("cardviewCreatecode")
        screen.tap("Simple Text")
        // Longer than the 40 characters the screen shows, so a See more link appears.
        val long = "A text longer than forty characters, so the screen cuts it short."
        screen.type("edText", long)
        screen.tap("btnCreate")
        screen.tap("tvSeemore")
        assertEquals("seeMoreTextFragment", screen.destination())
        // The See more page finds the text in full.
        assertNotNull(screen.find(long))
        screen.tap("Back")
        screen.tap("cardViewAddToPic")
        screen.waitForView("red.png")
        screen.tap("red.png")
        screen.waitForView("img_background")
        // the device turned while the picture editor shows: the app goes on, and the editor, whose host is new, closes
        screen.rotate()
        // After the rotation the picture editor is gone.
        assertNull(screen.find("img_background"))
        screen.tap("cardViewAddToPic")
        screen.waitForView("red.png")
        screen.tap("red.png")
        // Waits until the background image has a drawable, so the frame size read below is the
        // final one.
        val frame = screen.waitForView("img_background") { (it as ImageView).drawable != null }
        screen.tap("btnSave")
        screen.waitFor(2000)
        // the code's image is now the picture with the code on it (Robolectric's legacy graphics draw no views
        // into bitmaps, so only its frame can be checked: the size of the sticker view, not of the code)
        val code = ((screen.find("imCode") as ImageView).drawable as BitmapDrawable).bitmap
        // After Save, the code's image has the size of the editor frame.
        assertEquals(listOf(frame.width, frame.height), listOf(code.width, code.height))
        screen.tap("imView")
        assertEquals("viewCodeQrFragment", screen.destination())
        screen.tap("Back")
        screen.tap("cardViewSave")
        screen.waitFor(2000)
        val file = File(android.os.Environment.getExternalStorageDirectory(), "Qr Scanner by Sample Studio").listFiles()!!.single()
        val written = android.graphics.BitmapFactory.decodeFile(file.path)
        // The written file must have the same size as the displayed image.
        assertEquals(listOf(code.width, code.height), listOf(written.width, written.height))
        // Only one yourcode row is stored, holding the full long text.
        assertEquals(listOf(long), screen.rows("SELECT content FROM yourcode") { it.isNotEmpty() })
        screen.tap("cardViewShare")
        // The shared picture must match the code image's size.
        assertEquals(listOf(code.width, code.height), screen.sharedPicture().let { listOf(it.width, it.height) })

        screen.tap("ibBack")
        screen.tap("goHome1")
        assertEquals("mainFragment", screen.destination())
        if (screen.find("Cancel") != null) screen.tap("Cancel") // the rate dialog
        // Once the optional rate dialog is cancelled, no dialog may still be showing on home.
        assertTrue("home asks nothing more", ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /**
     * Covers the manage screen's tabs and its favourite and delete actions on rows written
     * directly into the database.
     */
    @Test
    fun manage_listsEachTab_favouriteAndDeleteActOnTheRows() {
        val screen = home()
        // The Room instance the app itself reads.
        val dao = RoomData.getInstance(app)
        // Room refuses queries on the main thread by default, so the inserts run on another
        // thread, and join waits for them before the screen opens.
        Thread {
            listOf("https://example.org" to "URL", "HomeNet" to "Wifi").forEachIndexed { i, (title, category) ->
                dao.todoDao().insert(History().apply {
                    // Keys 1 and 2, and times a second apart, make HomeNet the newest history row.
                    this.title = title; this.category = category; content = title; key = i + 1
                    time = "01/01/2024 10:00:0$i"; code = "QR_CODE"
                })
            }
            dao.yourcodeDao().insert(Yourcode().apply {
                title = "Hello"; category = "Simple Text"; content = "Hello"; key = 2; time = "01/01/2024 11:00:00"
                // A PNG of a code for "Hello", stored as the image bytes of the created code.
                image = java.io.ByteArrayOutputStream().also {
                    android.graphics.BitmapFactory.decodeFile(codePng("Hello", pictureFile("created")).path)
                        .compress(Bitmap.CompressFormat.PNG, 100, it)
                }.toByteArray()
            })
        }.apply { start(); join() }
        screen.openFromHome("cardviewMange")
        // The list shows the URL title cut short, so the test waits for that shortened text.
        screen.waitForView("https://example...")
        screen.tap("im_favorite") // the first row, the newest
        // Favouriting the first row copies HomeNet into the favorite table.
        assertEquals(listOf("HomeNet"), screen.rows("SELECT title FROM favorite") { it.isNotEmpty() })
        screen.tap("im_delete")
        screen.tap("OK")
        // Delete, confirmed with OK, removes HomeNet from history and leaves the other row.
        assertEquals(listOf("https://example.org"), screen.rows("SELECT title FROM history") { it.size == 1 })
        assertNull(screen.find("HomeNet"))
        screen.tap("Favorite")
        // The favourite survives the delete from history.
        screen.waitForView("HomeNet")
        screen.tap("Your codes")
        screen.tap("im_more")
        screen.tap("Share")
        // Share on a created code hands on a picture that decodes back to "Hello".
        assertEquals("Hello", decode(screen.sharedPicture()))
        screen.tap("Hello")
        // Tapping the created code's row opens its save and share screen.
        assertEquals("saveShareFragment", screen.destination())
    }

    /**
     * Covers the premium and purchase screens, the policy screen, the online splash and the rate
     * screen, each started as its own activity where needed.
     */
    @Test
    fun premiumScreensShowAndPurchasesStayUnpaid_rateAndPolicyOpen() {
        val screen = home()
        screen.tap("ibSettings")
        // The vibrate switch starts on.
        assertTrue("vibrate on, as the scanner takes it", (screen.find("switchVibrate") as Switch).isChecked)
        screen.tap("tv_buynow")
        assertEquals("removeAdFragment", screen.destination())
        // Waits a second for the remove-ads screen before buying.
        screen.waitFor(1000)
        screen.tap("btn_buy_now")
        assertEquals(listOf("unpaid"), purchases)
        // The unpaid answer stores false under the "premium" key in Hawk.
        assertEquals(false, Hawk.get<Boolean>("premium"))

        val iap = olderVersion(IAPActivity::class.java)
        // The pro button switches the activity to ProActivity, and img_back returns to
        // IAPActivity.
        iap.tap("btn_get_pro")
        assertTrue(iap.activity is ProActivity)
        iap.tap("btn_buy_now")
        iap.tap("img_back")
        assertTrue(iap.activity is IAPActivity)

        val policy = olderVersion(PolicyActivity::class.java)
        // The policy screen shows its description view.
        assertNotNull(policy.find("tvDesc"))

        // the other splash: online (this machine answers its check), it goes on to the older home
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            System.setProperty("online.check.address", "127.0.0.1:${server.localPort}")
            // A ServerSocket on port 0 takes a free local port, and the property points the online
            // check at it so the check succeeds.
            val splash = olderVersion(Main2Activity::class.java)
            // Up to 15 seconds for the splash to hand over to MainActivityUpdate.
            splash.waitUntil(15000) { splash.activity is MainActivityUpdate }
            assertEquals("mainFragment", splash.destination())
        }
        // Cleared so that later starts do not use the local check address.
        System.clearProperty("online.check.address")

        val rateHost = olderVersion(Main2Activity::class.java)
        (rateHost.activity as Main2Activity).changeFragment(RateFragment(), android.R.id.content)
        rateHost.settle()
        // Submitting with no star chosen shows the pls_chose_star toast.
        rateHost.tap("btn_submit")
        assertEquals(app.getString(R.string.pls_chose_star), rateHost.toast())
        // A touch down at (1, 1) on five_star chooses five stars.
        rateHost.find("five_star")!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        rateHost.tap("btn_submit")
        // With five stars, submitting opens the market details Uri for this package.
        assertEquals("market://details?id=${app.packageName}", rateHost.handedToOtherApps.last().data.toString())
    }

    /**
     * Covers the list of promoted apps and the detail of one of them.
     */
    @Test
    fun crossPromotionListShowsTheServersApps() {
        val screen = home()
        // the home's cart button, hidden for every user, opens the list
        screen.activity.findViewById<android.view.View>(R.id.ibCart).performClick()
        screen.waitFor(1000)
        // A what's-new dialog may cover the list, and it is closed only if present.
        if (screen.find("ivCancel2") != null) screen.tap("ivCancel2") // what's new
        assertEquals("listAppFragment", screen.destination())
        // The list must show each of these three app names.
        listOf("Photo Editor", "Video Maker", "PDF Scanner").forEach { assertNotNull(it, screen.find(it)) }
        screen.tap("Video Maker")
        screen.waitForView("Rating 4.6 · 2M+ installs") // the detail is read on a background thread
        screen.tap("Close")
        // Back from the list returns to home.
        screen.tap("btnBackListApp")
        assertEquals("mainFragment", screen.destination())
    }

    /**
     * Clears the picture-folder property that galleryFile sets, so the next test starts without
     * it.
     */
    @After
    fun noPictures() {
        System.clearProperty("gallery.folder")
    }
}
