/*
 * Holds an optional recipient, subject and body for an email, parcelable between components.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailData(
    val mailTo: String? = null,
    val subject: String? = null,
    val body: String? = null,
) : Parcelable
