/*
 * Covers the create flow end to end: pick a type in the feature list, fill its form, tap Create,
 * then check what the app stored. created reads the app's Room database directly with raw SQL, so
 * the storage checks see the rows the app wrote, and decodeFile reads back each stored image. One
 * test runs every type, with an in-memory contacts provider for the contact import. Another takes
 * one created code through save, share and add-to-photo. A third feeds each form a value that
 * breaks its rule and checks that nothing is stored, and the last checks the check-digit helper.
 */
package ralretia.tech.qrcode

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import ralretia.tech.qrcode.di.RoomModule
import ralretia.tech.qrcode.util.calculateCheckNumber

/** Create code: the feature list, each type's form and its rules, the created screen (save, share, add to photo). */
@RunWith(RobolectricTestRunner::class)
class CreateCodeTest {

    private fun home(): Screen = homeAfterFirstRun().apply {
        // Every test starts on the create screen after the first run has been completed.
        tap("llCreateNew"); waitFor(600)
    }

    /** Taps a type in the feature list, scrolling to it as a person would. */
    private fun Screen.pick(name: String) {
        val list = find("recyclerView") as RecyclerView
        var i = 0
        // The list recycles its rows, so a type further down has no view until it is scrolled
        // near. Positions are tried one at a time, with a short wait for layout, until the label
        // appears or the list runs out.
        while (find(name) == null && i < list.adapter!!.itemCount) list.scrollToPosition(i++).also { waitFor(50) }
        tap(name)
    }

    /** Picks today (or the same day [yearsBack] years ago) and the time now in the date and time pickers. */
    private fun Screen.pickDate(wrapper: String, yearsBack: Int = 0) {
        tap(wrapper)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.apply { updateDate(year - yearsBack, month, dayOfMonth) }
        tap("OK")
        tap("OK")
    }

    /** Fills the form, taps Create, and answers the created screen's destination. */
    private fun Screen.create(name: String, fill: Screen.() -> Unit): String? {
        pick(name)
        fill()
        tap("createButton")
        // The longer wait gives generating and storing the code time to finish before the
        // destination is read.
        waitFor(1500)
        return destination()
    }

    /** Type and image path of each created code, oldest first, as the app's database holds them. */
    private fun created(): List<Pair<String, String?>> =
        RoomModule.provideDatabase(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
            .query("SELECT typeCode, pathCode FROM Code_Table WHERE isCodeScan = 0 ORDER BY id").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
            }

    @Test
    fun eachTypeStoresACreatedCodeWhoseImageDecodesToWhatWasTyped() {
        val screen = home()
        val clipboard = screen.activity.getSystemService(ClipboardManager::class.java)!!
        // This is the URI the contact pick returns. Only a query on exactly this URI gets the
        // phone row.
        val picked = Uri.parse("content://com.android.contacts/data/phones/7")
        // Ann Lee's data rows, in the provider's own order: each is told by its MIMETYPE, not by its place
        val rows = listOf(Email.CONTENT_ITEM_TYPE to "ann@mail.example", Note.CONTENT_ITEM_TYPE to "Likes tea",
            Phone.CONTENT_ITEM_TYPE to "5550100", Organization.CONTENT_ITEM_TYPE to "Acme")
        // Every cursor handed out is kept, so the end of the test can check that the app closed
        // each one.
        val cursors = mutableListOf<MatrixCursor>()
        // Registering under the contacts authority routes the app's contact queries to this
        // provider. The query answer is chosen by URI: the email lookup, the data rows, and
        // anything else treated as the phone lookup.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = when (uri) {
                Email.CONTENT_URI -> MatrixCursor(arrayOf(Email.DATA)).apply { addRow(arrayOf("ann@mail.example")) }
                // Only the organisation row gets Chef in DATA4, which is the column
                // ContactsContract uses for a job title. DATA5 is null on every row.
                ContactsContract.Data.CONTENT_URI -> MatrixCursor(arrayOf(Data.MIMETYPE, Data.DATA1, Data.DATA4, Data.DATA5))
                    .apply { rows.forEach { (type, value) -> addRow(arrayOf(type, value, "Chef".takeIf { value == "Acme" }, null)) } }
                else -> MatrixCursor(arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME, Phone.CONTACT_ID, Phone._ID, Phone.RAW_CONTACT_ID))
                    .apply { if (uri == picked) addRow(arrayOf("5550100", "Ann Lee", "3", "7", "5")) }
            }.also { cursors += it }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        })
        // Each case holds the feature-list label, the steps that fill its form, and the strings
        // the decoded image must contain. The order matches types below, index for index.
        val cases = listOf<Triple<String, Screen.() -> Unit, List<String>>>(
            Triple("Simple text", { clipboard.setPrimaryClip(ClipData.newPlainText("", "hello world")); tap("tvPaste") }, listOf("hello world")),
            Triple("URL", { type("edtWebLink", "example.org"); tap("tvxHttps") }, listOf("https://example.org")),
            Triple("Instagram", { type("edtWebLink", "https://instagram.com/ann") }, listOf("https://instagram.com/ann")),
            Triple("Email", { type("edtEmail", "ann@mail.example"); type("edtTitle", "Hi"); type("edtBody", "Lunch") },
                listOf("mailto:ann@mail.example", "subject=Hi", "body=Lunch")),
            Triple("SMS", { type("edtPhoneNumber", "5550100"); type("txvSmsBody", "on my way") }, listOf("SMSTO:5550100:on my way")),
            Triple("Phone number", { type("edtTelephoneNumber", "5550100") }, listOf("tel:5550100")),
            Triple("Wi-Fi", { type("edtSSID", "home"); type("edtPassword", "secret12") }, listOf("WIFI:", "S:home", "P:secret12", "T:WPA")),
            Triple("Contact info", {
                tap("btnImportFromDirect") // the person picks Ann Lee in the contacts app
                // receiveResult hands the activity a successful pick result carrying the picked
                // URI. The app then queries the in-memory provider for the rest of the contact.
                shadowOf(activity).receiveResult(Intent(Intent.ACTION_PICK).setType(Phone.CONTENT_TYPE), Activity.RESULT_OK, Intent().setData(picked))
                waitFor(300)
            }, listOf("BEGIN:VCARD", "Ann Lee", "5550100", "ann@mail.example", "Acme", "Chef", "Likes tea")),
            Triple("Map", { type("edtLatitude", "48.85"); type("edtLongitude", "2.35") }, listOf("geo:48.85,2.35")),
            Triple("Event", {
                type("edtEventName", "Party")
                pickDate("edtStartDateWrapper"); pickDate("edtEndDateWrapper")
                // The end date a year before the start is rejected and the notice is closed with
                // txvGotIt. The valid end picked just before stays in place, and the DTEND check
                // below relies on that.
                pickDate("edtEndDateWrapper", yearsBack = 1) // told wrong, and the end stays
                tap("txvGotIt")
            }, listOf("BEGIN:VEVENT", "SUMMARY:Party")),
            Triple("UPC", { type("edtCode", "03600029145") }, listOf("036000291452")),
            Triple("EAN", { tap("txvEAN8"); type("edtCode", "9638507") }, listOf("96385074")),
            Triple("Code 128", { type("edtCode128", "ABC-123") }, listOf("ABC-123")),
        )
        val types = listOf("QR_TEXT", "QR_URL", "QR_URL", "QR_EMAIL", "QR_MESSAGE", "QR_TELEPHONE", "QR_WIFI", "QR_CONTACT",
            "QR_GEO", "QR_EVENT", "QR_PRODUCT", "QR_PRODUCT", "QR_PRODUCT")
        val before = created().size
        cases.forEachIndexed { i, (name, fill, expected) ->
            assertEquals(name, "viewCodeCreatedFragment", screen.create(name, fill))
            val (type, path) = created().last()
            // before + i + 1 checks that each case adds exactly one created row, and that this row
            // has the type listed for it.
            assertEquals(name, types[i] to before + i + 1, type to created().size)
            val text = decodeFile(path!!)!!
            expected.forEach { assertTrue("$name: $text", text.contains(it)) }
            // The first fifteen characters after DTSTART: and DTEND: have the form
            // yyyyMMddTHHmmss, which orders correctly as text. This shows the rejected earlier end
            // did not replace the valid one.
            if (type == "QR_EVENT") assertTrue(text, text.substringAfter("DTEND:").take(15) >= text.substringAfter("DTSTART:").take(15))
            // llCreate goes back to the type list for the next case.
            screen.tap("llCreate")
            assertEquals("createCodeFragment", screen.destination())
        }
        // isNotEmpty makes sure the provider was queried at all, so the all check cannot pass on
        // an empty list.
        assertTrue("each contacts cursor is closed", cursors.isNotEmpty() && cursors.all { it.isClosed })
    }

    @Test
    fun createdCodeIsSavedSharedAndPutOnAPhoto() {
        val screen = home()
        screen.create("Simple text") { type("edtText", "on a photo") }
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The files are sorted by modification time, so last() is the most recent save.
        fun saved() = File(downloads, "QR Scanner by Acme").listFiles().orEmpty().sortedBy { it.lastModified() }

        screen.tap("llSaveCode")
        assertEquals("viewCodeDoneFragment", screen.destination())
        assertEquals("on a photo", decodeFile(saved().single().path))
        screen.back()

        // The share goes through a chooser, so the image type is read from the intent wrapped in
        // its EXTRA_INTENT.
        screen.find("llShare")!!.performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("image/*", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        screen.waitFor(0)

        // a picture on the device, listed by the media store
        val pictures = File(RuntimeEnvironment.getApplication().filesDir, "Pictures").apply { mkdirs() }
        FileOutputStream(File(pictures, "beach.png")).use {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 220, 255)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        System.setProperty("gallery.folder", pictures.path)
        MediaFolder.install()
        screen.tap("llAddToPhoto")
        assertEquals("selectImageFragment", screen.destination())
        screen.waitFor(1000)
        screen.tap("imvAvatar")
        assertEquals("addQrToImageFragment", screen.destination())
        screen.tap("tvSave")
        assertEquals("viewCodeDoneFragment", screen.destination())
        // There are now two files, the plain save and the photo with the code placed on it. The
        // photo must still decode to the same text.
        assertEquals(2, saved().size)
        assertEquals("on a photo", decodeFile(saved().last().path))
    }

    @Test
    fun eachFormRuleRejectsItsMistakeAndStoresNothing() {
        val screen = home()
        val before = created().size
        // Each case breaks one rule: an empty text, a link without a scheme, a seven-character
        // password where eight characters were accepted above, an eleven-digit EAN, and an event
        // ending a year before it starts.
        val mistakes = listOf<Pair<String, Screen.() -> Unit>>(
            "Simple text" to { type("edtText", "") },
            "URL" to { type("edtWebLink", "example.org") },
            "Wi-Fi" to { type("edtSSID", "home"); type("edtPassword", "short12") },
            "EAN" to { type("edtCode", "40063813339") },
            "Event" to {
                type("edtEventName", "Party")
                pickDate("edtStartDateWrapper"); pickDate("edtEndDateWrapper", yearsBack = 1)
                assertNotNull("the wrong date is told", find("txvGotIt"))
                tap("txvGotIt")
            },
        )
        for ((name, fill) in mistakes) {
            // Every rejected form stays on genCodeFragment and shows the same toast. Back returns
            // to the list for the next case.
            assertEquals(name, "genCodeFragment", screen.create(name, fill))
            assertEquals(name, "Please fill in all fields", toast())
            screen.back()
        }
        // None of the rejected forms may have added a created row.
        assertEquals(before, created().size)
    }

    @Test
    fun checkDigitMakesUpcAndEanCodesValid() {
        // These follow the GS1 mod-10 rule. For 03600029145, the odd positions sum to 14, tripled
        // is 42, and the even positions add 16, giving 58. The next multiple of ten is 60, so the
        // check digit is 2.
        assertEquals("2", "03600029145".calculateCheckNumber())  // UPC-A 036000291452
        assertEquals("1", "400638133393".calculateCheckNumber()) // EAN-13 4006381333931
        // For 9638507, with weights 3,1,3,1,3,1,3 from the left, the sum is 27+6+9+8+15+0+21 = 86,
        // so the check digit is 4.
        assertEquals("4", "9638507".calculateCheckNumber())      // EAN-8 96385074
    }
}
