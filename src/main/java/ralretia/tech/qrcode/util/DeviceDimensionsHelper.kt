package ralretia.tech.qrcode.util

import android.content.Context

/**
 * Sizes of the device display in pixels.
 */
object DeviceDimensionsHelper {

    /**
     * The display height in pixels from the context's display metrics, e.g. 1920 on a 1080x1920
     * screen.
     */
    fun getDisplayHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }
}
