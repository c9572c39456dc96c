package ralretia.tech.qrcode

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.business.domain.toCodeData
import ralretia.tech.qrcode.framework.presentation.common.CommonViewModel

/** Home after the first run: language, onboarding, the privacy policy agreed (as AppStartTest goes). */
fun homeAfterFirstRun(): Screen {
    val screen = Screen.start()
    screen.waitFor(7000)
    screen.tap("English")
    screen.tap("ivSave")
    screen.tap("llNext")
    screen.waitFor(600)
    screen.tap("llNext")
    screen.waitFor(600)
    screen.tap("llGetStarted")
    screen.tap("tvAgree")
    return screen
}

val Screen.commonViewModel: CommonViewModel
    get() = ViewModelProvider(activity as ComponentActivity)[CommonViewModel::class.java]

/** Lets the app run (its background work included) until [done], at most [ms] milliseconds. */
fun Screen.waitUntil(ms: Long = 10000, done: () -> Boolean) {
    var left = ms
    while (!done() && left > 0) {
        waitFor(200)
        left -= 200
    }
}

/**
 * Stores [text] as the camera scan does: the decoded text becomes a code, its picture is saved and its row
 * added through the app's CommonViewModel; [created] stores it as a created code instead. Returns the stored row.
 */
fun Screen.store(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE, created: Boolean = false): CodeData {
    val code = Result(text, null, null, format).toCodeData()!!
    code.isCodeScan = !created
    var stored: CodeData? = null
    commonViewModel.addCode(code, code.genBitmapFromCodeData()!!, { stored = it })
    waitUntil(5000) { stored != null }
    return stored!!
}

/** Every stored row, read through the app's CommonViewModel. */
fun Screen.storedCodes(): List<CodeData> {
    var all: List<CodeData>? = null
    commonViewModel.getCodeAll { all = it }
    waitUntil(5000) { all != null }
    return all!!
}

/**
 * Taps [target] as Screen.tap does, lets [ms] pass, and returns what the app handed to another app (the Intent
 * inside a chooser), or null.
 */
fun Screen.handedOn(target: String, ms: Long = 0): Intent? {
    val before = handedToOtherApps.size
    tap(target)
    waitFor(ms)
    val intent = handedToOtherApps.getOrNull(before)
    return if (intent?.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT) else intent
}

val clipboard: ClipboardManager get() = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!

fun clipboardText(): String? = clipboard.primaryClip?.getItemAt(0)?.text?.toString()

/** The text of the app's latest toast (its own toast view). */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

/** The text of the code that [bitmap] shows, read with ZXing, or null. */
fun decode(bitmap: Bitmap): String? {
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    return runCatching {
        MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
    }.getOrNull()
}

/** The text of the code in the picture file at [path], or null. */
fun decodeFile(path: String): String? = decode(BitmapFactory.decodeFile(path))
