/*
 * Immutable item that pairs an integer icon, a display name and a FeatureType.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.epoxy

data class Feature(
    val icon: Int,
    val name: String,
    val type: FeatureType
)
