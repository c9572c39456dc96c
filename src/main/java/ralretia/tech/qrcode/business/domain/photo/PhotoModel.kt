/*
 * Mutable photo record; id defaults to -1 and size to 0f when omitted.
 */
package ralretia.tech.qrcode.business.domain.photo

data class PhotoModel(
    var id: Long = -1,
    var idFolder: Long,
    var name: String,
    var uri: String,
    var path: String,
    var size: Float = 0f,
    var timeCreated: Long
)
