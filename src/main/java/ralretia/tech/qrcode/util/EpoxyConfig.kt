package ralretia.tech.qrcode.util

/**
 * Marker interface with no members.
 */
interface EpoxyConfig
