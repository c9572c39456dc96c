/*
 * Holds a product code's barcode format name and product id. It resolves a country name from the
 * id's leading characters through a JSON table in Constants, and travels inside ProductCodeModel's
 * parcel as two strings.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import ralretia.tech.qrcode.util.Constants

data class ProductData(
    val typeProduct: String? = null,
    val productId: String? = null,
) : Parcelable {

    // Maps the first three digits of the product id to a country name
    fun getCountryCharacter(): String {

        val prefix = productId?.take(3)

        // The JSON text is parsed again on every call. Ids shorter than three characters use the
        // shorter prefix, and a null id gives an empty result.
        val countryCodeMap = JSONObject(Constants.countryCodeJson)

        return if (!prefix.isNullOrBlank() && countryCodeMap.has(prefix)) {
            countryCodeMap.getString(prefix)
        } else {
            ""
        }
    }


    companion object CREATOR : Parcelable.Creator<ProductData> {
        override fun createFromParcel(parcel: Parcel): ProductData {
            return ProductData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written in the same order that createFromParcel reads them: the format first, then the
        // id.
        dest.writeString(typeProduct)
        dest.writeString(productId)
    }
}
