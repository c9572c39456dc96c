/*
 * Holds one onboarding page: asset image path, title and body text.
 */
package ralretia.tech.qrcode.framework.presentation.onboarding

data class Onboarding(
    val pathImage: String,
    val title: String,
    val content: String
)
