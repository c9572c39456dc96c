/*
 * Builds a plain-text copy of a code's contents, one line per field. The extension picks a branch
 * by the concrete CodeData subtype. Each branch appends "label:value\n" lines through textItem,
 * which takes its label from a string resource of the given Context and drops blank values. Text
 * and URL codes are written raw, with no label.
 */
package ralretia.tech.qrcode.framework.presentation.codedetail

import android.content.Context
import androidx.annotation.StringRes
import ralretia.tech.qrcode.R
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

/**
 * Returns "" when context is null, and also when the code is none of the listed models, because
 * the when has no else branch. Lines appear in the order they are appended.
 */
fun CodeData.copyTextData(context: Context?): String {
    var textResult = ""
    context?.run {
        when (val code = this@copyTextData) {
            is TextCodeModel -> {
                // Only an exactly empty string is skipped, so whitespace-only text still yields a
                // line, unlike the labelled fields, which textItem drops when blank.
                if (code.textData.text != "") {
                    textResult += "${code.textData.text}\n"
                }
            }

            is ContactCodeModel -> {
                // Inside run, context is smart-cast to non-null, so calling textItem on the
                // parameter reaches the same receiver.
                textResult += context.textItem(R.string.prefix_name, code.contactData.nameContact)
                // Company and title are joined before the blank check. If both are empty the value
                // is " ", which is blank and dropped. With company "A" and an empty title, the
                // line ends in "A " with a trailing space.
                textResult += context.textItem(
                    R.string.prefix_company,
                    code.contactData.company + " " + code.contactData.title
                )
                textResult += context.textItem(R.string.prefix_tel, code.contactData.phone)
                textResult += context.textItem(R.string.prefix_email, code.contactData.email)
                textResult += context.textItem(R.string.prefix_link, code.contactData.website)
                textResult += context.textItem(R.string.prefix_other_note, code.contactData.noteContact)
            }

            is EmailCodeModel -> {
                textResult += context.textItem(R.string.prefix_email, code.mailData.mailTo)
                textResult += context.textItem(R.string.prefix_subject, code.mailData.subject)
                textResult += context.textItem(R.string.prefix_body, code.mailData.body)
            }

            is EventCodeModel -> {
                textResult += context.textItem(R.string.prefix_event_name, code.eventData.summary)
                textResult += context.textItem(R.string.prefix_event_location, code.eventData.location)
                textResult += context.textItem(
                    R.string.prefix_event_date_start,
                    code.eventData.start.toString()
                )
                textResult += context.textItem(
                    R.string.prefix_event_date_end,
                    code.eventData.end.toString()
                )
                textResult += context.textItem(R.string.prefix_event_desc, code.eventData.description)

            }

            is MessageCodeModel -> {
                textResult += context.textItem(R.string.prefix_number, code.messageData.number)
                // The body is appended with no label and no trailing newline, so it sits directly
                // after the number line and ends the text.
                textResult += code.messageData.body + ""
            }

            is TelephoneCodeModel -> {
                textResult += context.textItem(R.string.prefix_number, code.telephoneData.number)
            }

            is UrlCodeModel -> {
                // Like the text case, only an exactly empty link is skipped, and the link is
                // written without a label.
                if (code.urlData.linkUrl != "") {
                    textResult += "${code.urlData.linkUrl}\n"
                }
            }

            is WifiCodeModel -> {
                textResult += context.textItem(R.string.prefix_ssid, code.wifiData.ssid)
                textResult += context.textItem(R.string.prefix_password, code.wifiData.password)
                textResult += context.textItem(R.string.prefix_security, code.wifiData.networkEncryption)
            }

            is GeoCodeModel -> {
                textResult += context.textItem(R.string.prefix_lat, code.geoData.lat.toString())
                textResult += context.textItem(R.string.prefix_lng, code.geoData.lng.toString())
            }

            is ProductCodeModel -> {
                textResult += context.textItem(R.string.prefix_code_id, code.productData.productId.toString())
                // The "|" separator is always present, so this value is never blank and the type
                // line is always emitted, even when both parts are empty.
                textResult += context.textItem(
                    R.string.prefix_code_type,
                    "${code.productData.typeProduct}|${code.productData.getCountryCharacter()}"
                )
            }
        }
    }
    return textResult
}

/**
 * Returns "" for a null, empty or whitespace-only description, so that field is left out.
 * Otherwise there is no space after the colon: if the resource resolves to "Tel" and the value is
 * "123", the result is "Tel:123\n".
 */
fun Context.textItem(@StringRes res: Int, description: String?): String {
    return if (!description.isNullOrBlank()) "${getString(res)}:$description\n" else ""
}
