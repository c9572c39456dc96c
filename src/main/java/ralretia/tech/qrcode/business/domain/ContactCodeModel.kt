/*
 * Represents a contact entry in the QR code list: one ContactData plus list metadata such as id,
 * note, timestamps and selection, favorite and scan flags. fromResult turns a ZXing address-book
 * scan into a new model marked as scanned. areItemsTheSame and areContentsTheSame back equals, so
 * two models are equal only when they share an id and have matching contact fields. writeToParcel
 * and the Parcel constructor must keep the same field order, with ContactData written inline
 * between typeCode and the flags.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.ResultParser
import kotlinx.parcelize.parcelableCreator
import ralretia.tech.qrcode.R

data class ContactCodeModel(
    override var id: Long,
    override var pathCode: String?,
    override var note: String,
    override var timeCreated: Long,
    override var typeCode: String,
    var contactData: ContactData,
    override var isSelected: Boolean,
    override var isFavorite: Boolean,
    override var isCodeScan: Boolean,
    override var titleRes: Int = R.string.contact
) : CodeData, Parcelable {
    /**
     * Identity is the id alone, so a model with the same id but different contact fields still
     * counts as the same item.
     */
    override fun areItemsTheSame(item: CodeData): Boolean = item is ContactCodeModel && this.id == item.id
    /**
     * Compares only the eight ContactData fields, so a change to note, pathCode, isFavorite,
     * isSelected or timeCreated alone reports the contents as unchanged.
     */
    override fun areContentsTheSame(item: CodeData): Boolean {
        return item is ContactCodeModel &&
                this.contactData.nameContact == item.contactData.nameContact &&
                this.contactData.company == item.contactData.company &&
                this.contactData.title == item.contactData.title &&
                this.contactData.phone == item.contactData.phone &&
                this.contactData.email == item.contactData.email &&
                this.contactData.address == item.contactData.address &&
                this.contactData.website == item.contactData.website &&
                this.contactData.noteContact == item.contactData.noteContact
    }

    /**
     * A non-blank name or company is followed by a semicolon, but the phone is not. For example,
     * name "Ann", blank company and phone "123" give "Ann;123", and all three blank give an empty
     * string.
     */
    override fun displayDescription(): String = StringBuilder("")
        .append( if (contactData.nameContact.isNullOrBlank()) "" else "${contactData.nameContact};" )
        .append( if (contactData.company.isNullOrBlank()) "" else "${contactData.company};" )
        .append( if (contactData.phone.isNullOrBlank()) "" else contactData.phone ).toString()

    /**
     * Builds a new ContactData with the same values, so the copy does not share that object.
     * titleRes is not passed, so the copy always gets the default R.string.contact.
     */
    override fun shallowCopy(): CodeData = ContactCodeModel(
        id = id,
        pathCode = pathCode,
        note = note,
        timeCreated = timeCreated,
        typeCode = typeCode,
        contactData = ContactData(
            nameContact = contactData.nameContact,
            company = contactData.company,
            title = contactData.title,
            phone = contactData.phone,
            email = contactData.email,
            address = contactData.address,
            website = contactData.website,
            noteContact = contactData.noteContact
        ),
        isSelected = isSelected,
        isFavorite = isFavorite,
        isCodeScan = isCodeScan
    )

    /**
     * Returns null unless ZXing parses the result as an address-book entry with at least one name.
     * Only the first name, phone, email, address and URL are kept, and a missing phone, email,
     * address or URL list becomes an empty string. id and timeCreated come from two separate clock
     * reads, so they can differ slightly.
     */
    override fun fromResult(result: Result): CodeData? {
        val parsedResult = ResultParser.parseResult(result)
        return if (parsedResult is AddressBookParsedResult) {
            if (parsedResult.names.isNotEmpty()) {
                ContactCodeModel(
                    id = System.currentTimeMillis(),
                    pathCode = "",
                    note = "",
                    timeCreated = System.currentTimeMillis(),
                    typeCode = QR_CONTACT,
                    contactData = ContactData(
                        nameContact = parsedResult.names[0],
                        company = parsedResult.org,
                        title = parsedResult.title,
                        phone = if (!parsedResult.phoneNumbers.isNullOrEmpty()) parsedResult.phoneNumbers[0] else "",
                        email = if (!parsedResult.emails.isNullOrEmpty()) parsedResult.emails[0] else "",
                        address = if (!parsedResult.addresses.isNullOrEmpty()) parsedResult.addresses[0] else "",
                        website = if (!parsedResult.urLs.isNullOrEmpty()) parsedResult.urLs[0] else "",
                        noteContact = parsedResult.note,
                    ),
                    isSelected = false,
                    isFavorite = false,
                    isCodeScan = true
                )
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ContactCodeModel && this.areItemsTheSame(other) && this.areContentsTheSame(other)

    override fun hashCode(): Int = 31 * id.hashCode() + contactData.hashCode()

    /**
     * Reads fields in exactly the order writeToParcel writes them. note and typeCode are forced
     * non-null with !!, so a null in either slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcelableCreator<ContactData>().createFromParcel(parcel),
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
        // ContactData is written inline with no null marker, which is why the constructor reads it
        // directly through its creator.
        contactData.writeToParcel(parcel, flags)
        // Booleans are stored as 1 or 0, and the reading side treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isCodeScan) 1 else 0)
        parcel.writeInt(titleRes)
    }

    override fun describeContents(): Int = 0

    /**
     * Lets Android rebuild instances from a Parcel. newArray returns an array of nulls for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ContactCodeModel> {
        override fun createFromParcel(parcel: Parcel): ContactCodeModel = ContactCodeModel(parcel)
        override fun newArray(size: Int): Array<ContactCodeModel?> = arrayOfNulls(size)
    }
}
