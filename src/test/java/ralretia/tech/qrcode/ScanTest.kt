/*
 * Drives the camera scan under Robolectric by pointing the system property scanner.image at a
 * picture file: first one with no code, then a generated Wi-Fi QR code. The test expects the scan
 * screen to keep waiting on the first picture, then to move to View code and store exactly one row
 * whose image file is not empty. The top-level helpers here are shared by other tests in the
 * package: codePng and noCodePng write pictures with ZXing and ImageIO, and storedCodes reads the
 * app's SQLite file directly. The property is cleared after each test so a later test does not
 * start on a leftover picture.
 */
package ralretia.tech.qrcode

import android.database.sqlite.SQLiteDatabase
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Camera scan: the camera sees a picture file; a code in it is stored with its image and shown in View code. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {

    @Test
    fun scannedCodeIsStoredWithItsImageAndOpensInViewCode_aPictureWithoutCodeKeepsWaiting() {
        // The no-code picture is set before the app starts, so the first frames the scanner gets
        // hold nothing it can decode.
        System.setProperty("scanner.image", noCodePng(File.createTempFile("nothing", ".png")).path)
        val screen = homeAfterFirstRun()
        screen.tap("llScanCodeNew")
        screen.tap("btnStartGrantCameraPermission")
        screen.waitFor(2000)
        assertEquals("scanFragment", screen.destination())
        // An empty list passes whether the database file does not exist yet or Code_Table has no
        // rows, since storedCodes answers empty in both cases.
        assertEquals(emptyList<Pair<String, String?>>(), storedCodes())

        // Swapping the property while the scan screen is open changes what the camera sees next;
        // waitUntil then polls until navigation reaches View code.
        System.setProperty("scanner.image", codePng("WIFI:T:WPA;S:HomeNet;P:secret123;;", File.createTempFile("wifi", ".png")).path)
        screen.waitUntil { screen.destination() == "viewCodeFragment" }
        assertTrue(screen.text(), screen.text().contains("\"HomeNet\"") && screen.text().contains("\"secret123\""))
        val rows = storedCodes()
        assertEquals("QR_WIFI", rows.single().first)
        // The !! fails the test if the row has a null image path, before the length check runs.
        assertTrue("the frame is kept as the code's image", File(rows.single().second!!).length() > 0)
    }

    @After
    fun cameraOff() {
        System.clearProperty("scanner.image")
    }
}

/** The rows of the app's code table: type and image file. */
internal fun storedCodes(): List<Pair<String, String?>> {
    val path = RuntimeEnvironment.getApplication().getDatabasePath("app_db")
    // The existence check comes first because opening a missing file read-only would throw instead
    // of answering no rows.
    if (!path.exists()) return emptyList()
    // Both the database and the cursor are closed by use; generateSequence yields one (typeCode,
    // pathCode) pair per row until moveToNext returns false.
    return SQLiteDatabase.openDatabase(path.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery("SELECT typeCode, pathCode FROM Code_Table", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
    }
}

/** A PNG of [text] encoded as [format], made with ZXing. */
internal fun codePng(text: String, file: File, format: BarcodeFormat = BarcodeFormat.QR_CODE, w: Int = 400, h: Int = 400): File {
    val matrix = MultiFormatWriter().encode(text, format, w, h)
    val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
    // Column by column, each set module becomes black (0) and each unset one white; the image
    // takes the matrix's own size rather than w and h.
    for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
    ImageIO.write(image, "png", file)
    return file
}

/** A PNG of coloured squares, without any code. */
internal fun noCodePng(file: File): File {
    val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
    // This is a checkerboard of 30-pixel squares in two colours. For example, x=45 and y=10 give
    // 1+0=1, which is odd, so that pixel gets 0xffc080.
    for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if ((x / 30 + y / 30) % 2 == 0) 0x8080ff else 0xffc080)
    ImageIO.write(image, "png", file)
    return file
}
