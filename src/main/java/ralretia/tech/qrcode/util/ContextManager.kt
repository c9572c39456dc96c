/*
 * Adds a Context extension that puts non-null text on the system clipboard as a plain-text clip;
 * null text does nothing.
 */
package ralretia.tech.qrcode.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun Context.copyToClipboard(text: String?){
    text?.let{
        val clipboard: ClipboardManager? = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Copy", text)
        clipboard?.setPrimaryClip(clip)
    }
}
