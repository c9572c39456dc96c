/*
 * Defines the Room table that stores saved and scanned codes, one row per code. CodeDao filters on
 * typeCode, isFavorite and isCodeScan. Each payload field defaults to an empty instance, so a row
 * only needs the kind it describes filled in. The companion constants name the table and its
 * columns for query strings.
 */
package ralretia.tech.qrcode.framework.datasource.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import ralretia.tech.qrcode.business.domain.ContactData
import ralretia.tech.qrcode.business.domain.EmailData
import ralretia.tech.qrcode.business.domain.EventData
import ralretia.tech.qrcode.business.domain.GeoData
import ralretia.tech.qrcode.business.domain.MessageData
import ralretia.tech.qrcode.business.domain.ProductData
import ralretia.tech.qrcode.business.domain.TelephoneData
import ralretia.tech.qrcode.business.domain.TextData
import ralretia.tech.qrcode.business.domain.UrlData
import ralretia.tech.qrcode.business.domain.WifiData

@Entity(tableName = CodeEntity.TABLE_NAME)
data class CodeEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    val pathCode: String?,
    val note: String,
    val typeCode: String,
    var timeCreated: Long,
    val isFavorite: Boolean,
    val isCodeScan: Boolean,
    val contact: ContactData = ContactData(),
    val email: EmailData = EmailData(),
    val event: EventData = EventData(),
    val message: MessageData = MessageData(),
    val telephone: TelephoneData = TelephoneData(),
    val text: TextData = TextData(),
    val url: UrlData = UrlData(),
    val wifi: WifiData = WifiData(),
    val product: ProductData = ProductData(),
    val geo: GeoData = GeoData()
) {
    companion object {
        const val TABLE_NAME = "Code_Table"

        /**
         * Room names each column after its property, so these strings must match the property
         * names exactly, or the queries built from them fail Room's compile-time check.
         */
        const val ID = "id"
        const val NOTE = "note"
        const val TYPE_CODE = "typeCode"
        const val TIME_CREATED = "timeCreated"
        const val IS_FAVORITE = "isFavorite"
        const val IS_CODE_SCAN = "isCodeScan"
        const val PATH_CODE = "pathCode"

        const val CONTACT = "contact"
        const val EMAIL = "email"
        const val EVENT = "event"
        const val MESSAGE = "message"
        const val TELEPHONE = "telephone"
        const val TEXT = "text"
        const val URL = "url"
        const val WIFI = "wifi"
        const val PRODUCT = "product"
        const val GEO = "geo"

        const val ID_BATCH_SCAN = "idBatchScan"
    }
}
