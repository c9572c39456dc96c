/*
 * Callback contract reporting that an image download succeeded, or that it failed with an error
 * message.
 */
package ralretia.tech.qrcode.util

interface DownloadImageListener {
    fun onDownloadSuccess()
    fun onDownloadFailed(error: String)
}
