package ralretia.tech.qrcode.business.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is optional, so an empty ContactData is valid.
 */
@Parcelize
data class ContactData(
    val nameContact: String? = null,
    val company: String? = null,
    val title: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val website: String? = null,
    val noteContact: String? = null
) : Parcelable {

    /**
     * "" if title is null or blank
     * " - $title" otherwise
     */
    val titleNotEmpty: String
        get() = if (title.isNullOrBlank()) "" else " - $title".toString()

    /**
     * "" if company is null or blank
     * "$company" otherwise
     */
    val companyNotEmpty: String
        get() = if (company.isNullOrBlank()) "" else "$company".toString()
}
