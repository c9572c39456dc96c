/*
 * Holds a code's text, language and barcode format as nullable strings and writes them to an
 * Android Parcel by hand.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable

data class TextData(
    val text: String? = null,
    val language: String? = null,
    val barCodeFormat: String? = null,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(language)
        parcel.writeString(barCodeFormat)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which Android requires to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TextData> {
        override fun createFromParcel(parcel: Parcel): TextData {
            return TextData(parcel)
        }

        override fun newArray(size: Int): Array<TextData?> {
            return arrayOfNulls(size)
        }
    }
}
