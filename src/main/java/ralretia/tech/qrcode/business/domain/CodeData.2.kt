package ralretia.tech.qrcode.business.domain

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

/**
 * String tags stored in typeCode to tell the model kinds apart.
 */
const val QR_CONTACT = "QR_CONTACT"
const val QR_EMAIL = "QR_EMAIL"
const val QR_EVENT = "QR_EVENT"
const val QR_GEO = "QR_GEO"
const val QR_LOCATION = "QR_LOCATION"
const val QR_MESSAGE = "QR_MESSAGE"
const val QR_PRODUCT = "QR_PRODUCT"
const val QR_TELEPHONE = "QR_TELEPHONE"
const val QR_TEXT = "QR_TEXT"
const val QR_URL = "QR_URL"
const val QR_WIFI = "QR_WIFI"

/**
 * Turns a decoded zxing Result into the matching model. Returns null when the parsed type has no
 * branch here or a required list is empty. Every model starts unsaved: id 0, empty pathCode and
 * note, not selected or favorite, and marked as scanned.
 */
fun Result.toCodeData(): CodeData? {
    var codeData: CodeData? = null
    val parsedResult = ResultParser.parseResult(this)
    if (parsedResult is AddressBookParsedResult) {
        // A contact code with no name yields null. Only the first phone, email, address and URL
        // are kept, and a null or empty list becomes "".
        if (parsedResult.names.isNotEmpty()) {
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
        // Email codes without a recipient yield null, and only the first recipient is kept.
        if (parsedResult.tos.isNotEmpty()) {
            codeData = EmailCodeModel(
                id = 0L,
                pathCode = "",
                note = "",
                typeCode = QR_EMAIL,
                data = EmailData(
                    mailTo = parsedResult.tos[0],
                    subject = parsedResult.subject,
                    message = parsedResult.body
                ),
                time = System.currentTimeMillis(),
                isSelected = false,
                isFavorite = false,
                isCodeScan = true
            )
        }
    } else if (parsedResult is CalendarParsedResult) {
        // Start and end become epoch milliseconds, or null when the event gives none. The all-day
        // flags are kept separately.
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
        // SMS codes without a number yield null, and only the first number is kept.
        if (parsedResult.numbers.isNotEmpty()) {
            codeData = MessageCodeModel(
                id = 0L,
                pathCode = "",
                note = "",
                typeCode = QR_MESSAGE,
                messageData = MessageData(
                    sendTo = parsedResult.numbers[0],
                    subject = parsedResult.subject,
                    message = parsedResult.body
                ),
                timeCreated = System.currentTimeMillis(),
                isSelected = false,
                isFavorite = false,
                isCodeScan = true
            )
        }
    } else if (parsedResult is ProductParsedResult) {
        // barCodeFormat records the symbology the Result was decoded from, such as "EAN_13".
        codeData = ProductCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            productData = ProductData(barCodeFormat = barcodeFormat.name, productId = parsedResult.productID),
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
                telURI = parsedResult.telURI,
                title = parsedResult.title,
            ),
            typeCode = QR_TELEPHONE,
            timeCreated = System.currentTimeMillis(),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    } else if (parsedResult is TextParsedResult) {
        // ResultParser falls back to TextParsedResult when no other format matches, so arbitrary
        // payloads land here. The symbology is kept alongside the text.
        codeData = TextCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            textData = TextData(
                currentText = parsedResult.text,
                textLanguageCode = parsedResult.language,
                barCodeFormat = barcodeFormat.name
            ),
            typeCode = QR_TEXT,
            timeCreated = System.currentTimeMillis(),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    } else if (parsedResult is ISBNParsedResult) {
        // ISBN results reuse the product model under QR_PRODUCT. Unlike products, they store the
        // type name "ISBN" in barCodeFormat rather than the symbology.
        codeData = ProductCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            productData = ProductData(barCodeFormat = ParsedResultType.ISBN.name, productId = parsedResult.isbn),
            typeCode = QR_PRODUCT,
            timeCreated = System.currentTimeMillis(),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    } else if (parsedResult is URIParsedResult) {
        codeData = UrlCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            typeCode = QR_URL,
            urlData = UrlData(
                title = parsedResult.title,
                webUrl = parsedResult.uri
            ),
            timeCreated = System.currentTimeMillis(),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    } else if (parsedResult is WifiParsedResult) {
        codeData = WifiCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            timeCreated = System.currentTimeMillis(),
            typeCode = QR_WIFI,
            wifiData = WifiData(
                ssid = parsedResult.ssid,
                encryptionType = parsedResult.networkEncryption,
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
        codeData = GeoCodeModel(
            id = 0L,
            pathCode = "",
            note = "",
            typeCode = QR_GEO,
            timeCreated = System.currentTimeMillis(),
            geoData = GeoData(
                latitude = parsedResult.latitude,
                longitude = parsedResult.longitude,
            ),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    }
    // Still null unless one of the branches above assigned a model.
    return codeData
}
