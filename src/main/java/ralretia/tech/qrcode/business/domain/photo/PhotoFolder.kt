/*
 * Immutable value holding a folder id and name; equality compares both.
 */
package ralretia.tech.qrcode.business.domain.photo

data class PhotoFolder(
    val id: Long,
    val name: String,
) {

}
