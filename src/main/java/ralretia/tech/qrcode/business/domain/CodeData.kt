package ralretia.tech.qrcode.business.domain

import android.graphics.Bitmap
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Result
import com.google.zxing.client.result.ParsedResultType

import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.image.ImageType
import net.glxn.qrgen.core.scheme.EMail
import net.glxn.qrgen.core.scheme.GeoInfo
import net.glxn.qrgen.core.scheme.SMS
import net.glxn.qrgen.core.scheme.Schema
import net.glxn.qrgen.core.scheme.Telephone
import net.glxn.qrgen.core.scheme.Url
import net.glxn.qrgen.core.scheme.VCard
import net.glxn.qrgen.core.scheme.VEvent
import net.glxn.qrgen.core.scheme.Wifi

import ralretia.tech.qrcode.util.convertTimeMillisToDateFormat

/**
 * A scanned or created code. typeCode must match the implementing class, because the methods below
 * cast this to the model class that typeCode names.
 */
interface CodeData : Parcelable {

    var pathCode: String

    var id: Long

    var timeCreated: Long

    var typeCode: String

    var titleRes: Int

    var note: String

    var isFavorite: Boolean

    var isCodeScan: Boolean

    var isSelected: Boolean

    fun shallowCopy(): CodeData

    fun areItemsTheSame(item: CodeData): Boolean

    fun areContentsTheSame(item: CodeData): Boolean

    override fun equals(other: Any?): Boolean

    fun displayDescription(): String

    fun fromResult(result: Result): CodeData

    /**
     * True for two-dimensional formats. For QR_TEXT it depends on the stored barcode format name,
     * and a null or linear name gives false. QR_PRODUCT is always linear.
     */
    fun isCode2D(): Boolean {
        return when (typeCode) {
            "QR_GEO"          -> true
            "QR_URL"          -> true
            "QR_TELEPHONE"    -> true
            "QR_CONTACT"      -> true
            "QR_MESSAGE"      -> true
            "QR_TEXT"         -> {
                // Throws ClassCastException if a QR_TEXT code is not a TextCodeModel.
                val textData = this as TextCodeModel
                when (textData.textData.barCodeFormat) {
                    BarcodeFormat.QR_CODE.name,
                    BarcodeFormat.AZTEC.name,
                    BarcodeFormat.DATA_MATRIX.name,
                    BarcodeFormat.PDF_417.name,
                    BarcodeFormat.MAXICODE.name,
                    -> true

                    else -> false
                }
            }

            "QR_LOCATION"     -> true
            "QR_PRODUCT"      -> false
            "QR_WIFI"         -> true
            "QR_EMAIL"        -> true
            "QR_EVENT"        -> true
            else              -> false
        }
    }

    /**
     * Renders the code as a bitmap: 250x250 for two-dimensional codes, 300x100 for linear ones.
     * Returns null for an unknown typeCode.
     */
    fun genBitmapFromCodeData(): Bitmap? {
        var bitmap: Bitmap? = null
        when (typeCode) {
            "QR_GEO"       -> {
                val geoModel = this as GeoCodeModel
                val geoSchema: Schema = GeoInfo().apply {
                    // Latitude first, then longitude, the same order as in a geo URI.
                    val points = ArrayList<String>().apply {
                        add(geoModel.geoData.lat.toString())
                        add(geoModel.geoData.lng.toString())
                    }
                    setPoints(points)
                }

                bitmap = QRCode.from(geoSchema).to(ImageType.JPG).withSize(250, 250).bitmap()
            }
            "QR_URL"       -> {
                val urlModel = this as UrlCodeModel
                val model: Schema = Url().apply {
                    setUrl(urlModel.urlData.linkUrl)
                }
                bitmap = QRCode.from(model).to(ImageType.JPG).withSize(250, 250).bitmap()
            }
            "QR_TELEPHONE" -> {
                val telephoneModel = this as TelephoneCodeModel
                val model: Schema = Telephone().apply {
                    setTelephone(telephoneModel.telephoneData.number)
                }
                bitmap = QRCode.from(model).to(ImageType.JPG).withSize(250, 250).bitmap()
            }
            "QR_CONTACT"   -> {
                val contactModel = this as ContactCodeModel
                val model: Schema = VCard().apply {
                    contactModel.contactData.apply {
                        setName(nameContact)
                        setCompany(company)
                        setTitle(title)
                        setPhoneNumber(phone)
                        setEmail(email)
                        setNote(noteContact)
                        setAddress(address)
                        setWebsite(website)
                    }
                }
                bitmap = QRCode.from(model).to(ImageType.JPG).withSize(250, 250).bitmap()
            }
            "QR_MESSAGE"   -> {
                val messageModel = this as MessageCodeModel
                val model: Schema = SMS().apply {
                    setNumber(messageModel.messageData.number)
                    // The message body goes into the SMS schema's subject field.
                    setSubject(messageModel.messageData.body)
                }
                bitmap = QRCode.from(model).to(ImageType.JPG).withSize(250, 250).bitmap()
            }
            "QR_TEXT"      -> {
                val textCodeModel = this as TextCodeModel
                val textData = textCodeModel.textData
                val code2D: Boolean = when (textData.barCodeFormat) {
                    BarcodeFormat.QR_CODE.name,
                    BarcodeFormat.AZTEC.name,
                    BarcodeFormat.DATA_MATRIX.name,
                    BarcodeFormat.PDF_417.name,
                    BarcodeFormat.MAXICODE.name,
                    -> true

                    else -> false
                }
                // Starts as a 250x250 QR code; a linear format below replaces the type and the
                // size.
                val qrCode = QRCode.from(textData.text).to(ImageType.JPG).withSize(250, 250)
                // A null format keeps the QR default, so text with no stored format is encoded as
                // QR.
                if (!code2D && textData.barCodeFormat != null) {
                    // valueOf throws IllegalArgumentException if the stored name is not a
                    // BarcodeFormat constant.
                    qrCode.withType(BarcodeFormat.valueOf(textData.barCodeFormat))
                    qrCode.withSize(300, 100)
                }
                bitmap = qrCode.bitmap()
            }
            "QR_PRODUCT"   -> {
                val productModel = this as ProductCodeModel
                var barcodeFormat: BarcodeFormat? = null
                // An unrecognized product type leaves barcodeFormat null.
                when (productModel.productData.typeProduct) {
                    "UPC_A"                             -> {
                        barcodeFormat = BarcodeFormat.UPC_A
                    }
                    "UPC_E"                             -> {
                        barcodeFormat = BarcodeFormat.UPC_E
                    }
                    "EAN_8"                             -> {
                        barcodeFormat = BarcodeFormat.EAN_8
                    }
                    "EAN_13"                            -> {
                        barcodeFormat = BarcodeFormat.EAN_13
                    }
                    "CODE_128"                          -> {
                        barcodeFormat = BarcodeFormat.CODE_128
                    }
                    // ISBN is a parsed result type, not a barcode format; ISBN-13 numbers are
                    // printed as EAN-13.
                    ParsedResultType.ISBN.name          -> {
                        barcodeFormat = BarcodeFormat.EAN_13
                    }
                }
                // Encodes the product id as UTF-8, with a margin of 25 around the bars.
                bitmap =
                    QRCode.from(productModel.productData.productId).to(ImageType.JPG).withSize(300, 100)
                        .withHint(EncodeHintType.CHARACTER_SET, "utf-8").withHint(EncodeHintType.MARGIN, 25)
                        .withType(barcodeFormat)
                        .bitmap()
            }
            "QR_WIFI"      -> {
                val wifiModel = this as WifiCodeModel
                val model: Schema = Wifi().apply {
                    // Authentication is always written as WPA2, whatever the stored network uses.
                    setAuthentication("WPA2")
                    setSsid(wifiModel.wifiData.ssid)
                    setPsk(wifiModel.wifiData.password)
                }
                bitmap = QRCode.from(model).to(ImageType.JPG).withSize(250, 250).bitmap()
            }
            "QR_EMAIL"     -> {
                val emailCodeModel = this as EmailCodeModel
                val model: Schema = EMail().apply {
                    setEmail(emailCodeModel.mailData.mailTo)
                    setSubject(emailCodeModel.mailData.subject)
                    setBody(emailCodeModel.mailData.body)
                }
                bitmap = QRCode.from(model).to(ImageType.JPG).withSize(250, 250).bitmap()
            }
            "QR_EVENT"     -> {
                val eventCodeMode = this as EventCodeModel
                val model: Schema = VEvent().apply {
                    setSummary(eventCodeMode.eventData.summary)
                    setStart(
                        eventCodeMode.eventData.start?.let {
                            convertTimeMillisToDateFormat(
                                timeMillis = it,
                                isAllDay = eventCodeMode.eventData.startAllDay ?: false,
                            )
                        }
                    )
                    setEnd(
                        eventCodeMode.eventData.end?.let {
                            convertTimeMillisToDateFormat(
                                timeMillis = it,
                                isAllDay = eventCodeMode.eventData.endAllDay ?: false,
                            )
                        }
                    )

                    setLocation(eventCodeMode.eventData.location)
                    setDescription(eventCodeMode.eventData.description)
                }
                bitmap = QRCode.from(model).to(ImageType.JPG).withSize(250, 250).bitmap()
            }
        }
        return bitmap
    }

    /**
     * Lets RecyclerView diffing use each model's own identity and content checks.
     */
    object DiffCallback : DiffUtil.ItemCallback<CodeData>() {
        override fun areItemsTheSame(
            oldItem: CodeData,
            newItem: CodeData,
        ): Boolean {
            return oldItem.areItemsTheSame(newItem)
        }

        override fun areContentsTheSame(
            oldItem: CodeData,
            newItem: CodeData,
        ): Boolean {
            return oldItem.areContentsTheSame(newItem)
        }
    }
}
