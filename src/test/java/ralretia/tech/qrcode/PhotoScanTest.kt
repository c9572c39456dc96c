/*
 * Builds a temporary gallery whose subfolders each hold one image (a QR code, an EAN-13 barcode,
 * an image with no code) and points MediaFolder at it. It then drives the app through Screen: it
 * opens scan by photo, picks the Screenshots image and expects the no-code overlay on
 * selectFileFragment, then runs the Camera and Download images through crop and view.
 */
package ralretia.tech.qrcode

import com.google.zxing.BarcodeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

/** Scan from a photo: the gallery lists the device's images by folder; a picked image with a code is cropped,
 *  scanned and stored; one without a code shows the "no code" overlay. */
@RunWith(RobolectricTestRunner::class)
class PhotoScanTest {

    @Test
    fun galleryListsImages_noCodeShowsOverlay_codeIsCroppedStoredAndShown() {
        val folder = Files.createTempDirectory("gallery").toFile()
        codePng("https://example.org/photo", File(folder, "Camera").apply { mkdir() }.resolve("qr.png"))
        codePng("5901234123457", File(folder, "Download").apply { mkdir() }.resolve("barcode.png"), BarcodeFormat.EAN_13, 480, 280)
        noCodePng(File(folder, "Screenshots").apply { mkdir() }.resolve("nothing.png"))
        // MediaFolder reads this property on every query and insert, so it must be set before the
        // gallery screen opens.
        System.setProperty("gallery.folder", folder.path)
        MediaFolder.install()

        val screen = homeAfterFirstRun()
        screen.tap("llScanByPhotoNew")
        // One #imvAvatar line is dumped per listed image, so three means every image in the three
        // subfolders was listed.
        screen.waitUntil { screen.text().lines().count { "#imvAvatar" in it } == 3 }
        assertEquals(screen.text(), 3, screen.text().lines().count { "#imvAvatar" in it })

        screen.tap("viewSelectFolder")
        screen.tap("Screenshots")
        assertNotNull("a folder's photos under their date", screen.find("tvDate"))
        screen.tap("imvAvatar")
        screen.waitUntil { screen.find("tvNoCodeMessage") != null }
        assertNotNull("no code overlay", screen.find("tvNoCodeMessage"))
        assertEquals("selectFileFragment", screen.destination())

        fun scan(folder: String) {
            screen.waitFor(600)
            screen.tap("viewSelectFolder")
            screen.tap(folder)
            screen.tap("imvAvatar")
            screen.waitUntil { screen.destination() == "cropFileFragment" }
            screen.waitFor(1200)
            screen.tap("tvScanImage")
            screen.waitUntil { screen.destination() == "viewCodeFragment" }
        }
        scan("Camera")
        assertTrue(screen.text(), screen.text().contains("\"https://example.org/photo\""))
        screen.tap("btnBack")
        scan("Download")
        assertTrue(screen.text(), screen.text().contains("5901234123457"))
        // Order follows the scans: Camera's QR code first, then Download's barcode.
        assertEquals(listOf("QR_URL", "QR_PRODUCT"), storedCodes().map { it.first })
    }

    @After
    fun noGallery() {
        // MediaFolder would otherwise keep listing this run's folder in any later test.
        System.clearProperty("gallery.folder")
    }
}
