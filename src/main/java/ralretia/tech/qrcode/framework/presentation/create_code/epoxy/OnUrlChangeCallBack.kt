/*
 * Receives the changed URL as a non-null String on each change.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.epoxy

interface OnUrlChangeCallBack {
    fun onUrlChange(url: String): Unit
}
