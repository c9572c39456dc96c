/*
 * Holds an optional latitude and longitude that can travel through an Android Parcel, writing each
 * coordinate as a presence flag followed by its value.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable

data class GeoData(
    val lat: Double? = 0.0,
    val lng: Double? = 0.0
): Parcelable {
    /**
     * Each coordinate takes an int flag, 0 for null or 1 for present, and a double only when
     * present; createFromParcel must read them in this same lat-then-lng order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat!!)
        }
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoData> {
        override fun createFromParcel(parcel: Parcel): GeoData {
            // Kotlin evaluates arguments left to right, so lat's flag and value are read before
            // lng's.
            return GeoData(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<GeoData?> {
            return arrayOfNulls(size)
        }
    }
}
