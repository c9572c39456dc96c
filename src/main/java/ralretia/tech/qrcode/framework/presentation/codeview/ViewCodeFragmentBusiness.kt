/*
 * Extension functions on ViewCodeFragment turn a scanned code's parsed data into an outside
 * action: a web search, a browser tab, an email, an SMS, the dialer, a new contact or calendar
 * event, Wi-Fi settings or a map. getDataBundle copies the navigation arguments into the view
 * model's codeData and typeCode. The other functions take an already typed model, replace null
 * fields with empty strings or the current time, and call a Context helper. Each action is skipped
 * silently when the fragment has no context. Searches and links first go through a disclaimer
 * dialog whose second callback does nothing.
 */
package ralretia.tech.qrcode.framework.presentation.codeview

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import ralretia.tech.qrcode.business.domain.ContactCodeModel
import ralretia.tech.qrcode.business.domain.EmailCodeModel
import ralretia.tech.qrcode.business.domain.EventCodeModel
import ralretia.tech.qrcode.business.domain.GeoCodeModel
import ralretia.tech.qrcode.business.domain.MessageCodeModel
import ralretia.tech.qrcode.business.domain.ProductCodeModel
import ralretia.tech.qrcode.business.domain.TelephoneCodeModel
import ralretia.tech.qrcode.business.domain.UrlCodeModel
import ralretia.tech.qrcode.business.domain.WifiCodeModel
import ralretia.tech.qrcode.databinding.DialogWifiSettingBinding
import ralretia.tech.qrcode.framework.presentation.chrome.openUrlWithChromeTab
import ralretia.tech.qrcode.util.copyToClipboard
import ralretia.tech.qrcode.util.createEvent
import ralretia.tech.qrcode.util.insertContact
import ralretia.tech.qrcode.util.openDialer
import ralretia.tech.qrcode.util.openGoogleMapWithLocation
import ralretia.tech.qrcode.util.openWifiSetting
import ralretia.tech.qrcode.util.sendEmail
import ralretia.tech.qrcode.util.sendSms
import ralretia.tech.qrcode.widgets.dialog.showDisclaimerDialog

/**
 * When arguments is null, nothing reaches the view model and the fragment pops itself off the back
 * stack instead; the lambda's Unit result means the elvis branch runs only in that case.
 */
fun ViewCodeFragment.getDataBundle() {
    arguments?.let {
        val code = ViewCodeFragmentArgs.fromBundle(it).code
        val typeCode = ViewCodeFragmentArgs.fromBundle(it).typeCode
        viewModel.codeData.value = code
        viewModel.typeCode.value = typeCode
    } ?: findNavController().popBackStack()
}


fun ViewCodeFragment.searchText(textData: String) {

    context?.let {
        it.showDisclaimerDialog({
            // Uri.encode percent-encodes the text so that spaces, ampersands and hashes stay
            // inside the single q parameter; for example, "a b&c" becomes "a%20b%26c".
            val query = Uri.encode(textData)
            val url = "https://www.google.com/search?q=$query"
            // Context is read again inside the confirm callback, which can fire after the fragment
            // has detached; in that case no tab opens.
            context?.let { context -> context.openUrlWithChromeTab(url) }
        },{})
    }
}

fun ViewCodeFragment.searchProduct(codeData: ProductCodeModel) {

    context?.let {
        it.showDisclaimerDialog({
            // Only the product id is searched, and it is inserted into the query as it stands.
            val query = codeData.productData.productId
            val url = "https://www.google.com/search?q=$query"
            context?.let { context -> context.openUrlWithChromeTab(url) }
        },{})
    }
}

fun ViewCodeFragment.openLink(codeData: UrlCodeModel){

    // show the disclaimer dialog before opening the link
    context?.let {
        it.showDisclaimerDialog({
            context?.let { context -> context.openUrlWithChromeTab(codeData.urlData.linkUrl) }
        },{})
    }
}

fun ViewCodeFragment.sendEmail(codeData: EmailCodeModel){
    // Null mail fields become empty strings, so the helper always receives three non-null values.
    val to = codeData.mailData.mailTo ?: ""
    val sub = codeData.mailData.subject ?: ""
    val body = codeData.mailData.body ?: ""
    context?.let { context -> context.sendEmail(to, sub, body) }
}

/**
 * This variant addresses a single recipient and leaves the subject and body empty.
 */
fun ViewCodeFragment.sendEmailOp(mailTo: String){
    context?.let { context -> context.sendEmail(mailTo, "", "") }
}

fun ViewCodeFragment.addContact(contactCodeModel: ContactCodeModel){
    // Every nullable contact field defaults to an empty string before the insert.
    val fullName = contactCodeModel.contactData.nameContact ?: ""
    val phoneNumber = contactCodeModel.contactData.phone ?: ""
    val company = contactCodeModel.contactData.company ?: ""
    val address = contactCodeModel.contactData.address ?: ""
    val email = contactCodeModel.contactData.email ?: ""
    val note = contactCodeModel.contactData.noteContact ?: ""
    context?.let { it.insertContact(fullName,phoneNumber,company,address,email,note) }
}

fun ViewCodeFragment.addEvent(eventCodeModel: EventCodeModel){
    val summary = eventCodeModel.eventData.summary ?: ""
    // A missing start or end falls back to the current time, so an event with neither has zero
    // length at the moment of the tap.
    val startDate: Long = eventCodeModel.eventData.start ?: System.currentTimeMillis()
    val endDate: Long = eventCodeModel.eventData.end ?: System.currentTimeMillis()
    // Elvis binds tighter than &&, so this reads as (startAllDay ?: false) && (endAllDay ?:
    // false): the event is all-day only when both flags are true, and a null flag counts as false.
    val isAllDay: Boolean = eventCodeModel.eventData.startAllDay ?: false && eventCodeModel.eventData.endAllDay ?: false
    val description = eventCodeModel.eventData.description ?: ""
    val location = eventCodeModel.eventData.location ?: ""
    context?.let { it.createEvent(summary, startDate, endDate, isAllDay, description, location) }
}

fun ViewCodeFragment.sendSms(messageCodeModel: MessageCodeModel){
    // A null number skips the SMS entirely, while sendSmsTel passes an empty number instead.
    messageCodeModel.messageData.number?.let {
        val body = messageCodeModel.messageData.body ?: ""
        context?.let { context -> context.sendSms(it, body) }
    }
}

fun ViewCodeFragment.sendSmsTel(telephoneCodeModel: TelephoneCodeModel){
    val phone = telephoneCodeModel.telephoneData.number ?: ""
    context?.let { context -> context.sendSms(phone, "") }
}

fun ViewCodeFragment.openDial(telephoneCodeModel: TelephoneCodeModel){
    // The dialer opens only when the number is non-null; openDialContact passes an empty string
    // instead.
    telephoneCodeModel.telephoneData.number?.let {
        context?.let { context -> context.openDialer(it) }
    }
}

fun ViewCodeFragment.openDialContact(contactCodeModel: ContactCodeModel){
    val phone = contactCodeModel.contactData.phone ?: ""
    context?.let { context -> context.openDialer(phone) }
}

fun ViewCodeFragment.openWifiSettings(wifiCodeModel: WifiCodeModel){
    context?.let {
        // The "got it" action only closes the dialog, while the settings action closes it, copies
        // the network password and then opens Wi-Fi settings.
        val dialog = Dialog(it)
        val binding = DialogWifiSettingBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        binding.setOnGotIt {
            dialog.dismiss()
        }
        binding.setOnGoToSetting {
            dialog.dismiss()
            // The password is copied before the settings screen opens, so it is already on the
            // clipboard when that screen appears.
            context?.copyToClipboard(wifiCodeModel.wifiData.password)
            context!!.openWifiSetting()
        }
        dialog.setContentView(binding.root)
        dialog.show()
        // The dialog width is 80% of the screen width; for example, 1080 px gives 864 px. The
        // width is applied after show() together with wrap-content height.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

fun ViewCodeFragment.openMap(geoCodeModel: GeoCodeModel){
    val lat = geoCodeModel.geoData.lat
    val lng = geoCodeModel.geoData.lng
    // The coordinates are handed to the map helper as their toString forms.
    context?.let { context -> context.openGoogleMapWithLocation(lat.toString(), lng.toString()) }
}
