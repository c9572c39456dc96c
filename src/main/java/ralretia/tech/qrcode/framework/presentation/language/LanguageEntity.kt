/*
 * Parcelable record tying a flag drawable and a name string to a locale code.
 */
package ralretia.tech.qrcode.framework.presentation.language

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageEntity(
    val iconRes: Int,
    val language: Int,
    val locale: String
) : Parcelable
