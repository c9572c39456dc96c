/*
 * Receives the changed text as a non-null String on each change.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.epoxy

interface OnTextChangeCallBack {
    fun onTextChange(text: String): Unit
}
