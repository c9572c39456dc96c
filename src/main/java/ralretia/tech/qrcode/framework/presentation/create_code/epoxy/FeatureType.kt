/*
 * Enumerates nineteen feature kinds, from PRODUCT to CODE_128, that a Feature can carry.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.epoxy

enum class FeatureType {
    PRODUCT, TEXT, CONTACT, EVENT, MAP, MESSAGE, TELEPHONE, WIFI, EMAIL, LINK, INSTAGRAM,
    FACEBOOK, WHATSAPP, TWITTER, LINKEDIN, PINTEREST, UPC, EAN, CODE_128
}
