/*
 * Single no-argument hook that implementers run when a code changes.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.epoxy

interface CheckNumberCallback {
    fun onCodeChange(): Unit
}
