/*
 * Models an email QR code: fromResult builds one from a ZXing scan, equals combines item and
 * content checks, and displayDescription formats subject and body for display.
 */
package ralretia.tech.qrcode.business.domain

import androidx.annotation.StringRes

import com.google.zxing.Result
import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.ResultParser

import kotlinx.parcelize.Parcelize

import ralretia.tech.qrcode.R

@Parcelize
data class EmailCodeModel(
    override var id: Long = System.currentTimeMillis(),
    override var pathCode: String?,
    override var note: String,
    var mailData: EmailData,
    override var timeCreated: Long,
    override var typeCode: String,
    override var isSelected: Boolean,
    override var isFavorite: Boolean,
    override var isCodeScan: Boolean,
    @StringRes override var titleRes: Int = R.string.email
) : CodeData {

    /**
     * Same item needs the same id and favourite flag, so toggling favourite makes a different
     * item.
     */
    override fun areItemsTheSame(item: CodeData): Boolean {
        return item is EmailCodeModel && item.id == this.id && item.isFavorite == this.isFavorite
    }

    /**
     * Compares recipient, subject and body only; note, pathCode and flags are ignored.
     */
    override fun areContentsTheSame(item: CodeData): Boolean {
        return (item is EmailCodeModel && item.mailData.mailTo == this.mailData.mailTo) &&
                (item.mailData.subject == this.mailData.subject) &&
                (item.mailData.body == this.mailData.body)
    }

    /**
     * Subject gets a trailing semicolon when not blank: subject "Hi" and body "Bye" give "Hi;Bye",
     * and a blank subject with body "Bye" gives "Bye".
     */
    override fun displayDescription(): String {
        return "${if (mailData.subject.isNullOrBlank()) "" else "${mailData.subject};"}${if (mailData.body.isNullOrBlank()) "" else mailData.body}"
    }

    /**
     * Copies all fields but titleRes, which takes its default, and puts the mail fields into a new
     * EmailData.
     */
    override fun shallowCopy(): CodeData =
        EmailCodeModel(
            id = this.id,
            pathCode = this.pathCode,
            note = this.note,
            mailData = EmailData(
                this.mailData.mailTo,
                this.mailData.subject,
                this.mailData.body
            ),
            timeCreated = this.timeCreated,
            typeCode = this.typeCode,
            isSelected = this.isSelected,
            isFavorite = this.isFavorite,
            isCodeScan = this.isCodeScan
        )

    /**
     * Yields a scanned model only for an email parse with at least one recipient, keeping only the
     * first recipient; otherwise returns null.
     */
    override fun fromResult(result: Result): CodeData? {
        val res = ResultParser.parseResult(result)
        if (res is EmailAddressParsedResult) {
            if (res.tos.isNotEmpty()) {
                return EmailCodeModel(
                    id = System.currentTimeMillis(),
                    pathCode = "",
                    note = "",
                    mailData = EmailData(res.tos[0], res.subject, res.body),
                    timeCreated = System.currentTimeMillis(),
                    typeCode = "QR_EMAIL",
                    isSelected = false,
                    isFavorite = false,
                    isCodeScan = true
                )
            }
        }
        return null
    }

    /**
     * Needs a matching id, favourite flag and all three mail fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is EmailCodeModel) {
            this.areItemsTheSame(other) && this.areContentsTheSame(other)
        } else {
            false
        }
    }

    /**
     * Mixes id with mailData's hash using the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + mailData.hashCode()
        return result
    }
}
