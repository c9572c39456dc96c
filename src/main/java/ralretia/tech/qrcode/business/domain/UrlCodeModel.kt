/*
 * Models a URL code as a CodeData item for list diffing, parceling and storage. fromResult builds
 * a new model only when ZXing classifies a decoded result as a URI. Equality, hashing and diffing
 * rest on the id plus the UrlData title and link. writeToParcel and CREATOR share one field order,
 * with UrlData written inline, and mapToEntity passes the fields on to CodeEntity.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.URIParsedResult
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity

data class UrlCodeModel(
    override var id: Long,
    override var pathCode: String?,
    override var note: String,
    override var timeCreated: Long,
    override var typeCode: String,
    var urlData: UrlData,
    override var isSelected: Boolean,
    override var isFavorite: Boolean,
    override var isCodeScan: Boolean,
    override var titleRes: Int = R.string.url
) : CodeData, Parcelable {

    override fun areItemsTheSame(item: CodeData): Boolean = item is UrlCodeModel && item.id == id

    /**
     * Only title and link count as content, so changing the note, favorite or selection alone does
     * not mark the item as changed.
     */
    override fun areContentsTheSame(item: CodeData): Boolean {
        val isTheSame = item is UrlCodeModel && item.urlData.let {
            it.title == urlData.title && it.linkUrl == urlData.linkUrl
        }
        return isTheSame
    }

    override fun displayDescription(): String {
        return urlData.linkUrl.toString()
    }

    /**
     * The copy keeps title, linkUrl and titleRes in a new UrlData instance.
     */
    override fun shallowCopy(): CodeData {
        return UrlCodeModel(
            id, pathCode, note, timeCreated, typeCode, UrlData(urlData.title, urlData.linkUrl),
            isSelected, isFavorite,isCodeScan, titleRes
        )
    }

    override fun fromResult(result: Result): CodeData? {
        // ZXing picks the parsed type from the raw text; only a URIParsedResult yields a model,
        // and any other kind returns null.
        val parseResult = ResultParser.parseResult(result)
        return if (parseResult is URIParsedResult) {
            // Id and timeCreated come from two separate clock reads, so they can differ by a
            // millisecond; titleRes keeps its default.
            UrlCodeModel(
                id = System.currentTimeMillis(),
                pathCode = "",
                note = "",
                timeCreated = System.currentTimeMillis(),
                typeCode = "QR_URL",
                urlData = UrlData(parseResult.title, parseResult.uri),
                isSelected = false,
                isFavorite = false,
                isCodeScan = true
            )
        } else {
            null
        }
    }

    /**
     * Equal only when ids match and title and link match; note, favorite and other flags are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is UrlCodeModel) {
            return false
        }
        return areItemsTheSame(other) && areContentsTheSame(other)
    }

    override fun hashCode(): Int {
        // Hashes the same fields equality checks (the id plus UrlData's data-class hash over title
        // and linkUrl), so equal models hash alike.
        return 31 * id.hashCode() + urlData.hashCode()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel exactly, or every later
        // field is read from the wrong slot.
        parcel.writeLong(id)
        parcel.writeString(pathCode)
        parcel.writeString(note)
        parcel.writeLong(timeCreated)
        parcel.writeString(typeCode)
        urlData.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isCodeScan) 1 else 0)
        parcel.writeInt(titleRes)
    }

    companion object CREATOR : Parcelable.Creator<UrlCodeModel> {
        override fun createFromParcel(parcel: Parcel): UrlCodeModel {
            // note and typeCode are asserted non-null, so a parcel holding null for either throws
            // here; pathCode may stay null.
            return UrlCodeModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                UrlData.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UrlCodeModel?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * isSelected and titleRes are not passed to the entity.
 */
fun UrlCodeModel.mapToEntity(): CodeEntity =
    CodeEntity(
        id = id,
        pathCode = pathCode,
        note = note,
        typeCode = typeCode,
        timeCreated = timeCreated,
        isFavorite = isFavorite,
        isCodeScan = isCodeScan,
        url = this.urlData
    )
