/*
 * Callback that receives a Bitmap once loading succeeds.
 */
package ralretia.tech.qrcode.util

import android.graphics.Bitmap

interface GlideBitmapListener {
    fun onLoadSuccess(bitmap: Bitmap)
}
