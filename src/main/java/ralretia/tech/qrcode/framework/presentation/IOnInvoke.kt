/*
 * Declares a single no-argument callback that instances can call like functions.
 */
package ralretia.tech.qrcode.framework.presentation

interface IOnInvoke {
    operator fun invoke()
}
