/*
 * Wraps a telephone number read from a scanned barcode as a CodeData item that lists can diff,
 * compare and pass between Android components. fromResult keeps a ZXing Result only when ZXing
 * parses it as a telephone result. It copies that result's number, tel URI and title into a
 * TelephoneData. List identity is the id alone, while content covers only the three telephone
 * fields, and equals and hashCode build on those two checks. Parceling writes fields in a fixed
 * order that the companion reads back identically, with TelephoneData written inline between note
 * and timeCreated.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.TelParsedResult
import ralretia.tech.qrcode.R

data class TelephoneCodeModel(
    override var id: Long,
    override var pathCode: String?,
    override var note: String,
    var telephoneData: TelephoneData,
    override var timeCreated: Long,
    override var typeCode: String,
    override var isSelected: Boolean,
    override var isFavorite: Boolean,
    override var isCodeScan: Boolean,
    override var titleRes: Int = R.string.telephone_number
) : CodeData, Parcelable {
    /**
     * Only the id decides identity, so edits to note or flags keep the item as the same row.
     */
    override fun areItemsTheSame(item: CodeData): Boolean {
        return item is TelephoneCodeModel && item.id == id
    }

    /**
     * Note, flags and timestamps are ignored, so content differs only when number, telUri or title
     * differs.
     */
    override fun areContentsTheSame(item: CodeData): Boolean {
        return item is TelephoneCodeModel &&
                item.telephoneData.number == telephoneData.number &&
                item.telephoneData.telUri == telephoneData.telUri &&
                item.telephoneData.title == telephoneData.title

    }

    /**
     * A null number yields the text "null" through Kotlin's nullable toString, not an empty
     * string.
     */
    override fun displayDescription(): String {
        val phone = telephoneData.number
        return phone.toString()
    }

    /**
     * titleRes is not passed, so the copy always gets the default telephone_number resource;
     * TelephoneData is duplicated with its data class copy.
     */
    override fun shallowCopy(): CodeData {
        return TelephoneCodeModel(
            id, pathCode, note, telephoneData.copy(), timeCreated,
            typeCode, isSelected, isFavorite, isCodeScan
        )
    }

    /**
     * Returns null for any scan that ZXing does not parse as a TelParsedResult, such as a URL or
     * plain text.
     */
    override fun fromResult(result: Result): CodeData? {
        val resultParser = ResultParser.parseResult(result)
        return if (resultParser is TelParsedResult) {
            // id and timeCreated come from two separate clock reads, so they can differ by a
            // millisecond; pathCode and note start empty.
            TelephoneCodeModel(
                id = System.currentTimeMillis(),
                pathCode ="",
                note = "",
                telephoneData = TelephoneData(
                    resultParser.number,
                    resultParser.telURI,
                    resultParser.title,
                ),
                timeCreated = System.currentTimeMillis(),
                typeCode = "QR_TELEPHONE",
                isSelected = false,
                isFavorite = false,
                isCodeScan = true
            )
        } else null
    }

    /**
     * Equal means same id plus same telephone fields; note, timestamps and flags take no part.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TelephoneCodeModel)
            return false
        return areItemsTheSame(other) && areContentsTheSame(other)

    }

    /**
     * Hashes the fields equals compares: id first, then the data class hash of number, telUri and
     * title, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + telephoneData.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as 1 or 0; this order must match createFromParcel exactly, or every later
     * field is read into the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(pathCode)
        dest.writeString(note)
        telephoneData.writeToParcel(dest, flags)
        dest.writeLong(timeCreated)
        dest.writeString(typeCode)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isCodeScan) 1 else 0)
        dest.writeInt(titleRes)
    }

    companion object CREATOR : Parcelable.Creator<TelephoneCodeModel> {
        /**
         * A null note or typeCode read from the parcel throws at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel) =
            TelephoneCodeModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                TelephoneData.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )


        override fun newArray(size: Int) = arrayOfNulls<TelephoneCodeModel?>(size)
    }
}
