/*
 * Robolectric tests of how a decoded code is routed and what its result screen hands on. They
 * cover the destination and argument for each kind of code, the Intent or clipboard text each
 * result action produces, and the toast each create form shows when its required fields are left
 * empty. Every test starts from olderVersion() and taps tvDone to reach home. The show helper
 * feeds a result straight into MainFragmentUtils.showResult without the camera. Each case pops
 * back afterwards, so the next case starts from the same screen.
 */
package com.ralderex.qrcode

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.IntentFilter
import android.content.Intent
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ralderex.qrcode.utils.MainFragmentUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralretia.tech.qrcode.Screen

/** The rules the older version's jobs rest on: the result screen for each kind of code, what each result action
 *  hands on, what each create form says when a required field is empty. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OlderVersionRulesTest {
    /**
     * Read through a getter from Robolectric's current application on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Feeds a result into the same routing the scanner uses. The first argument is the lowercased
     * text, while the zxing Result keeps the original text and the given format, with no raw bytes
     * or result points.
     */
    private fun Screen.show(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE) {
        MainFragmentUtils.showResult(text.lowercase(), Result(text, null, null, format), navController)
        // Lets the navigation finish before the caller reads the destination or its arguments.
        settle()
    }

    @Test
    fun eachKindOfCodeOpensItsResultScreenWithItsFields() {
        // Tapping tvDone passes the consent screen, so the loop below starts on home.
        val screen = olderVersion().apply { tap("tvDone") }
        // The ORG line is what the contact case expects back as the "org" argument.
        val vCard = "BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane\nFN:Jane Doe\nORG:Acme\nTEL:+15550001111\nEMAIL:jane@example.org\nEND:VCARD"
        // code, format, screen, argument, its value
        listOf(
            listOf("4901234567894", BarcodeFormat.EAN_13, "productResultFragment", "check", "EAN"),
            listOf("012345678905", BarcodeFormat.UPC_A, "productResultFragment", "check", "UPC"),
            listOf("ABC-123", BarcodeFormat.CODE_128, "productResultFragment", "code", "ABC-123"),
            listOf("https://example.org/page", BarcodeFormat.QR_CODE, "urlResultFragment", "url", "https://example.org/page"),
            listOf("https://www.facebook.com/somepage", BarcodeFormat.QR_CODE, "socialResultFragment", "id", "somepage"),
            listOf("https://wa.me/15551234567", BarcodeFormat.QR_CODE, "socialResultFragment", "check", "Whatsapp"),
            listOf("WIFI:T:WPA;S:HomeNet;P:secret123;;", BarcodeFormat.QR_CODE, "wifiResultFragment", "pass", "secret123"),
            listOf("tel:+15551234567", BarcodeFormat.QR_CODE, "phoneResultFragment", "tel", "+15551234567"),
            listOf("MECARD:N:Jane;TEL:5550001111;;", BarcodeFormat.QR_CODE, "phoneResultFragment", "name", "Jane"),
            listOf("SMSTO:+15551234567:Hi there", BarcodeFormat.QR_CODE, "smsResultFragment", "sms", "Hi there"),
            listOf("mailto:someone@example.org", BarcodeFormat.QR_CODE, "emailResultFragment", "email", "someone@example.org"),
            listOf(vCard, BarcodeFormat.QR_CODE, "contactResultFragment", "org", "Acme"),
            listOf("plain words", BarcodeFormat.QR_CODE, "textResultFragment", "text", "plain words")
        ).forEach { (text, format, destination, key, value) ->
            screen.show(text as String, format as BarcodeFormat)
            // The code text is the assertion message, so a failure names the case that broke.
            assertEquals(text, destination, screen.destination())
            // The argument is read from the current back stack entry, so this checks what was
            // passed to the destination, not what it displays.
            assertEquals(text, value, screen.navController.currentBackStackEntry!!.arguments!!.getString(key as String))
            // Popping back after each case keeps every show starting from the same destination.
            screen.navController.popBackStack()
        }
        // the country by the first three digits
        mapOf("9001234567892" to "Austria", "7891234567895" to "Brazil").forEach { (code, country) ->
            screen.show(code, BarcodeFormat.EAN_13)
            // These pairs give the country name the product screen shows for a code's prefix, e.g.
            // 900 gives Austria and 789 gives Brazil.
            assertEquals(code, country, (screen.find("tvCountry") as TextView).text.toString())
            screen.navController.popBackStack()
        }
    }

    @Test
    fun eachResultActionHandsOnTheRightIntentOrClipboardText() {
        // Starts on home past the consent screen, as the other tests do.
        val screen = olderVersion().apply { tap("tvDone") }
        // Copy actions are checked through the primary clip of the system clipboard.
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // At 49 characters this is longer than the result screen shows, so the Copy case proves
        // the whole text is copied.
        val long = "A line of text that runs to forty-nine characters" // shown cut short
        // a mail app on the device, for Send on an e-mail
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        // Registers an activity for ACTION_SENDTO with a mailto: scheme, so Send on an e-mail
        // result has an app to resolve to.
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        // code, action, what it hands on: "ACTION data" of an Intent, or the clipboard text
        listOf(
            Triple("https://example.org/page", "cardViewOpenUrl", "android.intent.action.VIEW https://example.org/page"),
            Triple("https://example.org/page", "cardViewCoppy", "https://example.org/page"),
            Triple("plain words", "cardViewSearch", "android.intent.action.VIEW https://www.google.com/search?q=plain+words"),
            Triple(long, "cardViewCoppy", long),
            Triple("plain words", "cardViewShare", "android.intent.action.CHOOSER null"),
            Triple("WIFI:T:WPA;S:HomeNet;P:secret123;;", "cardViewCoppyPassword", "secret123"),
            Triple("tel:5551234567", "cardViewCall", "android.intent.action.DIAL tel:5551234567"),
            Triple("tel:+4930123456", "cardViewSend", "android.intent.action.SENDTO smsto:+4930123456"),
            Triple("SMSTO:5551234567:Hi there", "cardViewSend", "android.intent.action.SENDTO smsto:5551234567"),
            Triple("SMSTO:5551234567:Hi there", "cardViewCoppy", "Hi there"),
            Triple("mailto:someone@example.org", "cardViewCoppy", "someone@example.org"),
            Triple("mailto:someone@example.org", "cardViewSend", "android.intent.action.SENDTO mailto:"),
            Triple("MECARD:N:Doe,Jane;TEL:5550001111;EMAIL:j@example.org;;", "cardViewCall", "android.intent.action.DIAL tel:5550001111"),
            Triple("MECARD:N:Doe,Jane;TEL:5550001111;EMAIL:j@example.org;;", "cardViewAddNumber",
                "com.android.contacts.action.SHOW_OR_CREATE_CONTACT tel:5550001111"),
            Triple("https://www.facebook.com/somepage", "cardViewOpenlink", "android.intent.action.VIEW https://www.facebook.com/somepage"),
            Triple("https://www.facebook.com/somepage", "cardViewCoppyUserName", "somepage"),
            Triple("https://www.facebook.com/somepage", "cardViewCoppyLink", "https://www.facebook.com/somepage")
        ).forEach { (text, action, expected) ->
            screen.show(text)
            // Both sinks are emptied first, so only the tapped action's output is compared.
            screen.handedToOtherApps.clear()
            clipboard.clearPrimaryClip()
            screen.tap(action)
            // Exactly one started Intent is written as "ACTION data". With none, or with several,
            // the clipboard text is compared instead.
            val handed = screen.handedToOtherApps.singleOrNull()?.let { "${it.action} ${it.data}" }
            // A share is an ACTION_CHOOSER with no data, so it reads
            // "android.intent.action.CHOOSER null".
            assertEquals("$text $action", expected, handed ?: clipboard.primaryClip?.getItemAt(0)?.text?.toString())
            screen.navController.popBackStack()
            // Settling after the pop keeps the next show from running mid-transition.
            screen.settle()
        }
        // The 49-character text again, this time to check the text the share hands on.
        screen.show(long)
        screen.tap("cardViewShare")
        // The chooser wraps the real SEND Intent in EXTRA_INTENT, so the shared text is read from
        // that inner Intent.
        val shared = screen.handedToOtherApps.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(long, shared.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
        screen.navController.popBackStack()
        // a text with line breaks and markup is shared as it is
        val markup = "first line\nsecond <b>line</b> & more"
        // The line break, the tag and the ampersand must reach EXTRA_TEXT unchanged.
        screen.show(markup)
        screen.tap("cardViewShare")
        val sharedMarkup = screen.handedToOtherApps.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(markup, sharedMarkup.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
        screen.navController.popBackStack()
        // Send and Copy on an SMS take the whole message, not the part shown
        val message = (1..30).joinToString(" ") { "word$it" }
        // Thirty words, longer than the screen shows, so Send and Copy must take the full message.
        screen.show("SMSTO:5551234567:$message")
        screen.tap("cardViewSend")
        // The SMS text travels in the "sms_body" extra of the SENDTO Intent, not in its Uri.
        assertEquals(message, screen.handedToOtherApps.last().getStringExtra("sms_body"))
        screen.tap("cardViewCoppy")
        assertEquals(message, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun anEmptyRequiredFieldShowsTheFormsMessageAndStoresNothing() {
        // The whole test runs from one home screen and returns to it after each form.
        val screen = olderVersion().apply { tap("tvDone") }
        // Maps each create-list label to the string resource of the toast its form must show when
        // the required fields are empty.
        mapOf(
            "URL" to R.string.youmustenterurl, "Simple Text" to R.string.youmustentertext,
            "Account" to R.string.youmustenteridandpassword, "Wifi" to R.string.youmustenternetworkandpasswork,
            "Email" to R.string.youmustenteremail, "Phone Number" to R.string.youmustenternameandphonenumber,
            "SMS" to R.string.youmustenterphonenumberandsms, "Facebook" to R.string.youmustenteridusernameandurl,
            "EAN" to R.string.youmustenterproductcodeproductnameandprice
        ).forEach { (item, message) ->
            screen.tap("cardviewCreatecode")
            // A dialog with an OK button may appear over the create screen, and it is dismissed
            // only when present.
            if (screen.find("OK") != null) screen.tap("OK")
            screen.tap(item)
            // The form's destination is kept to prove that a failed create stays on it.
            val form = screen.destination()
            // Nothing is typed, so every required field is empty.
            screen.tap("btnCreate")
            // The toast text must equal the form's own message string.
            assertEquals(item, app.getString(message), screen.toast())
            assertEquals(item, form, screen.destination())
            // Pops back to mainFragment, keeping mainFragment itself on the stack.
            screen.navController.popBackStack(R.id.mainFragment, false)
            screen.settle()
        }
        // After every form has been refused, the yourcode table must hold no rows.
        assertEquals(emptyList<String>(), screen.rows("SELECT * FROM yourcode"))
    }
}
