/*
 * Handles content shared into the app at the splash screen and turns it into either a saved code
 * or an image to crop. openWith takes the incoming intent, preferring one held in
 * Constants.intentSend, and dispatches on its MIME type. Plain text and calendar data are encoded
 * into a QR bitmap and scanned back by addDataCodeScan, which stores the result through
 * commonViewModel and opens the detail screen. Contacts data waits for the READ_CONTACTS grant.
 * Any other type, or no type at all, is decoded as an image and passed with its code count to the
 * crop screen by navOpenWithImage. When storing or saving fails, the user is sent to the home
 * screen.
 */
package ralretia.tech.qrcode.framework.presentation.splash

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import timber.log.Timber
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.toCodeData
import ralretia.tech.qrcode.framework.presentation.gallery.selectfile.checkCodeInImage
import ralretia.tech.qrcode.framework.presentation.gallery.selectfile.scanFileQrCodeCrop
import ralretia.tech.qrcode.util.Constants
import ralretia.tech.qrcode.util.saveFile
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.image.ImageType
import net.glxn.qrgen.core.scheme.Schema
import net.glxn.qrgen.core.scheme.VCard
import net.glxn.qrgen.core.scheme.VEvent

fun SplashFragment.openWith() {
    // Without a host activity there is no intent to read, so the shared data is skipped and the
    // home screen opens.
    if (activity == null) {
        this.navigateTo(
            R.id.splashFragment,
            SplashFragmentDirections.actionSplashFragmentToHomeFragment()
        )
    } else {
        Constants.isOpenWith = true
        // An intent held in Constants.intentSend takes precedence over the activity's own, and it
        // is cleared at the end so a later call falls back to the activity intent.
        val intent = Constants.intentSend ?: activity!!.intent
        Timber.d("JonasKxxxx ${intent.type}")
        intent.type?.let {
            when (it) {
                "text/plain" -> {
                    handleDataText(intent)
                }

                "text/x-vcard" -> {
                    val request = permissionsBuilder(
                        Manifest.permission.READ_CONTACTS
                    ).build()
                    // The listener captures the local intent, so clearing Constants.intentSend
                    // right after send() does not change the data used when the result arrives.
                    request.addListener(object : PermissionRequest.Listener {
                        override fun onPermissionsResult(result: List<PermissionStatus>) {
                            if (result.allGranted()) {
                                openWithVCard(intent)
                            } else onPermissionContactDenied()
                            request.removeListener(this)
                        }
                    })
                    request.send()
                }

                "text/x-vcalendar" -> {
                    handleDataVCardAndVEvent(intent, false)
                }

                else -> handleDataImage(intent)
            }
        } ?: run {
            // A missing MIME type is handled like an unknown one and goes to the image path.
            handleDataImage(intent)
        }
        Constants.intentSend = null
    }
}


fun SplashFragment.handleDataText(intent: Intent) {
    // The cast needs EXTRA_TEXT to hold a String, so a missing or non-String extra throws here.
    val sharedText = intent.extras?.get(Intent.EXTRA_TEXT) as String
    // For example, `see "a" or "b"` splits into ["see ", "a", " or ", "b", ""]. The middle three
    // pieces join to `a or b`. Text with no quoted part is taken as it stands.
    val listData = sharedText.split("\"")
    // With exactly one quote mark, `it's` splits into ["it", "s"], the loop adds nothing, and the
    // whole text is kept with its quote.
    var txtFull = if (listData.size < 3) sharedText else ""
    // Keep only the text between the first and the last quote mark, without the quotes
    listData.forEachIndexed { index, txtReplace ->
        if (index != 0 && index < listData.size - 1) {
            txtFull += txtReplace
        }
    }

    // Encoding the text as a 250 by 250 PNG QR code lets it follow the same scan-and-store route
    // as an image.
    val obMapImg = QRCode.from(txtFull)
        .to(ImageType.PNG).withSize(250, 250).bitmap()
    addDataCodeScan(obMapImg)
}


fun SplashFragment.addDataCodeScan(bitmap: Bitmap) {
    val result = scanFileQrCodeCrop(bitmap)
    // If the scan finds nothing or the result cannot become code data, neither callback runs and
    // the splash screen stays.
    result?.toCodeData()?.let { codeData ->
        commonViewModel.addCode(codeData, bitmap,
            onComplete = {
                navigateTo(
                    R.id.splashFragment,
                    SplashFragmentDirections.actionSplashFragmentToCodeDetailFragment(
                        codeData = it,
                        isOpenWith = true
                    )
                )
            },
            onError = {
                navigateTo(
                    R.id.splashFragment,
                    SplashFragmentDirections.actionSplashFragmentToHomeFragment()
                )
            })
    }
}


fun SplashFragment.handleDataVCardAndVEvent(intent: Intent, isCard: Boolean) {
    val uri = intent.extras?.get(Intent.EXTRA_STREAM) as Uri

    var inputStream: InputStream? = null
    val contentResolver = activity!!.contentResolver
    try {
        // If the file cannot be opened, the error is only logged, inputStream stays null, and
        // parsing runs on an empty buffer.
        inputStream = contentResolver.openInputStream(uri)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    val stringBuffer = StringBuffer("")
    inputStream?.use {
        try {
            var read: Int
            // Each byte is appended as one char with no charset decoding, so every byte of a
            // multi-byte character becomes its own char.
            while (it.read().also { value -> read = value } != -1) {
                stringBuffer.append(read.toChar())
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    val urlAndPathImg = stringBuffer.toString()
    var schema: Schema
    // openWith passes false for calendar data, which selects VEvent.parse, while true selects
    // VCard.parse.
    schema = if (isCard) {
        VCard.parse(urlAndPathImg)
    } else VEvent.parse(urlAndPathImg)


    // The parsed schema is encoded as a 250 by 250 JPG QR code and scanned back, as in the text
    // path.
    val bitmap = QRCode.from(schema).to(ImageType.JPG).withSize(250, 250).bitmap()
    addDataCodeScan(bitmap)
}

fun SplashFragment.handleDataImage(intent: Intent) {
    val uri = intent.extras?.get(Intent.EXTRA_STREAM) as Uri
    val contentResolver = activity!!.contentResolver
    try {
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        val bufferedInputStream = BufferedInputStream(inputStream)
        val bmp = bufferedInputStream.use { BitmapFactory.decodeStream(it) }
        // Data that BitmapFactory cannot decode gives null and sends the user home.
        if (bmp == null) {
            navigateTo(
                R.id.splashFragment,
                SplashFragmentDirections.actionSplashFragmentToHomeFragment()
            )
            return
        }
        // The number of codes found is passed to the crop screen as its size argument.
        val codeCount = checkCodeInImage(bmp)
        navOpenWithImage(bmp, codeCount)
    } catch (e: FileNotFoundException) {
        // A file that cannot be opened is only logged, and no navigation happens.
        e.printStackTrace()
    }
}


fun SplashFragment.navOpenWithImage(bmp: Bitmap, codeCount: Int) {
    // With no context attached, nothing is saved and no navigation happens. Otherwise the bitmap
    // is written to a file, and that file's path goes to the crop screen.
    this.context?.let { ctx ->
        ctx.saveFile(bmp, isOpenWith = true,
            onComplete = {
                navigateTo(
                    R.id.splashFragment,
                    SplashFragmentDirections.actionSplashFragmentToCropFileFragment(
                        path = it,
                        size = codeCount
                    )
                )
            },
            onError = {
                navigateTo(
                    R.id.splashFragment,
                    SplashFragmentDirections.actionSplashFragmentToHomeFragment()
                )
            })

    }
}
