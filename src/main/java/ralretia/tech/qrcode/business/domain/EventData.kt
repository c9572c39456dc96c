/*
 * Holds a calendar event's fields and turns its start and end times into display strings in the
 * default locale, leaving out the time of day when the matching all-day flag is true. The event
 * moves between Android components as a Parcelable. writeToParcel emits the fields in declaration
 * order, and the Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package ralretia.tech.qrcode.business.domain

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * With no arguments, start is the epoch (0) and end is the moment of construction.
 */
data class EventData(
    val summary: String? = null,
    val start: Long? = 0L,
    val startAllDay: Boolean? = false,
    val end: Long? = System.currentTimeMillis(),
    val endAllDay: Boolean? = false,
    val location: String? = null,
    val organizer: String? = null,
    val description: String? = null,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0
) : Parcelable {
    /**
     * Uses the date-only pattern when startAllDay is true, and the date-and-time pattern when it
     * is false or null; each call builds a new formatter.
     */
    fun startDateStr(): String {
        return if (startAllDay == true) {
            SimpleDateFormat("MMM ,d, yyyy", Locale.getDefault()).format(start)
        } else {
            SimpleDateFormat("MMM ,d, yyyy • h:mm a", Locale.getDefault()).format(start)
        }
    }

    /**
     * Follows the same rule as startDateStr, applied to end and endAllDay.
     */
    fun endDateStr(): String {
        return if (endAllDay == true) {
            SimpleDateFormat("MMM ,d, yyyy", Locale.getDefault()).format(end)
        } else {
            SimpleDateFormat("MMM ,d, yyyy • h:mm a", Locale.getDefault()).format(end)
        }
    }

    // Each nullable value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * Each nullable non-string value is written as a flag int: 1 followed by the value, or 0 on
     * its own. For example, start = 5 writes 1, 5 and start = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(summary)
        if (start == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(start)
        }
        if (startAllDay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt((if (startAllDay) 1 else 0))
        }
        if (end == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(end)
        }
        if (endAllDay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt((if (endAllDay) 1 else 0))
        }
        parcel.writeString(location)
        parcel.writeString(organizer)
        parcel.writeString(description)
        if (latitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it when unmarshalling an EventData;
     * newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<EventData> {
        override fun createFromParcel(parcel: Parcel): EventData {
            return EventData(parcel)
        }

        override fun newArray(size: Int): Array<EventData?> {
            return arrayOfNulls(size)
        }
    }

}
