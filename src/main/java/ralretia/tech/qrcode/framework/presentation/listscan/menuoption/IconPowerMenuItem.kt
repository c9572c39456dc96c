/*
 * Holds one popup menu row: an optional icon drawable and its title.
 */
package ralretia.tech.qrcode.framework.presentation.listscan.menuoption

import android.graphics.drawable.Drawable

data class IconPowerMenuItem(
    val icon: Drawable?,
    val title: String
)
