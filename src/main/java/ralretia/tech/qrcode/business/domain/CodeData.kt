/*
 * Defines the shared contract for every stored or scanned code record, along with the two
 * conversions around it. The interface's default methods switch on the typeCode string and cast
 * this to the matching model class, so a record whose class disagrees with its typeCode throws
 * ClassCastException. genBitmapFromCodeData turns a record back into an image through QRGen
 * schemes. isCode2D tells two-dimensional symbols from linear ones, and DiffCallback hands list
 * diffing to the records themselves. The top-level Result.toCodeData goes the other way: it runs a
 * ZXing decode result through ResultParser and builds the model for the parsed kind.
 */
package ralretia.tech.qrcode.business.domain

import android.graphics.Bitmap
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.CalendarParsedResult
import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.GeoParsedResult
import com.google.zxing.client.result.ISBNParsedResult
import com.google.zxing.client.result.ParsedResultType
import com.google.zxing.client.result.ProductParsedResult
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.SMSParsedResult
import com.google.zxing.client.result.TelParsedResult
import com.google.zxing.client.result.TextParsedResult
import com.google.zxing.client.result.URIParsedResult
import com.google.zxing.client.result.WifiParsedResult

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
 * Parcelable, so records can travel in Android bundles. Implementers supply the fields, and also
 * the identity and content checks that DiffCallback relies on.
 */
interface CodeData : Parcelable {

    /**
     * Nullable, but toCodeData always sets it to an empty string rather than null.
     */
    var pathCode: String?

    var id: Long

    /**
     * Epoch milliseconds. toCodeData fills it with System.currentTimeMillis at the moment of
     * parsing.
     */
    var timeCreated: Long

    /**
     * Compared as a literal string, so it must equal one of the QR_ constants exactly for the
     * switches below to pick a branch.
     */
    var typeCode: String

    var titleRes: Int

    var note: String

    var isFavorite: Boolean

    /**
     * toCodeData sets this to true for every parsed kind, while isFavorite and isSelected start as
     * false.
     */
    var isCodeScan: Boolean

    var isSelected: Boolean

    fun shallowCopy(): CodeData

    /**
     * DiffCallback.areItemsTheSame calls this to decide whether two list entries stand for the
     * same record.
     */
    fun areItemsTheSame(item: CodeData): Boolean

    /**
     * DiffCallback.areContentsTheSame calls this. DiffUtil asks it only for pairs already judged
     * the same item.
     */
    fun areContentsTheSame(item: CodeData): Boolean

    override fun equals(other: Any?): Boolean

    fun displayDescription(): String

    fun fromResult(result: Result): CodeData?

    fun isCode2D(): Boolean {
        // Decides by typeCode alone for every kind except QR_TEXT, where the stored barCodeFormat
        // name decides. QR_PRODUCT and any unknown typeCode count as linear. For example, a text
        // record saved with CODE_128 returns false, and one saved with AZTEC returns true.
        return when (typeCode) {
            "QR_GEO"          -> true
            "QR_URL"          -> true
            "QR_TELEPHONE"    -> true
            "QR_CONTACT"      -> true
            "QR_MESSAGE"      -> true
            "QR_TEXT"         -> {
                val textData = this as TextCodeModel
                // Compares format names as strings, so a null barCodeFormat falls through to else
                // and yields false.
                when (textData.textData.barCodeFormat) {
                    // These are the five two-dimensional ZXing formats. The same list is repeated
                    // in the QR_TEXT branch of genBitmapFromCodeData, so edit both lists together.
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
     * Fills the QRGen scheme for the record's kind and renders it as a JPG bitmap. Two-dimensional
     * kinds come out at 250 by 250 and linear barcodes at 300 by 100. Returns null when typeCode
     * matches no branch, which includes QR_LOCATION, because only the branches assign bitmap.
     */
    fun genBitmapFromCodeData(): Bitmap? {
        var bitmap: Bitmap? = null
        when (typeCode) {
            "QR_GEO"       -> {
                val geoModel = this as GeoCodeModel
                val geoSchema: Schema = GeoInfo().apply {
                    // GeoInfo takes its coordinates as strings, latitude first and then longitude.
                    // For example, lat 48.85 and lng 2.35 become the points list "48.85", "2.35".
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
                    // Every contact field is copied. After toCodeData, a missing phone, email,
                    // address or website is an empty string, while company, title and note may
                    // still be null.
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
                    // messageData.body goes into the SMS scheme through setSubject, and
                    // messageData.subject is not encoded at all.
                    setSubject(messageModel.messageData.body)
                }
                bitmap = QRCode.from(model).to(ImageType.JPG).withSize(250, 250).bitmap()
            }
            "QR_TEXT"      -> {
                val textCodeModel = this as TextCodeModel
                val textData = textCodeModel.textData
                // The same two-dimensional format list as in isCode2D.
                val code2D: Boolean = when (textData.barCodeFormat) {
                    BarcodeFormat.QR_CODE.name,
                    BarcodeFormat.AZTEC.name,
                    BarcodeFormat.DATA_MATRIX.name,
                    BarcodeFormat.PDF_417.name,
                    BarcodeFormat.MAXICODE.name,
                    -> true

                    else -> false
                }
                // Encodes the plain text rather than a scheme. If the block below does not apply,
                // the result is a 250 by 250 QR code.
                val qrCode = QRCode.from(textData.text).to(ImageType.JPG).withSize(250, 250)
                // A null format keeps the QR default, so text with no stored format is encoded as
                // QR. Linear formats that the writer cannot encode also keep the QR default.
                if (!code2D && textData.barCodeFormat != null &&
                    textData.barCodeFormat != BarcodeFormat.RSS_14.name &&
                    textData.barCodeFormat != BarcodeFormat.RSS_EXPANDED.name &&
                    textData.barCodeFormat != BarcodeFormat.UPC_EAN_EXTENSION.name
                ) {
                    // valueOf throws IllegalArgumentException for any name that is not a
                    // BarcodeFormat constant, because the checks above exclude only null and three
                    // names. For example, text stored with CODE_39 is redrawn as a CODE_39 barcode
                    // at 300 by 100.
                    qrCode.withType(BarcodeFormat.valueOf(textData.barCodeFormat))
                    qrCode.withSize(300, 100)
                }
                bitmap = qrCode.bitmap()
            }
            "QR_PRODUCT"   -> {
                val productModel = this as ProductCodeModel
                // Stays null for any type name not listed below, and withType then receives that
                // null.
                var barcodeFormat: BarcodeFormat? = null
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
                    // toCodeData tags ISBN records with ParsedResultType.ISBN.name instead of a
                    // barcode format, and they are drawn here as EAN_13.
                    ParsedResultType.ISBN.name          -> {
                        barcodeFormat = BarcodeFormat.EAN_13
                    }
                }
                // Unlike the scheme branches, this encodes the raw product id directly, with a
                // UTF-8 character set and a MARGIN hint of 25, at 300 by 100.
                bitmap =
                    QRCode.from(productModel.productData.productId).to(ImageType.JPG).withSize(300, 100)
                        .withHint(EncodeHintType.CHARACTER_SET, "utf-8").withHint(EncodeHintType.MARGIN, 25)
                        .withType(barcodeFormat)
                        .bitmap()
            }
            "QR_WIFI"      -> {
                val wifiModel = this as WifiCodeModel
                val model: Schema = Wifi().apply {
                    // The encryption string is passed on unchanged as the authentication value.
                    // For scanned records, this is the string ZXing read.
                    setAuthentication(wifiModel.wifiData.networkEncryption)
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
                    // A null all-day flag counts as false, both here and when formatting the start
                    // and end.
                    isAllDay = eventCodeMode.eventData.startAllDay ?: false
                    setSummary(eventCodeMode.eventData.summary)
                    setStart(
                        eventCodeMode.eventData.start?.let {
                            it.convertTimeMillisToDateFormat(
                                isALlDay = eventCodeMode.eventData.startAllDay ?: false,
                            )
                        }
                    )
                    setEnd(
                        eventCodeMode.eventData.end?.let {
                            it.convertTimeMillisToDateFormat(
                                isALlDay = eventCodeMode.eventData.endAllDay ?: false,
                            )
                        }
                    )

                    // The organizer, latitude and longitude kept in eventData are not written into
                    // the event.
                    setLocation(eventCodeMode.eventData.location)
                    setDescription(eventCodeMode.eventData.description)
                }
                bitmap = QRCode.from(model).to(ImageType.JPG).withSize(250, 250).bitmap()
            }
        }
        return bitmap
    }

    /**
     * DiffUtil callback shared as a single object. It delegates both checks to the old item's own
     * methods, so the diff depends on each implementation of areItemsTheSame and
     * areContentsTheSame.
     */
    object DiffCallback : DiffUtil.ItemCallback<CodeData>() {
        override fun areItemsTheSame(
            oldItem: CodeData,
            newItem: CodeData,
        ): Boolean {
            // Called on oldItem, so the old record's implementation decides even when the two
            // items are of different classes.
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

/**
 * These are the typeCode values matched by the when blocks above and set by toCodeData. The
 * branches compare literal strings, so changing a constant's value here breaks them.
 */
const val QR_CONTACT = "QR_CONTACT"
const val QR_EMAIL = "QR_EMAIL"
const val QR_EVENT = "QR_EVENT"
const val QR_GEO = "QR_GEO"
/**
 * toCodeData never produces QR_LOCATION, and genBitmapFromCodeData has no branch for it.
 */
const val QR_LOCATION = "QR_LOCATION"
const val QR_MESSAGE = "QR_MESSAGE"
const val QR_PRODUCT = "QR_PRODUCT"
const val QR_TELEPHONE = "QR_TELEPHONE"
const val QR_TEXT = "QR_TEXT"
const val QR_URL = "QR_URL"
const val QR_WIFI = "QR_WIFI"

/**
 * Maps a ZXing decode result to a record with id 0, empty path and note, the current time,
 * isCodeScan true and the other flags false. Returns null for a contact without a name, an email
 * without a recipient or an SMS without a number. It also returns null for any parsed kind not
 * listed here, such as VIN.
 */
fun Result.toCodeData(): CodeData? {
    var codeData: CodeData? = null
    // parseResult falls back to a TextParsedResult when no specific parser matches, so plain
    // content reaches the text branch.
    val parsedResult = ResultParser.parseResult(this)
    if (parsedResult is AddressBookParsedResult) {
        // Names may be null or empty for a card without one, and such a contact yields null
        // instead of a record.
        if (!parsedResult.names.isNullOrEmpty()) {
            // Only the first name, phone, email, address and URL are kept. A missing list becomes
            // an empty string, while org, title and note keep ZXing's possible nulls.
            codeData = ContactCodeModel(
                id = 0L,
                pathCode = "",
                note = "",
                timeCreated = System.currentTimeMillis(),
                typeCode = QR_CONTACT,
                contactData = ContactData(
                    nameContact = parsedResult.names[0],
                    company = parsedResult.org,
                    title = parsedResult.title,
                    phone = if (parsedResult.phoneNumbers.isNullOrEmpty()) "" else parsedResult.phoneNumbers[0],
                    email = if (parsedResult.emails.isNullOrEmpty()) "" else parsedResult.emails[0],
                    address = if (parsedResult.addresses.isNullOrEmpty()) "" else parsedResult.addresses[0],
                    website = if (parsedResult.urLs.isNullOrEmpty()) "" else parsedResult.urLs[0],
                    noteContact = parsedResult.note,
                ),
                isSelected = false,
                isFavorite = false,
                isCodeScan = true
            )
        }
    } else if (parsedResult is EmailAddressParsedResult) {
        // Only the first recipient is kept, and a result with no recipients returns null.
        if (!parsedResult.tos.isNullOrEmpty()) {
            codeData = EmailCodeModel(
                id = 0L,
                pathCode = "",
                note = "",
                typeCode = QR_EMAIL,
                mailData = EmailData(
                    mailTo = parsedResult.tos[0],
                    subject = parsedResult.subject,
                    body = parsedResult.body
                ),
                timeCreated = System.currentTimeMillis(),
                isSelected = false,
                isFavorite = false,
                isCodeScan = true
            )
        }
    } else if (parsedResult is CalendarParsedResult) {
        // Start and end Date objects are reduced to epoch milliseconds with getTime, and stay null
        // when absent.
        codeData = EventCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            timeCreated = System.currentTimeMillis(),
            typeCode = QR_EVENT,
            eventData = EventData(
                summary = parsedResult.summary,
                start = parsedResult.start?.time,
                startAllDay = parsedResult.isStartAllDay,
                end = parsedResult.end?.time,
                endAllDay = parsedResult.isEndAllDay,
                location = parsedResult.location,
                organizer = parsedResult.organizer,
                description = parsedResult.description,
                latitude = parsedResult.latitude,
                longitude = parsedResult.longitude
            ),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    } else if (parsedResult is SMSParsedResult) {
        // An empty numbers array yields null. Otherwise only the first number is stored.
        if (parsedResult.numbers.isNotEmpty()) {
            codeData = MessageCodeModel(
                id = 0L,
                pathCode = "",
                note = "",
                typeCode = QR_MESSAGE,
                messageData = MessageData(
                    number = parsedResult.numbers[0],
                    subject = parsedResult.subject,
                    body = parsedResult.body
                ),
                timeCreated = System.currentTimeMillis(),
                isSelected = false,
                isFavorite = false,
                isCodeScan = true
            )
        }
    } else if (parsedResult is ProductParsedResult) {
        // typeProduct is this Result's barcode format name, such as EAN_13, and
        // genBitmapFromCodeData maps it back to the same symbol.
        codeData = ProductCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            productData = ProductData(typeProduct = barcodeFormat.name, productId = parsedResult.productID),
            timeCreated = System.currentTimeMillis(),
            typeCode = QR_PRODUCT,
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    } else if (parsedResult is TelParsedResult) {
        codeData = TelephoneCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            telephoneData = TelephoneData(
                number = parsedResult.number,
                telUri = parsedResult.telURI,
                title = parsedResult.title,
            ),
            typeCode = QR_TELEPHONE,
            timeCreated = System.currentTimeMillis(),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    } else if (parsedResult is TextParsedResult) {
        // Stores this Result's format name so that isCode2D and genBitmapFromCodeData can
        // reproduce the symbology. For example, text read from a CODE_128 barcode is saved as
        // CODE_128 and later drawn at 300 by 100.
        codeData = TextCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            textData = TextData(
                text = parsedResult.text,
                language = parsedResult.language,
                barCodeFormat = barcodeFormat.name
            ),
            typeCode = QR_TEXT,
            timeCreated = System.currentTimeMillis(),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    } else if (parsedResult is ISBNParsedResult) {
        // ISBN results become product records tagged with the ISBN type name rather than the
        // barcode format.
        codeData = ProductCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            productData = ProductData(typeProduct = ParsedResultType.ISBN.name, productId = parsedResult.isbn),
            typeCode = QR_PRODUCT,
            timeCreated = System.currentTimeMillis(),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    } else if (parsedResult is URIParsedResult) {
        // Stores the parsed uri and its title, but genBitmapFromCodeData re-encodes only linkUrl.
        codeData = UrlCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            typeCode = QR_URL,
            urlData = UrlData(
                title = parsedResult.title,
                linkUrl = parsedResult.uri
            ),
            timeCreated = System.currentTimeMillis(),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    } else if (parsedResult is WifiParsedResult) {
        // Every WiFi field ZXing reports is kept, including the EAP settings, but
        // genBitmapFromCodeData encodes only ssid, encryption and password.
        codeData = WifiCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            timeCreated = System.currentTimeMillis(),
            typeCode = QR_WIFI,
            wifiData = WifiData(
                ssid = parsedResult.ssid,
                networkEncryption = parsedResult.networkEncryption,
                password = parsedResult.password,
                hidden = parsedResult.isHidden,
                identity = parsedResult.identity,
                anonymousIdentity = parsedResult.anonymousIdentity,
                eapMethod = parsedResult.eapMethod,
                phase2Method = parsedResult.phase2Method
            ),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    } else if (parsedResult is GeoParsedResult) {
        // Only latitude and longitude are kept, and the altitude and query of the geo result are
        // dropped.
        codeData = GeoCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            typeCode = QR_GEO,
            timeCreated = System.currentTimeMillis(),
            geoData = GeoData(
                lat = parsedResult.latitude,
                lng = parsedResult.longitude,
            ),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    }
    // Still null when no branch assigned a record.
    return codeData
}
