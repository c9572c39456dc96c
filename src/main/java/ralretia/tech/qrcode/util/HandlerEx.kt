/*
 * Posts an action to the main looper after delayMillis, and logs the error instead of crashing if
 * the action throws.
 */
package ralretia.tech.qrcode.util

import android.os.Handler
import android.os.Looper
import android.util.Log

fun safeDelay(delayMillis: Long = 0L, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        try {
            action()
        } catch (e: Exception) {
            Log.e("AppDebug", "safeDelay: $e")
        }
    }, delayMillis)
}
