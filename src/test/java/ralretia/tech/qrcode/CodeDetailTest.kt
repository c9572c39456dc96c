/*
 * Exercises the detail screen of a stored code, once for a QR Wi-Fi code and once for an EAN-13
 * product code. Each pass stores the code and opens it from history through its row menu. It then
 * saves the image and checks the new file in the Downloads folder by name prefix, PNG signature
 * and decoded content. Next it checks that Share hands over a readable content URI from the app's
 * FileProvider and that the image dialog opens. The Back taps at the end of each pass return to
 * home, where the next pass taps the history entry again.
 */
package ralretia.tech.qrcode

import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Code detail: the stored code's fields, its image saved to Downloads and shared through the FileProvider. */
@RunWith(RobolectricTestRunner::class)
class CodeDetailTest {

    /**
     * This is the folder saved images go into. New files are found by set difference, so images
     * left by earlier saves do not affect the check.
     */
    private val saved = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "QR Scanner by Acme"
    )

    @Test
    fun savedImageIsAPngThatDecodesBackToTheCode_shareHandsTheImageThroughTheFileProvider() {
        val screen = homeAfterFirstRun()
        val app = RuntimeEnvironment.getApplication()
        mapOf("WIFI:S:HomeNet;T:WEP;P:secret123;;" to BarcodeFormat.QR_CODE, "4006381333931" to BarcodeFormat.EAN_13)
            .forEach { (text, format) ->
                screen.store(text, format)
                screen.tap("llManageCode")
                screen.waitFor(600)
                screen.tap("tvDescription")
                screen.tap("llOp3")
                assertEquals("codeDetailFragment", screen.destination())

                val before = saved.listFiles().orEmpty().toSet()
                screen.tap("btnSavePhoto")
                assertEquals("viewCodeDoneFragment", screen.destination())
                // single() fails if the save wrote no file or more than one.
                val file = (saved.listFiles().orEmpty().toSet() - before).single()
                assertTrue(file.name, file.name.startsWith(if (format == BarcodeFormat.EAN_13) "QR_PRODUCT_" else "QR_WIFI_"))
                // In a PNG file, bytes 1 to 3 are the ASCII letters PNG, after one leading
                // non-ASCII byte, so this checks the format without decoding the image.
                assertEquals("PNG", String(file.readBytes(), 1, 3))
                // The Wi-Fi image is expected to hold T:WEP;S:HomeNet, with the type before the
                // SSID, which is not the order of the stored text; the product image must hold the
                // digits unchanged.
                assertTrue(decodeFile(file.path)!!.contains(if (format == BarcodeFormat.EAN_13) text else "T:WEP;S:HomeNet"))
                assertEquals("Image saved to ${file.absolutePath}", toast())

                screen.tap("btnBack")
                assertEquals("codeDetailFragment", screen.destination())
                // handedOn answers the intent the tap sent out. Its stream must carry the provider
                // authority, which is the package name plus .provider.
                screen.handedOn("btnShare")!!.let {
                    assertEquals(Intent.ACTION_SEND, it.action)
                    val image = it.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
                    assertEquals("${app.packageName}.provider", image.authority)
                    // Reading one byte shows that the provider actually serves the file, not only
                    // that a URI was built.
                    app.contentResolver.openInputStream(image)!!.use { stream -> assertTrue(stream.read() >= 0) }
                }
                screen.tap("lBitmap")
                assertNotNull("the image dialog", screen.find("imvImageScan"))
                // Back closes the image dialog and leaves the detail screen showing, so btnBack
                // can leave it.
                screen.back()
                screen.tap("btnBack")
                screen.waitFor(600)
                assertEquals("viewCodeFragment", screen.destination())
                screen.back()
                screen.waitFor(600)
                screen.back()
                screen.waitFor(600)
            }
    }
}
