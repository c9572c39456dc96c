/*
 * Holds the string key names for a language setting and a premium flag.
 */
package ralretia.tech.qrcode.widgets

object MMKVKey {
    const val LANGUAGE_CURRENT = "LANGUAGE_CURRENT"
    const val IS_PREMIUM = "IS_PREMIUM"
}
