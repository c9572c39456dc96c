/*
 * Checks View code for stored codes of each type. A code is stored through CommonViewModel as a
 * scan would store it, then opened from History's newest row. Its visible fields and its actions
 * are compared with the Intent handed to another app or with the clipboard text. backHome goes
 * back through History to Home after each type, so every openInViewCode starts from Home. The last
 * test checks that the more menu shares the text and that delete removes both the database row and
 * its picture file.
 */
package ralretia.tech.qrcode

import android.content.ClipData
import android.content.Intent
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.Settings
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.business.domain.EventCodeModel
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import java.io.File

/**
 * The N, FN, ORG, TEL, EMAIL and NOTE lines are what the contact actions are checked against
 * below; lines are joined with \n.
 */
const val VCARD = "BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane\nFN:Jane Doe\nORG:Acme\nTEL:+15559876\n" +
    "EMAIL:jane@example.org\nADR:;;1 Main St;Town;;;\nNOTE:Friend\nEND:VCARD"
/**
 * The start and end times are in UTC; tests compare them through eventData's own values and
 * formatters rather than fixed strings.
 */
const val VEVENT = "BEGIN:VEVENT\nSUMMARY:Team meeting\nDTSTART:20250301T100000Z\nDTEND:20250301T110000Z\n" +
    "LOCATION:Room 4\nDESCRIPTION:Weekly sync\nEND:VEVENT"

/** View code: a stored code opened from History, its fields, each type's two actions and its menu. */
@RunWith(RobolectricTestRunner::class)
class ViewCodeTest {

    /** Stores [text] as a scan does, then opens it as a person does: Home, History, its row (the newest is first). */
    private fun Screen.openInViewCode(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): CodeData {
        // The row is stored before navigating, so History lists it first and the tap on
        // tvDescription opens it.
        val code = store(text, format)
        tap("llManageCode")
        waitFor(600)
        tap("tvDescription")
        assertEquals("viewCodeFragment", destination())
        return code
    }

    /** View code, History, Home. */
    private fun Screen.backHome() {
        // Two backs are needed, each followed by a wait: one from View code to History, one from
        // History to Home.
        back()
        waitFor(600)
        back()
        waitFor(600)
        assertEquals("homeFragment", destination())
    }

    @Test
    fun storedEventOpensFromHistoryWithItsFields_detailsShowStartAndEnd() {
        val screen = homeAfterFirstRun()
        // The cast fails the test unless the stored VEVENT text became an EventCodeModel.
        val code = screen.openInViewCode(VEVENT) as EventCodeModel
        val event = code.eventData
        listOf("Team meeting", "Room 4", "Weekly sync").forEach { assertNotNull(it, screen.find(it)) }
        // its stored code keeps the times under the date-time keys
        assertTrue(decodeFile(code.pathCode!!)!!.contains("DTSTART:20250301T100000Z\nDTEND:20250301T110000Z"))
        // The expected text is built with the model's own date formatters, so the assertion does
        // not depend on the time zone; it keeps the leading space and the " - " separator.
        assertEquals(" ${event.startDateStr()} - ${event.endDateStr()}", (screen.find("textTime") as TextView).text.toString())
        screen.tap("llOp3")
        assertEquals("codeDetailFragment", screen.destination())
        // Code detail lists the end time as a bullet row.
        assertNotNull(screen.find("• End: ${event.endDateStr()}"))
        screen.tap("btnBack")
        assertEquals("viewCodeFragment", screen.destination())
    }

    @Test
    fun eachTypeShowsItsFieldsAndItsActionsHandOnTheRightIntentOrText() {
        val screen = homeAfterFirstRun()
        // The clipboard is cleared first so a stale value cannot pass, and the tap must hand no
        // Intent on.
        fun copied(target: String): String? {
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
            assertNull(screen.handedOn(target))
            return clipboardText()
        }
        // Custom Tabs are recognised by their session extra.
        fun Intent.isCustomTab() = hasExtra("android.support.customtabs.extra.SESSION")

        // text: the search waits for the disclaimer, whose "do not show again" holds for later searches
        screen.openInViewCode("Hello plain text")
        assertNotNull(screen.find("textText"))
        // The first search tap hands nothing on, because it opens the disclaimer instead.
        assertNull(screen.handedOn("llOp1"))
        assertNotNull(screen.find("tvMsg"))
        screen.tap("chkNotShowAgain")
        // The 300 ms wait lets the search launch after OK.
        screen.handedOn("btnOK", 300)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // Spaces in the query are encoded as %20.
            assertEquals("https://www.google.com/search?q=Hello%20plain%20text", it.dataString)
            assertTrue("Custom Tab by default", it.isCustomTab())
        }
        assertEquals("Hello plain text", copied("llOp2")?.trim())
        screen.backHome()

        screen.openInViewCode("WIFI:S:HomeNet;T:WPA;P:secret123;;")
        assertNotNull(screen.find("HomeNet"))
        assertNull(screen.handedOn("llOp1"))
        // The clipboard is cleared so the test can show that opening Wi-Fi settings also copies
        // the password.
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
        assertEquals(Settings.ACTION_WIFI_SETTINGS, screen.handedOn("btnGotoSetting")!!.action)
        assertEquals("secret123", clipboardText())
        assertEquals("secret123", copied("llOp2"))
        screen.backHome()

        screen.openInViewCode("https://www.instagram.com/someone")
        // This link is shown with its own title rather than as a plain URL.
        assertNotNull(screen.find("Instagram QR code"))
        assertEquals("https://www.instagram.com/someone", screen.handedOn("llOp1")!!.dataString)
        // The second action searches for the whole link, so ':' becomes %3A and '/' becomes %2F.
        assertEquals("https://www.google.com/search?q=https%3A%2F%2Fwww.instagram.com%2Fsomeone",
            screen.handedOn("llOp2")!!.dataString)
        // llOp4 opens the more menu, and its Copy item is tapped by label.
        screen.tap("llOp4")
        assertEquals("https://www.instagram.com/someone", copied("Copy")?.trim())
        screen.backHome()

        screen.openInViewCode("tel:+15551234")
        assertNotNull(screen.find("+15551234"))
        screen.handedOn("llOp1")!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:+15551234", it.dataString) }
        screen.handedOn("llOp2")!!.let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("smsto:+15551234", it.dataString) }
        screen.backHome()

        // In SMSTO text the number and the message are separated by the second colon.
        screen.openInViewCode("SMSTO:+15550000:Hi there")
        assertNotNull(screen.find("Hi there"))
        screen.handedOn("llOp1")!!.let {
            assertEquals("smsto:+15550000", it.dataString)
            assertEquals("Hi there", it.getStringExtra("sms_body"))
        }
        assertTrue(copied("llOp2")!!.contains("+15550000"))
        screen.backHome()

        screen.openInViewCode("geo:48.8584,2.2945")
        assertNotNull(screen.find("2.2945"))
        // The location opens as a query on geo:0,0 carrying the latitude and longitude.
        assertEquals("geo:0,0?q=48.8584,2.2945", screen.handedOn("llOp1")!!.dataString)
        assertTrue(copied("llOp2")!!.contains("48.8584"))
        screen.backHome()

        screen.openInViewCode("mailto:bob@example.org?subject=Hello&body=Body%20text")
        assertNotNull(screen.find("bob@example.org"))
        screen.handedOn("llOp1")!!.let {
            // The recipient, subject and body move into extras, with %20 decoded, leaving the data
            // as a bare "mailto:".
            assertEquals("mailto:", it.dataString)
            assertArrayEquals(arrayOf("bob@example.org"), it.getStringArrayExtra(Intent.EXTRA_EMAIL))
            assertEquals("Hello", it.getStringExtra(Intent.EXTRA_SUBJECT))
            assertEquals("Body text", it.getStringExtra(Intent.EXTRA_TEXT))
        }
        assertTrue(copied("llOp2")!!.contains("bob@example.org"))
        screen.backHome()

        screen.openInViewCode(VCARD)
        assertNotNull(screen.find("Jane Doe"))
        assertEquals("tel:+15559876", screen.handedOn("llOp1")!!.dataString)
        screen.handedOn("llOp2")!!.let {
            assertEquals(Intent.ACTION_INSERT, it.action)
            assertEquals(ContactsContract.Contacts.CONTENT_TYPE, it.type)
            assertEquals("Jane Doe", it.getStringExtra(ContactsContract.Intents.Insert.NAME))
            assertEquals("+15559876", it.getStringExtra(ContactsContract.Intents.Insert.PHONE))
            assertEquals("Acme", it.getStringExtra(ContactsContract.Intents.Insert.COMPANY))
            assertEquals("jane@example.org", it.getStringExtra(ContactsContract.Intents.Insert.EMAIL))
            assertEquals("Friend", it.getStringExtra(ContactsContract.Intents.Insert.NOTES))
        }
        screen.tap("llOp4")
        assertArrayEquals(arrayOf("jane@example.org"), screen.handedOn("Send mail")!!.getStringArrayExtra(Intent.EXTRA_EMAIL))
        screen.backHome()
        // a contact with a name alone shows no empty phone, email or company row
        screen.openInViewCode("BEGIN:VCARD\nN:Roe;Ann\nORG:\nEND:VCARD")
        assertNotNull(screen.find("Ann Roe"))
        listOf("layoutPhone", "layoutEmail", "layoutTitle").forEach { assertNull(it, screen.find(it)) }
        screen.backHome()

        val event = (screen.openInViewCode(VEVENT) as EventCodeModel).eventData
        assertNotNull(screen.find("Team meeting"))
        screen.handedOn("Add event")!!.let {
            assertEquals(Intent.ACTION_INSERT, it.action)
            assertEquals(CalendarContract.Events.CONTENT_URI, it.data)
            assertEquals("Team meeting", it.getStringExtra(CalendarContract.Events.TITLE))
            // The begin and end extras must equal the parsed eventData values in milliseconds.
            assertEquals(event.start, it.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
            assertEquals(event.end, it.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
            assertEquals("Room 4", it.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        }
        assertTrue(copied("Copy")!!.contains("Team meeting"))
        screen.backHome()

        // with Custom Tabs switched off (what Settings' switch calls), links open as a plain VIEW
        PreferencesManager.toggleEnableUseChromeTab()
        screen.openInViewCode("4006381333931", BarcodeFormat.EAN_13)
        // For this EAN-13 number, a product code view showing Germany is expected.
        assertNotNull(screen.find("Germany"))
        screen.handedOn("llOp1")!!.let {
            assertEquals("https://www.google.com/search?q=4006381333931", it.dataString)
            assertFalse(it.isCustomTab())
        }
        assertTrue(copied("llOp2")!!.contains("4006381333931"))
    }

    @Test
    fun moreMenuSharesTheText_deleteRemovesRowAndFileAndHistoryDropsIt() {
        val screen = homeAfterFirstRun()
        // A second row is stored first so the test can show that delete removes only the opened
        // code.
        screen.store("Kept text")
        val code = screen.openInViewCode("Dropped text")
        screen.tap("llOp4")
        screen.handedOn("Share")!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertEquals("Dropped text", it.getStringExtra(Intent.EXTRA_TEXT))
        }
        // The wait lets the share finish before the menu is opened again.
        screen.waitFor(600)
        screen.tap("llOp4")
        screen.tap("Delete")
        // btnDelete confirms in the dialog; waitUntil then lets the deletion and the return to
        // History finish.
        screen.tap("btnDelete")
        screen.waitUntil(5000) { screen.destination() == "historyFragment" }
        assertEquals("historyFragment", screen.destination())
        assertNull(screen.find("Dropped text"))
        assertNotNull(screen.find("Kept text"))
        // Deleting must also remove the code's picture file, not only its row.
        assertFalse(File(code.pathCode!!).exists())
        assertEquals(listOf("Kept text"), screen.storedCodes().map { it.displayDescription() })
    }
}
