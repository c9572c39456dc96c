/*
 * Holds a nullable phone number, tel URI and title, and parcels them as three strings.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable

data class TelephoneData(
  val number: String? = null,
  val telUri: String? = null,
  val title: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * createFromParcel reads the strings back in this same order, so reordering either side swaps
   * the values.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(number)
    dest.writeString(telUri)
    dest.writeString(title)
  }

  companion object CREATOR : Parcelable.Creator<TelephoneData> {
    override fun createFromParcel(parcel: Parcel): TelephoneData {
      return TelephoneData(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<TelephoneData?> {
      return arrayOfNulls(size)
    }
  }
}
