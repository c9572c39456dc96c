/*
 * Sends ACTION_SEND content to the app the way another app would, either as the intent that starts
 * a fresh activity or through onNewIntent on the running one after first-run setup. Shared text,
 * vCard and vCalendar files are expected to be stored, as checked with storedCodes reading the
 * database, and shown in code detail. A shared image instead opens crop, and leaving crop deletes
 * the copy the app made. Steps poll with waitUntil for up to 15 seconds rather than the default
 * 10.
 */
package ralretia.tech.qrcode

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Content another app shares into this one (ACTION_SEND), once the app has been set up. */
@RunWith(RobolectricTestRunner::class)
class SharedContentTest {

    /** Another app shares into the running app: Android hands the intent to its single task's activity. */
    private fun Screen.share(intent: Intent) {
        // The instrumentation delivers the intent to the existing activity instance, as Android
        // does for a single-task app; settle then lets the app react before the caller polls.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
        settle()
    }

    private fun sendFile(type: String, file: File) =
        Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))

    @Test
    fun appStartedByASharedText_keepsTheTextInQuotesOrAllOfAnUnquotedOne_storesItAndShowsCodeDetail() {
        // Setup runs once, then that activity is finished so Screen.start can launch a new one
        // with the share as its starting intent.
        homeAfterFirstRun().activity.finish()
        val screen = Screen.start(
            Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Look at \"https://example.org/shared\" please")
        )
        screen.waitUntil(15000) { screen.destination() == "codeDetailFragment" }
        // Only the quoted part of the shared sentence is expected as the link.
        assertTrue(screen.text(), screen.text().contains("Link: https://example.org/shared\""))
        // single() also asserts that exactly one row was stored.
        assertEquals("QR_URL", storedCodes().single().first)

        // Without quotes, the whole shared text is expected to become the link.
        screen.share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.org/plain"))
        screen.waitUntil(15000) { screen.text().contains("Link: https://example.org/plain") }
        // The second share adds a row instead of replacing the first.
        assertEquals(listOf("QR_URL", "QR_URL"), storedCodes().map { it.first })
    }

    @Test
    fun sharedVCardAndVCalendar_areStoredAndShownInCodeDetail() {
        val screen = homeAfterFirstRun()
        val card = File.createTempFile("jane", ".vcf")
        // The file uses CRLF line endings, as vCard files commonly do.
        card.writeText("BEGIN:VCARD\r\nVERSION:3.0\r\nN:Doe;Jane;;;\r\nFN:Jane Doe\r\nTEL:+15551234567\r\nEND:VCARD\r\n")
        screen.share(sendFile("text/x-vcard", card))
        screen.waitUntil(15000) { screen.destination() == "codeDetailFragment" }
        assertTrue(screen.text(), screen.text().contains("Jane Doe"))

        val event = File.createTempFile("meeting", ".vcs")
        event.writeText("BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nSUMMARY:Team meeting\r\nDTSTART:20250310T090000Z\r\nDTEND:20250310T100000Z\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n")
        screen.share(sendFile("text/x-vcalendar", event))
        screen.waitUntil(15000) { screen.text().contains("Team meeting") }
        assertEquals("codeDetailFragment", screen.destination())
        // One contact row and one event row are expected, in this order.
        assertEquals(listOf("QR_CONTACT", "QR_EVENT"), storedCodes().map { it.first })
        // its code keeps the times under the date-time keys
        assertTrue(decodeFile(storedCodes().last().second!!)!!.contains("DTSTART:20250310T090000Z\nDTEND:20250310T100000Z"))

        // an all-day event keeps its date-only keys and its description as written
        val day = File.createTempFile("fair", ".vcs")
        // The VALUE=DATE parameter marks date-only keys, and the description holds an '=' that
        // must survive unchanged.
        day.writeText("BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nSUMMARY:Book fair\r\nDTSTART;VALUE=DATE:20250312\r\n" +
            "DTEND;VALUE=DATE:20250313\r\nDESCRIPTION:Tickets=20 EUR\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n")
        screen.share(sendFile("text/x-vcalendar", day))
        screen.waitUntil(15000) { screen.text().contains("Book fair") }
        // The stored text is read back from the code picture with ZXing.
        val text = decodeFile(storedCodes().last().second!!)!!
        assertTrue(text, text.contains("DTSTART;VALUE=DATE:20250312\nDTEND;VALUE=DATE:20250313") && text.contains("DESCRIPTION:Tickets=20 EUR"))
    }

    @Test
    fun sharedImageOpensCrop_backDropsItsCopyAndOpensTheScanner() {
        val screen = homeAfterFirstRun()
        screen.share(sendFile("image/png", codePng("shared picture", File.createTempFile("code", ".png"))))
        screen.waitUntil(15000) { screen.destination() == "cropFileFragment" }
        // single() fails unless the OpenWith cache folder holds exactly one copy of the shared
        // image.
        val copy = File(screen.activity.externalCacheDir, "QR Scanner by Acme/OpenWith").listFiles()!!.single()
        screen.back()
        assertEquals("scanFragment", screen.destination())
        // Going back from crop must both open the scanner and delete the copy.
        assertFalse(copy.exists())
    }
}
