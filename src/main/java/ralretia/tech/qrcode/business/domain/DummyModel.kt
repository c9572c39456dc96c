/*
 * Holds a plain domain record with an id, name and description.
 */
package ralretia.tech.qrcode.business.domain

data class DummyModel(
    val id: Int,
    val name: String,
    val desc: String,
)
