/*
 * Represents a scanned product barcode as one kind of CodeData, for lists, display and passing
 * between Android components. fromResult builds a new model only when ZXing's parser classifies a
 * Result as a product code. displayDescription formats the nested ProductData together with a
 * country name. List identity comes from id, while content comparison uses only the product id and
 * the format. The parcel write and read sides must keep the same field order, with ProductData's
 * fields written between timeCreated and typeCode.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.zxing.Result
import com.google.zxing.client.result.ProductParsedResult
import com.google.zxing.client.result.ResultParser
import ralretia.tech.qrcode.R

data class ProductCodeModel(
    override var id: Long,
    override var pathCode: String?,
    override var note: String,
    override var timeCreated: Long,
    val productData: ProductData,
    override var typeCode: String,
    override var isSelected: Boolean,
    override var isFavorite: Boolean,
    override var isCodeScan: Boolean,
    override var titleRes: Int = R.string.product,
) : CodeData, Parcelable {
    override fun areItemsTheSame(item: CodeData): Boolean {
        return item is ProductCodeModel && item.id == id
    }

    /**
     * Only the product id and the format decide content equality, so edits to the note, flags or
     * path do not count as a content change.
     */
    override fun areContentsTheSame(item: CodeData): Boolean {
        return item is ProductCodeModel && item.productData.productId == this.productData.productId &&
                item.productData.typeProduct == productData.typeProduct
    }

    override fun displayDescription(): String {
        // For format EAN_13, id 8931234567890 and a country found for prefix 893, this gives
        // "EAN_13;8931234567890 | " followed by that country. With no match the text ends in " |
        // ", and a null format prints as "null".
        return "${productData.typeProduct}" + ";" + productData.productId + " | " + productData.getCountryCharacter()
    }

    /**
     * titleRes is not passed, so the copy gets the default R.string.product. productData is the
     * same instance, not a copy.
     */
    override fun shallowCopy(): CodeData {
        return ProductCodeModel(
            id,
            pathCode,
            note,
            timeCreated,
            productData,
            typeCode,
            isSelected,
            isFavorite,
            isCodeScan
        )
    }

    /**
     * Yields null for any result that ZXing's parser does not classify as a product. id and
     * timeCreated come from two separate clock reads.
     */
    override fun fromResult(result: Result): CodeData? {
        val parsedResult = ResultParser.parseResult(result)
        val format = result.barcodeFormat

        if (parsedResult is ProductParsedResult) {
            return ProductCodeModel(
                id = System.currentTimeMillis(),
                pathCode = "",
                note = "",
                timeCreated = System.currentTimeMillis(),
                productData = ProductData(format.name, parsedResult.productID),
                typeCode = "QR_PRODUCT",
                isSelected = false,
                isFavorite = false,
                isCodeScan = true
            )
        }

        return null
    }

    companion object CREATOR : Parcelable.Creator<ProductCodeModel> {
        override fun createFromParcel(parcel: Parcel): ProductCodeModel {
            // Reads in exactly the order that writeToParcel writes. The three flags come back as 1
            // or 0 ints and are compared with zero.
            return ProductCodeModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                ProductData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductCodeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is ProductCodeModel) {
            return areItemsTheSame(other) && areContentsTheSame(other)
        }
        return false
    }

    /**
     * Hashes id plus ProductData's generated hash, so objects that are equal under equals also
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + productData.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(pathCode)
        dest.writeString(note)
        dest.writeLong(timeCreated)
        productData.writeToParcel(dest, flags)
        dest.writeString(typeCode)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isCodeScan) 1 else 0)
        dest.writeInt(titleRes)
    }

}
