/*
 * Holds the create-screen form input for every code kind and turns the fields for one FeatureType
 * into a QR or linear barcode bitmap through QRGen. It saves that bitmap and returns a domain
 * CodeData model. The fields are shared state: checkValidData gives a yes/no answer per type from
 * them, and convertToCodeData reads the same fields again. convertToCodeData runs its own stricter
 * checks for events, map points, UPC and EAN, so passing checkValidData does not guarantee a
 * non-null result. copy produces a new instance with chosen fields replaced, leaving the current
 * one untouched.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.epoxy

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast

import com.google.zxing.BarcodeFormat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.image.ImageType
import net.glxn.qrgen.core.scheme.EMail
import net.glxn.qrgen.core.scheme.GeoInfo
import net.glxn.qrgen.core.scheme.SMS
import net.glxn.qrgen.core.scheme.Telephone
import net.glxn.qrgen.core.scheme.Url
import net.glxn.qrgen.core.scheme.VCard
import net.glxn.qrgen.core.scheme.VEvent
import net.glxn.qrgen.core.scheme.Wifi

import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.business.domain.ContactCodeModel
import ralretia.tech.qrcode.business.domain.ContactData
import ralretia.tech.qrcode.business.domain.EmailCodeModel
import ralretia.tech.qrcode.business.domain.EmailData
import ralretia.tech.qrcode.business.domain.EventCodeModel
import ralretia.tech.qrcode.business.domain.EventData
import ralretia.tech.qrcode.business.domain.GeoCodeModel
import ralretia.tech.qrcode.business.domain.GeoData
import ralretia.tech.qrcode.business.domain.MessageCodeModel
import ralretia.tech.qrcode.business.domain.MessageData
import ralretia.tech.qrcode.business.domain.ProductCodeModel
import ralretia.tech.qrcode.business.domain.ProductData
import ralretia.tech.qrcode.business.domain.TelephoneCodeModel
import ralretia.tech.qrcode.business.domain.TelephoneData
import ralretia.tech.qrcode.business.domain.TextCodeModel
import ralretia.tech.qrcode.business.domain.TextData
import ralretia.tech.qrcode.business.domain.UrlCodeModel
import ralretia.tech.qrcode.business.domain.UrlData
import ralretia.tech.qrcode.business.domain.WifiCodeModel
import ralretia.tech.qrcode.business.domain.WifiData
import ralretia.tech.qrcode.util.saveFile

/**
 * Every field is a mutable var; strings default to empty and barcodeType defaults to UPC_A.
 * cursorPos and maxNumberOfCode are not read by either method here. stringStart and stringEnd are
 * used only by checkValidData, while startDate and endDate are used only by convertToCodeData.
 */
class ObjectCreateCode(
    var url: String = "",
    var cursorPos: Int = 0,
    var text: String = "",
    var email: String = "", var emailSubjectLine: String = "",var emailBody: String = "",
    var smsNumber: String = "", var smsBody: String = "",
    var phoneNumber: String = "",
    var wifiSSID: String = "", var wifiPassword: String = "",
    var barcodeType : BarcodeFormat = BarcodeFormat.UPC_A,
    var barCode: String = "",
    var checkNumber: String = "",
    var maxNumberOfCode: Int = 0,
    var name: String = "", var company: String = "",
    var jobTitle: String = "", var note: String = "",
    var lat: String = "", var longt: String = "",
    var eventName: String = "", var stringStart: String = "",
    var stringEnd: String = "", var location: String = "",
    var description: String = "",
    var isAllDay: Boolean = false, var startDate: Date? = null,
    var endDate: Date? = null) {

    /**
     * Each parameter falls back to the current field through the elvis operator, so null always
     * means keep the current value. For the same reason this method can't set startDate or endDate
     * back to null; a new instance is needed for that.
     */
    fun copy(
        mUrl: String? = null,
        mCursorPos: Int? = null,
        mText: String? = null,
        mEmail: String? = null, mEmailSubjectLine: String? = null, mEmailBody: String? = null,
        mSmsNumber: String? = null, mSmsBody: String? = null,
        mPhoneNumber: String? = null, mWifiSSID: String? = null, mWifiPassword: String? = null,
        mBarcodeType : BarcodeFormat?= null,
        mBarCode: String? = null,
        mCheckNumber: String? = null,
        mMaxNumberOfCode: Int?=null,
        mName: String? = null, mCompany: String? = null,
        mJobTitle: String? = null, mNote: String? = null,
        mLat: String?= null, mLongt: String?= null,
        mEventName: String? = null, mStringStart: String? = null,
        mStringEnd: String? = null, mLocation: String?= null,
        mDescription: String? = null,
        mIsAllDay: Boolean? = null, mStartDate: Date?= null,
        mEndDate: Date? = null
    ): ObjectCreateCode =
        ObjectCreateCode(mUrl ?: url, mCursorPos?: cursorPos,
            mText?: text,  mEmail?: email, mEmailSubjectLine?: emailSubjectLine, mEmailBody?: emailBody,
            mSmsNumber?: smsNumber, mSmsBody?: smsBody,
            mPhoneNumber?: phoneNumber, mWifiSSID?: wifiSSID, mWifiPassword?: wifiPassword,
            mBarcodeType?: barcodeType, mBarCode?: barCode, mCheckNumber?: checkNumber, mMaxNumberOfCode?: maxNumberOfCode,
            mName?: name, mCompany?: company,
            mJobTitle?: jobTitle, mNote?: note,
            mLat?: lat, mLongt?: longt,
            mEventName?: eventName, mStringStart?: stringStart,
            mStringEnd?: stringEnd, mLocation?: location,
            mDescription?: description,
            mIsAllDay?: isAllDay, mStartDate?: startDate,
            mEndDate?: endDate
        )


    /**
     * Returns null when context is null, the type has no branch, or a branch's own checks or
     * encoding fail; no file is saved in those cases. Otherwise each branch assigns bitmap exactly
     * once and builds a model stamped with System.currentTimeMillis() in two arguments. The model
     * constructors are positional and do not share one argument order: Telephone and Email take
     * their data fourth, and Product takes its data fifth, before the tag string.
     */
    fun convertToCodeData(type: FeatureType, context: Context?): CodeData? {
        var codeData: CodeData? = null
        // Checked before any encoding, so no bitmap is built without a context to save it with.
        if (context == null) return null
        val bitmap: Bitmap
        when (type) {
            FeatureType.TEXT -> {
                bitmap = QRCode.from(text)
                    .to(ImageType.JPG)
                    .withSize(250, 250)
                    .bitmap()

                codeData = TextCodeModel(
                    System.currentTimeMillis(),
                    "",
                    "",
                    System.currentTimeMillis(),
                    "QR_TEXT",
                    TextData(text),
                    false,
                    false,
                    false
                )
            }
            FeatureType.CONTACT -> {
                // The single name field fills both name and fullName of the vCard.
                val vcard = VCard()
                vcard.name = name
                vcard.fullName = name
                vcard.company = company
                vcard.title = jobTitle
                vcard.phoneNumber = phoneNumber
                vcard.email = email
                vcard.note = note

                bitmap = QRCode.from(vcard)
                    .to(ImageType.JPG)
                    .withSize(250, 250)
                    .bitmap()

                codeData = ContactCodeModel(
                    System.currentTimeMillis(),
                    "",
                    "",
                    System.currentTimeMillis(),
                    "QR_CONTACT",
                    ContactData(name, company, jobTitle, phoneNumber, email, noteContact = note),
                    false,
                    false,
                    false
                )
            }
            FeatureType.EVENT -> {
                lateinit var startDateText :String
                lateinit var endDateText :String
                // checkValidData tests stringStart and stringEnd, not these Date fields, so this
                // return can still happen after validation passed.
                if(startDate == null || endDate == null) return null
                val event = VEvent();
                if(isAllDay){
                    // All-day events use plain year-month-day digits in the device's default time
                    // zone, with no time part.
                    val sdf = SimpleDateFormat("yyyyMMdd")
                    startDateText = sdf.format(startDate).toString()
                    endDateText = sdf.format(endDate).toString()
                }
                else {
                    // Re-read the dates as UTC wall time and write them as iCalendar date-times
                    val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm")
                    // The dates are formatted in UTC at minute precision, so seconds are lost here
                    // and always come out as 00 below.
                    sdf.timeZone = TimeZone.getTimeZone("UTC")

                    val convertingStartDate = sdf.format(startDate).toString()
                    val convertingEndDate = sdf.format(endDate).toString()
                    // The Date(String) constructor parses this text in the device's local zone, so
                    // the instant shifts by the local offset. The formatters below also use the
                    // local zone, which means they print the UTC wall time. For example, 14:30 in
                    // a UTC+2 zone becomes UTC text 12:30, is parsed as local 12:30, and is
                    // written as T123000Z.
                    val dateStart = Date(convertingStartDate)
                    val dateEnd = Date(convertingEndDate)
                    val dateFormat = SimpleDateFormat("yyyyMMdd")
                    val hourFormat = SimpleDateFormat("HHmmss")
                    startDateText = dateFormat.format(dateStart).toString() +
                            "T" +
                            hourFormat.format(dateStart).toString() +
                            "Z"
                    endDateText = dateFormat.format(dateEnd).toString() +
                            "T" +
                            hourFormat.format(dateEnd).toString() +
                            "Z"
                }
                // These VEvent properties are what the QR payload is built from; the separate
                // EventData below carries the original instants.
                event.isAllDay= isAllDay;
                event.start = startDateText;
                event.end = endDateText;
                event.summary = eventName;
                event.location = location;
                event.description = description;

                // The safe calls are needed because mutable properties can't be smart-cast; after
                // the null check above, the 0L fallback is not reached on a single thread. These
                // millis are the untouched start and end, not the UTC-shifted values.
                val timeInMilliSecondsStart = startDate?.time ?: 0L
                val timeInMilliSecondsEnd = endDate?.time ?: 0L
                bitmap = QRCode.from(event)
                    .to(ImageType.JPG)
                    .withSize(250, 250)
                    .bitmap()

                // The same isAllDay flag fills both all-day arguments of EventData.
                codeData = EventCodeModel(
                    System.currentTimeMillis(),
                    "",
                    "",
                    System.currentTimeMillis(),
                    "QR_EVENT",
                    EventData(
                        eventName,
                        timeInMilliSecondsStart, isAllDay, timeInMilliSecondsEnd, isAllDay,
                        location,
                        description = description
                    ),
                    false,
                    false,
                    false
                )

            }
            FeatureType.MAP -> {
                    val geoInfo = GeoInfo()
                    // The latitude and longitude strings go in exactly as typed, latitude first.
                    geoInfo.points = arrayListOf(lat,longt);

                    bitmap = QRCode.from(geoInfo)
                        .to(ImageType.JPG)
                        .withSize(250, 250)
                        .bitmap()

                    // The bitmap above is built from the raw strings before parsing. If either
                    // value is not a valid Double, null is returned before anything is
                    // saved.
                    try {
                        val latitude = lat.toDouble()
                        val longitude = longt.toDouble()
                        codeData = GeoCodeModel(
                            System.currentTimeMillis(),
                            "",
                            "",
                            System.currentTimeMillis(),
                            "QR_GEO",
                            GeoData(latitude, longitude),
                            false,
                            false,
                            false
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return null
                    }
            }
            FeatureType.MESSAGE -> {
                val sms = SMS()
                sms.number = smsNumber;
                // The SMS text is written to the scheme's subject property, while MessageData
                // stores the same string as body.
                sms.subject = smsBody
                     bitmap = QRCode.from(sms)
                    .to(ImageType.JPG)
                    .withSize(250, 250)
                    .bitmap()

                codeData = MessageCodeModel(
                    System.currentTimeMillis(),
                    "",
                    "",
                    System.currentTimeMillis(),
                    "QR_MESSAGE",
                    MessageData(smsNumber,body = smsBody),
                    false,
                    false,
                    false
                )

            }
            FeatureType.TELEPHONE ->
            {
                val phone = Telephone()
                phone.telephone = phoneNumber

                    bitmap = QRCode.from(phone)
                    .to(ImageType.JPG)
                    .withSize(250, 250)
                    .bitmap()

                // Here the data object is the fourth argument and the tag comes after the second
                // timestamp, unlike TextCodeModel.
                codeData = TelephoneCodeModel(
                    System.currentTimeMillis(),
                    "",
                    "",
                    TelephoneData(phoneNumber),
                    System.currentTimeMillis(),
                    "QR_TELEPHONE",
                    false,
                    false,
                    false
                )
            }
            FeatureType.WIFI ->{
                val wifi = Wifi()
                // Authentication is always WPA. WifiData reads it back from the scheme object, so
                // the stored value and the encoded one agree.
                wifi.authentication = "WPA"
                wifi.ssid = wifiSSID
                wifi.psk = wifiPassword
                bitmap = QRCode.from(wifi)
                    .to(ImageType.JPG)
                    .withSize(250, 250)
                    .bitmap()

                codeData = WifiCodeModel(
                    System.currentTimeMillis(),
                    "",
                    "",
                    System.currentTimeMillis(),
                    "QR_WIFI",
                    WifiData(wifiSSID, wifi.authentication, wifiPassword),
                    false,
                    false,
                    false
                )

            }
            FeatureType.EMAIL ->{
                val emailObject = EMail ()
                emailObject.email = email
                emailObject.subject = emailSubjectLine
                emailObject.body = emailBody

                bitmap = QRCode.from(emailObject)
                    .to(ImageType.JPG)
                    .withSize(250, 250)
                    .bitmap()
                // As with TelephoneCodeModel, the data object comes before the second timestamp
                // here.
                codeData = EmailCodeModel(
                    System.currentTimeMillis(),
                    "",
                    "",
                    EmailData(email, emailSubjectLine, emailBody),
                    System.currentTimeMillis(),
                    "QR_EMAIL",
                    false,
                    false,
                    false
                )

            }
            // All the social types share one URL payload; only the url field is encoded.
            FeatureType.LINK, FeatureType.FACEBOOK, FeatureType.WHATSAPP,FeatureType.TWITTER, FeatureType.LINKEDIN, FeatureType.PINTEREST, FeatureType.INSTAGRAM ->{
                val link = Url()
                link.url = url
                // The encoding is wrapped in a try, so a failure returns null before a model is
                // built or a file is saved.
                try {
                    bitmap = QRCode.from(link)
                        .to(ImageType.JPG)
                        .withSize(250, 250)
                        .bitmap()
                }catch (e : Exception){
                    e.printStackTrace()
                    return null
                }

                // UrlData stores both the free text field and the url, although only the url is
                // encoded.
                codeData = UrlCodeModel(
                    System.currentTimeMillis(),
                    "",
                    "",
                    System.currentTimeMillis(),
                    "QR_URL",
                    UrlData(text, url),
                    false,
                    false,
                    false
                )
            }
            FeatureType.UPC -> {
                // This local shadows the type parameter and holds the format label that is stored
                // in ProductData.
                lateinit var type : String

                // Any barcodeType other than UPC_A takes the UPC_E length rule. The full digits
                // are barCode plus checkNumber: 11 digits plus one check character must give 12,
                // and for UPC_E 7 plus one must give 8.
                if(barcodeType == BarcodeFormat.UPC_A)
                {
                    if((barCode+checkNumber).length != 12) {
                        // A short toast is shown and null returned, so nothing is encoded or
                        // saved.
                        Toast.makeText(context, "Wrong fomat", Toast.LENGTH_SHORT).show()
                        return null
                    }
                    type="UPC_A"
                }
                else
                {
                    if((barCode+checkNumber).length != 8){
                        Toast.makeText(context,"Wrong fomat", Toast.LENGTH_SHORT).show()
                        return null
                    }
                    type = "UPC_E"
                }
                try {
                    // withType switches QRGen's ZXing writer to the linear format at 300 by 100
                    // pixels. The writer can throw on content it rejects, and the catch turns that
                    // into a null result.
                    bitmap = QRCode.from(barCode+checkNumber)
                        .to(ImageType.JPG)
                        .withSize(300, 100)
                        .withType(barcodeType)
                        .bitmap()
                }
                catch (e : Exception){
                    e.printStackTrace()
                    return null
                }

                // ProductCodeModel takes ProductData fifth and the QR_PRODUCT tag sixth, the
                // reverse of most other models.
                codeData = ProductCodeModel(System.currentTimeMillis(),
                    "",
                    "",
                    System.currentTimeMillis(),
                    ProductData(type, barCode+checkNumber),
                    "QR_PRODUCT",
                    false,
                    false,
                    false)
            }
            FeatureType.EAN -> {
                lateinit var type : String
                // Same scheme as UPC. For EAN_13, 12 digits plus the check character must total
                // 13; any other format is held to EAN_8's 7 plus one equals 8.
                if(barcodeType == BarcodeFormat.EAN_13){
                    if((barCode+checkNumber).length != 13) {
                        Toast.makeText(context,"Wrong fomat", Toast.LENGTH_SHORT).show()
                        return null
                    }
                    type="EAN_13"
                }
                else{
                    if((barCode+checkNumber).length != 8) {
                        Toast.makeText(context,"Wrong fomat", Toast.LENGTH_SHORT).show()
                        return null
                    }
                    type="EAN_8"
                }
                try {
                    bitmap = QRCode.from(barCode+checkNumber)
                        .to(ImageType.JPG)
                        .withSize(300, 100)
                        .withType(barcodeType)
                        .bitmap()
                }
                catch (e : Exception){
                    e.printStackTrace()
                    return null
                }
                codeData = ProductCodeModel(System.currentTimeMillis(),
                    "",
                    "",
                    System.currentTimeMillis(),
                    ProductData(type, barCode+checkNumber),
                    "QR_PRODUCT",
                    false,
                    false,
                    false)
            }
            FeatureType.CODE_128 ->{
                try {
                    // CODE_128 encodes barCode alone; checkNumber is ignored here and in the
                    // stored ProductData.
                    bitmap = QRCode.from(barCode)
                        .to(ImageType.JPG)
                        .withSize(300, 100)
                        .withType(BarcodeFormat.CODE_128)
                        .bitmap()
                }
                catch (e : Exception){
                    e.printStackTrace()
                    return null
                }
                codeData = ProductCodeModel(System.currentTimeMillis(),
                    "",
                    "",
                    System.currentTimeMillis(),
                    ProductData("CODE_128", barCode),
                    "QR_PRODUCT",
                    false,
                    false,
                    false)
            }
            else ->{
                // Types without a branch return null before the save step.
                return null
            }
        }
        // pathCode is set inside onComplete, not here, so the returned object has a path only once
        // saveFile has invoked that callback. The trailing lambda passed after it does nothing.
        context.saveFile(bitmap,false,onComplete ={
            codeData?.pathCode = it
        }) {}
        return codeData
    }

    /**
     * Checks only that the fields the type needs are filled, with no encoding. Most branches
     * return true from inside an if, and when the test fails they fall through to the final false.
     */
    fun checkValidData(type: FeatureType): Boolean {
        when(type){
            FeatureType.TEXT ->{
                // A single non-whitespace or whitespace character is enough; the content is not
                // inspected.
                if(text.length > 0) return true
            }
            FeatureType.CONTACT ->{
                // Company, job title, email and note are optional here; only name and phone number
                // are required.
                if(name.length >0 && phoneNumber.length > 0) return true
            }
            FeatureType.EVENT -> {
                // Validates the text fields stringStart and stringEnd, not the startDate and
                // endDate that conversion actually needs.
                if(eventName.length >0 && stringStart.length > 0 && stringEnd.length >0) return true
            }
            FeatureType.MAP -> {
                // Only non-emptiness is tested here; conversion later returns null if either value
                // doesn't parse as a Double.
                return (lat.length >0 && longt.length > 0)
            }
            FeatureType.MESSAGE ->{
                return (smsNumber.length > 0)
            }
            FeatureType.TELEPHONE ->{
                return (phoneNumber.length > 0)
            }
            FeatureType.WIFI ->{
                // The password must be at least 8 characters; for example, a 7-character password
                // with any SSID returns false.
                if(wifiSSID.length >0 && wifiPassword.length >=8) return true
            }
            FeatureType.EMAIL ->{
                if(email.length >0 && emailSubjectLine.length >0 && emailBody.length > 0) return true
            }
            FeatureType.LINK, FeatureType.FACEBOOK, FeatureType.WHATSAPP, FeatureType.TWITTER, FeatureType.LINKEDIN, FeatureType.PINTEREST, FeatureType.INSTAGRAM ->{
                Log.d("CHECKVALIDDEBUG", "checkValidData: $url")
                if((url.length >0) && (url.contains("https://") || (url.contains("http://")))) return true
            }
            FeatureType.UPC -> {
                // Only barCode is measured here, without checkNumber: 11 for UPC_A and 7 for
                // UPC_E. Conversion then requires barCode plus checkNumber to be 12 or 8, so
                // checkNumber must be exactly one character for both checks to pass.
                if(barcodeType == BarcodeFormat.UPC_A && barCode.length == 11) return true
                else if(barcodeType == BarcodeFormat.UPC_E && barCode.length == 7) return true
            }
            FeatureType.EAN ->{
                // As with UPC, barCode alone must be 12 for EAN_13 or 7 for EAN_8. Any other
                // barcodeType returns false here.
                if(barcodeType == BarcodeFormat.EAN_13 && barCode.length == 12) return true
                else if(barcodeType == BarcodeFormat.EAN_8 && barCode.length == 7) return true
            }
            FeatureType.CODE_128 ->{
                // Any non-empty barCode passes; whether the characters can be encoded is only
                // found out when conversion tries the writer.
                if(barCode.length > 0) return true
            }
            else ->{
                return false
            }
        }
        // Reached when a branch's condition was false, so every type without a true result ends
        // here.
        return false
    }
}
