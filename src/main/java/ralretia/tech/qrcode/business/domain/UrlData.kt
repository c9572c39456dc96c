/*
 * Holds an optional title and link for a URL code and parcels them as two strings, title first.
 * UrlCodeModel writes and reads these strings inline within its own parcel, so this order is part
 * of that layout too.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable

data class UrlData(val title: String? = null, val linkUrl: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(linkUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UrlData> {
        override fun createFromParcel(parcel: Parcel): UrlData {
            return UrlData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UrlData?> {
            return arrayOfNulls(size)
        }
    }
}
