/*
 * Represents an SMS code as a CodeData item whose payload is a MessageData holding number, subject
 * and body. fromResult builds one from a ZXing decode result. The list-diff methods and equals
 * compare models by id and message fields. writeToParcel and CREATOR.createFromParcel move a model
 * across a Parcel in one fixed field order.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.SMSParsedResult

import ralretia.tech.qrcode.R

data class MessageCodeModel constructor(
    override var id: Long,
    override var pathCode: String?,
    override var note: String,
    override var timeCreated: Long,
    override var typeCode: String,
    var messageData: MessageData,
    override var isSelected: Boolean,
    override var isFavorite: Boolean,
    override var isCodeScan: Boolean,
    override var titleRes: Int = R.string.message
) : CodeData, Parcelable {

    override fun areItemsTheSame(item: CodeData): Boolean {
        return item is MessageCodeModel && item.id == id
    }

    /**
     * Only the three message fields count, so a change to note, favorite or selection does not
     * make the contents differ.
     */
    override fun areContentsTheSame(item: CodeData): Boolean {
        return (
            item is MessageCodeModel &&
                item.messageData.number == messageData.number &&
                item.messageData.subject == messageData.subject &&
                item.messageData.body == messageData.body
            )
    }

    /**
     * Joins the number and a non-blank body with a semicolon: number "555" and body "hi" give
     * "555;hi", while a null number with an empty body gives an empty string.
     */
    override fun displayDescription(): String {
        return (
            messageData.number.orEmpty() +
                if (!messageData.body.isNullOrBlank()) ";${messageData.body}" else ""
            )
    }

    /**
     * Builds a new MessageData with the same fields; titleRes is not passed, so the copy gets the
     * default R.string.message.
     */
    override fun shallowCopy(): CodeData {

        val messageDataCodeData = MessageData(
            number = messageData.number,
            subject = messageData.subject,
            body = messageData.body

        )
        return MessageCodeModel(
            id,
            pathCode,
            note,
            timeCreated,
            typeCode,
            messageDataCodeData ,
            isSelected,
            isFavorite,
            isCodeScan
        )
    }

    /**
     * Only an SMS result with at least one number yields a model, and it uses the first number. id
     * and timeCreated both come from the current time, and pathCode and note start empty.
     */
    override fun fromResult(result: Result): CodeData? {
        val parsedResult = ResultParser.parseResult(result)
        return when (parsedResult) {
            is SMSParsedResult -> {
                if (parsedResult.numbers.isNotEmpty()) {
                    MessageCodeModel(
                        System.currentTimeMillis(),
                        "",
                        "",
                        System.currentTimeMillis(),
                        typeCode = "QR_MESSAGE",
                        MessageData(
                            number = parsedResult.numbers[0],
                            subject = parsedResult.subject,
                            body = parsedResult.body
                        ),
                        isSelected = false,
                        isFavorite = false,
                        isCodeScan = true
                    )
                } else null
            }
            else -> null
        }
    }

    /**
     * Two models are equal only when both id and message fields match, so hashCode mixes id with
     * messageData to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MessageCodeModel) return false
        return areItemsTheSame(other) && areContentsTheSame(other)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messageData.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must mirror createFromParcel; messageData is written inline without class
     * info, and booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(pathCode)
        parcel.writeString(note)
        parcel.writeLong(timeCreated)
        parcel.writeString(typeCode)
        messageData.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isCodeScan) 1 else 0)
        parcel.writeInt(titleRes)
    }

    companion object CREATOR : Parcelable.Creator<MessageCodeModel> {
        /**
         * note and typeCode are asserted non-null, so a parcel holding null in either slot throws.
         */
        override fun createFromParcel(parcel: Parcel): MessageCodeModel {
            return MessageCodeModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                MessageData.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageCodeModel?> {
            return arrayOfNulls(size)
        }
    }
}
