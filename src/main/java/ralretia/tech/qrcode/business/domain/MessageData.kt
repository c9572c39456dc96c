/*
 * Carries the number, subject and body of an SMS code, each nullable, and writes them to a Parcel
 * as three strings that createFromParcel reads back in the same order.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable

data class MessageData(
    val number: String? = null,
    val subject: String? = null,
    val body: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(subject)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageData> {
        /**
         * MessageCodeModel also calls this directly to read its inline payload.
         */
        override fun createFromParcel(parcel: Parcel): MessageData {
            return MessageData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageData?> {
            return arrayOfNulls(size)
        }
    }
}
