/*
 * Represents a geographic QR code as one kind of CodeData, keeping its coordinates in a GeoData
 * together with a note, timestamps and flags. Instances are built by fromResult from a ZXing scan,
 * or read back from a Parcel. List diffing matches items by id and compares their contents by
 * coordinates, and equals requires both. writeToParcel and the Parcel constructor share one field
 * order, with the GeoData written inline in the middle.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.zxing.Result
import com.google.zxing.client.result.GeoParsedResult
import com.google.zxing.client.result.ResultParser
import ralretia.tech.qrcode.R

data class GeoCodeModel(
    override var id: Long,
    override var pathCode: String?,
    override var note: String,
    override var timeCreated: Long,
    override var typeCode: String,
    var geoData: GeoData,
    override var isSelected: Boolean,
    override var isFavorite: Boolean,
    override var isCodeScan: Boolean,
    override var titleRes: Int = R.string.location
) : CodeData, Parcelable {
    /**
     * Two items count as the same only when both are GeoCodeModel and share an id.
     */
    override fun areItemsTheSame(item: CodeData): Boolean {
        return item is GeoCodeModel && item.id == id
    }

    /**
     * Only latitude and longitude are compared, so a changed note or favorite flag still counts as
     * the same content.
     */
    override fun areContentsTheSame(item: CodeData): Boolean {
        return item is GeoCodeModel && item.geoData.lat == geoData.lat && item.geoData.lng == geoData.lng
    }

    /**
     * For example, lat 1.5 and lng 2.0 give "1.5;2.0".
     */
    override fun displayDescription(): String {
        return geoData.lat.toString() + ";" + geoData.lng.toString()
    }

    // The copy gets the default title resource
    override fun shallowCopy(): CodeData {
        return GeoCodeModel(
            id,
            pathCode,
            note,
            timeCreated,
            typeCode,
            GeoData(geoData.lat, geoData.lng),
            isSelected,
            isFavorite,
            isCodeScan
        )
    }

    /**
     * Uses ZXing's ResultParser to classify the scan and builds a model only for a
     * GeoParsedResult; any other kind of result yields null. The receiver's own fields are not
     * used, and id and timeCreated both come from the clock at parse time.
     */
    override fun fromResult(result: Result): CodeData? {
        return when (val parsed = ResultParser.parseResult(result)) {
            is GeoParsedResult -> GeoCodeModel(
                id = System.currentTimeMillis(),
                pathCode = "",
                note = "",
                timeCreated = System.currentTimeMillis(),
                typeCode = "QR_GEO",
                geoData = GeoData(parsed.latitude, parsed.longitude),
                isSelected = false,
                isFavorite = false,
                isCodeScan = true
            )
            else -> null
        }
    }

    /**
     * Note, flags and titleRes take no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is GeoCodeModel) return false
        return areItemsTheSame(other) && areContentsTheSame(other)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + geoData.hashCode()
        return result
    }

    /**
     * Reads the fields in writeToParcel's order; GeoData.CREATOR consumes the coordinates from the
     * middle of the stream.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        GeoData.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(pathCode)
        parcel.writeString(note)
        parcel.writeLong(timeCreated)
        parcel.writeString(typeCode)
        geoData.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isCodeScan) 1 else 0)
        parcel.writeInt(titleRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoCodeModel> {
        override fun createFromParcel(parcel: Parcel): GeoCodeModel {
            return GeoCodeModel(parcel)
        }

        override fun newArray(size: Int): Array<GeoCodeModel?> {
            return arrayOfNulls(size)
        }
    }

}
