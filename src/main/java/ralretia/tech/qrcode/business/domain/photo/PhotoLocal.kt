/*
 * Groups mutable lists of photo models and folders, both starting empty.
 */
package ralretia.tech.qrcode.business.domain.photo

data class PhotoLocal(
    val file: MutableList<PhotoModel> = mutableListOf(),
    val folder: MutableList<PhotoFolder> = mutableListOf()
)
