/*
 * Checks toCodeData, which turns a ZXing Result into the app's CodeData model. Each sample goes
 * through read, which wraps the text in a Result with no raw bytes and no result points. The
 * answer is cast to the model expected for that content, so a wrong model type fails with a cast
 * error before any field is compared. The last two calls check that a vCard without a name and a
 * mailto without an address give null rather than a model.
 */
package ralretia.tech.qrcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ralretia.tech.qrcode.business.domain.ContactCodeModel
import ralretia.tech.qrcode.business.domain.EmailCodeModel
import ralretia.tech.qrcode.business.domain.EventCodeModel
import ralretia.tech.qrcode.business.domain.GeoCodeModel
import ralretia.tech.qrcode.business.domain.MessageCodeModel
import ralretia.tech.qrcode.business.domain.ProductCodeModel
import ralretia.tech.qrcode.business.domain.TelephoneCodeModel
import ralretia.tech.qrcode.business.domain.TextCodeModel
import ralretia.tech.qrcode.business.domain.UrlCodeModel
import ralretia.tech.qrcode.business.domain.WifiCodeModel
import ralretia.tech.qrcode.business.domain.toCodeData

/** toCodeData: the model and type a decoded code becomes, by what it holds and its symbology. */
@RunWith(RobolectricTestRunner::class)
class CodeDataTest {

    /**
     * The format defaults to QR_CODE. Only the product and linear-text cases pass another
     * symbology, because only those cases depend on it.
     */
    private fun read(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE) =
        Result(text, null, null, format).toCodeData()

    @Test
    fun eachKindOfContentGivesItsModel_aContactWithoutNameOrAMailWithoutRecipientGivesNone() {
        (read("https://example.org/a") as UrlCodeModel).run {
            assertEquals("QR_URL", typeCode)
            assertEquals("https://example.org/a", urlData.linkUrl)
            // A freshly decoded code is marked as scanned, has no stored id yet (0) and has an
            // empty image path.
            assertTrue(isCodeScan && id == 0L && pathCode == "")
        }
        (read("WIFI:T:WPA;S:Home;P:secret;;") as WifiCodeModel).run {
            assertEquals("QR_WIFI" to listOf("Home", "secret", "WPA"),
                typeCode to listOf(wifiData.ssid, wifiData.password, wifiData.networkEncryption))
        }
        (read("5901234123457", BarcodeFormat.EAN_13) as ProductCodeModel).run {
            assertEquals(listOf("QR_PRODUCT", "EAN_13", "5901234123457"), listOf(typeCode, productData.typeProduct, productData.productId))
        }
        (read("9780201379624", BarcodeFormat.EAN_13) as ProductCodeModel).run {
            // The same EAN_13 format with different digits reports ISBN instead of EAN_13, so
            // typeProduct depends on the content and not only on the symbology.
            assertEquals("ISBN" to "9780201379624", productData.typeProduct to productData.productId)
        }
        (read("just words") as TextCodeModel).run {
            assertEquals(listOf("QR_TEXT", "just words", "QR_CODE"), listOf(typeCode, textData.text, textData.barCodeFormat))
            assertTrue(isCode2D())
        }
        // Plain text in CODE_128 still becomes a TextCodeModel, but isCode2D is false for this
        // linear format.
        assertFalse((read("WORDS-128", BarcodeFormat.CODE_128) as TextCodeModel).isCode2D())
        assertEquals("+15551234567", (read("tel:+15551234567") as TelephoneCodeModel).telephoneData.number)
        (read("SMSTO:+15551234567:see you") as MessageCodeModel).run {
            assertEquals("+15551234567" to "see you", messageData.number to messageData.body)
        }
        (read("mailto:a@example.org?subject=Hi") as EmailCodeModel).run {
            assertEquals("a@example.org" to "Hi", mailData.mailTo to mailData.subject)
        }
        // The MECARD name is written family name, comma, given name, and the model holds it
        // reordered as given name then family name.
        assertEquals("Jane Doe", (read("MECARD:N:Doe,Jane;TEL:123;;") as ContactCodeModel).contactData.nameContact)
        (read("geo:48.85,2.35") as GeoCodeModel).run { assertEquals(48.85 to 2.35, geoData.lat to geoData.lng) }
        assertEquals("Standup", (read("BEGIN:VEVENT\nSUMMARY:Standup\nDTSTART:20250310T090000Z\nEND:VEVENT") as EventCodeModel).eventData.summary)

        // This vCard has a phone number but no name field, so no model comes back.
        assertNull(read("BEGIN:VCARD\nTEL:123\nEND:VCARD"))
        // A mailto with an empty address is rejected as well, even though it carries a subject.
        assertNull(read("mailto:?subject=Hi"))
    }
}
