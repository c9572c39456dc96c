/*
 * Provides data-binding adapters for the code detail screen. The ScrollView adapter reads the
 * code's typeCode string to pick a content layout. It inflates that layout's generated binding,
 * gives it the payload taken from the cast model, and adds the root as the ScrollView's single
 * child. A second adapter adds an underline to a TextView when asked.
 */
package ralretia.tech.qrcode.framework.presentation.codedetail

import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.business.domain.ContactCodeModel
import ralretia.tech.qrcode.business.domain.EmailCodeModel
import ralretia.tech.qrcode.business.domain.EventCodeModel
import ralretia.tech.qrcode.business.domain.GeoCodeModel
import ralretia.tech.qrcode.business.domain.MessageCodeModel
import ralretia.tech.qrcode.business.domain.ProductCodeModel
import ralretia.tech.qrcode.business.domain.TelephoneCodeModel
import ralretia.tech.qrcode.business.domain.TextCodeModel
import ralretia.tech.qrcode.business.domain.UrlCodeModel
import ralretia.tech.qrcode.business.domain.WifiCodeModel
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentContactBinding
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentEmailBinding
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentEventBinding
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentGeoBinding
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentMessageBinding
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentPhoneBinding
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentProductBinding
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentTextBinding
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentWebLinkBinding
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentWifiBinding

/**
 * Data binding calls this wherever a layout sets contentCodeDetailDataScrollView. Content is built
 * only while the ScrollView has no children, so a later codeData value leaves the first inflated
 * layout in place rather than rebuilding it.
 */
@BindingAdapter("contentCodeDetailDataScrollView")
fun ScrollView.contentCodeDetailDataScrollView(codeData: CodeData) {
    if (this.childCount == 0) {
        this.removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Each branch casts codeData to the model class that matches its typeCode string. The type
        // string and the concrete class must agree, or the `as` cast throws ClassCastException
        // before anything is added.
        when (codeData.typeCode) {
            "QR_URL" -> {
                val urlCodeModel = codeData as UrlCodeModel
                // The layout is inflated with no parent, so its root's XML layout params are not
                // used and addView gives it the ScrollView's default params. The same pattern
                // repeats in every branch below.
                DetailFragmentViewCodeContentWebLinkBinding.inflate(
                    inflater, null, false
                ).also {
                    // Only the type-specific payload is handed to the layout, not the whole model.
                    // Each content layout therefore binds fields of that payload object alone.
                    it.codeData = urlCodeModel.urlData
                    addView(it.root)
                }
            }
            "QR_TEXT" -> {
                val textCodeModel = codeData as TextCodeModel
                DetailFragmentViewCodeContentTextBinding.inflate(
                    inflater, null, false
                ).also {
                    it.codeData = textCodeModel.textData
                    addView(it.root)
                }
            }
            "QR_MESSAGE" -> {
                val messageCode = codeData as MessageCodeModel
                DetailFragmentViewCodeContentMessageBinding.inflate(
                    inflater, null, false
                ).also {
                    it.codeData = messageCode.messageData
                    addView(it.root)
                }
            }
            "QR_CONTACT" -> {
                val contactCode = codeData as ContactCodeModel
                DetailFragmentViewCodeContentContactBinding.inflate(
                    inflater, null, false
                ).also {
                    it.codeData = contactCode.contactData
                    addView(it.root)
                }
            }
            "QR_TELEPHONE" -> {
                val telephoneCode = codeData as TelephoneCodeModel
                DetailFragmentViewCodeContentPhoneBinding.inflate(
                    inflater, null, false
                ).also {
                    it.codeData = telephoneCode.telephoneData
                    addView(it.root)
                }
            }
            "QR_EMAIL" -> {
                val mailCode = codeData as EmailCodeModel
                DetailFragmentViewCodeContentEmailBinding.inflate(
                    inflater, null, false
                ).also {
                    it.codeData = mailCode.mailData
                    addView(it.root)
                }
            }
            "QR_WIFI" -> {
                val wifiCode = codeData as WifiCodeModel
                DetailFragmentViewCodeContentWifiBinding.inflate(
                    inflater, null, false
                ).also {
                    it.codeData = wifiCode.wifiData
                    addView(it.root)
                }
            }
            "QR_EVENT" -> {
                val eventCode = codeData as EventCodeModel
                DetailFragmentViewCodeContentEventBinding.inflate(
                    inflater, null, false
                ).also {
                    it.codeData = eventCode.eventData
                    addView(it.root)
                }
            }
            "QR_GEO" -> {
                val geoCode = codeData as GeoCodeModel
                DetailFragmentViewCodeContentGeoBinding.inflate(
                    inflater, null, false
                ).also {
                    it.codeData = geoCode.geoData
                    addView(it.root)
                }
            }
            // Any other type is shown as a product code
            else -> {
                // Every unmatched typeCode, unknown strings included, is cast to ProductCodeModel.
                // A model of any other class would throw here.
                val productCode = codeData as ProductCodeModel
                DetailFragmentViewCodeContentProductBinding.inflate(
                    inflater, null, false
                ).also {
                    it.codeData = productCode.productData
                    addView(it.root)
                }
            }
        }
    }
}

/**
 * The underline flag is combined with a bitwise OR, so other paint flags stay as they are. Passing
 * false never clears an underline that is already set; it just leaves paintFlags unchanged.
 */
@BindingAdapter("setUnderLine")
fun TextView.setUnderLine(isUnderLine: Boolean) {
    if (isUnderLine) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
