/*
 * Models a calendar event found in a scanned code as a CodeData item, with the event's details in
 * an EventData and list bookkeeping (id, note, creation time, selection, favourite and scan flags)
 * beside it. fromResult builds a new model from a ZXing scan and yields null for any non-calendar
 * content. Identity and content are compared separately for list diffing, and equals requires both
 * to match.
 */
package ralretia.tech.qrcode.business.domain

import kotlinx.parcelize.Parcelize

import com.google.zxing.Result
import com.google.zxing.client.result.CalendarParsedResult
import com.google.zxing.client.result.ResultParser

import ralretia.tech.qrcode.R

@Parcelize
data class EventCodeModel(
    override var id: Long,
    override var pathCode: String?,
    override var note: String,
    override var timeCreated: Long,
    override var typeCode: String,
    var eventData: EventData,
    override var isSelected: Boolean,
    override var isFavorite: Boolean,
    override var isCodeScan: Boolean,
    override var titleRes: Int = R.string.event,
) : CodeData {
    override fun displayDescription(): String {
        // Joins a non-blank summary plus ";" with a non-blank location, so "Meeting" and "Room 4"
        // give "Meeting;Room 4", a blank summary gives "Room 4", a blank location gives "Meeting;"
        // and both blank give "".
        return "${
            if (eventData.summary.isNullOrBlank().not()) eventData.summary + ";" else ""
        }${if (eventData.location.isNullOrBlank().not()) eventData.location else ""}"
    }

    override fun shallowCopy(): CodeData {
        // Builds a fresh EventData rather than reusing the existing instance; titleRes is not
        // passed, so the copy always gets the default R.string.event.
        return EventCodeModel(
            id = id,
            pathCode = pathCode,
            note = note,
            timeCreated = timeCreated,
            typeCode = typeCode,
            eventData = EventData(
                summary = eventData.summary,
                start = eventData.start,
                startAllDay = eventData.startAllDay,
                end = eventData.end,
                endAllDay = eventData.endAllDay,
                location = eventData.location,
                organizer = eventData.organizer,
                description = eventData.description,
                latitude = eventData.latitude,
                longitude = eventData.longitude,
            ),
            isSelected = isSelected,
            isFavorite = isFavorite,
            isCodeScan = isCodeScan
        )
    }

    override fun fromResult(result: Result): CodeData? {
        // The receiver's own fields are unused here; only the scan result decides the output.
        val parsedResult = ResultParser.parseResult(result)
        if (parsedResult !is CalendarParsedResult) return null
        // id and timeCreated come from two separate clock reads, so they can differ by a
        // millisecond; pathCode and note start empty and isCodeScan is true.
        return EventCodeModel(
            id = System.currentTimeMillis(),
            pathCode = "",
            note = "",
            timeCreated = System.currentTimeMillis(),
            typeCode = "QR_EVENT",
            eventData = EventData(
                summary = parsedResult.summary,
                start = parsedResult.start.time,
                startAllDay = parsedResult.isStartAllDay,
                // events without an end time have no end date
                end = parsedResult.end?.time,
                endAllDay = parsedResult.isEndAllDay,
                location = parsedResult.location,
                organizer = parsedResult.organizer,
                description = parsedResult.description,
                latitude = parsedResult.latitude,
                longitude = parsedResult.longitude,
            ),
            isSelected = false,
            isFavorite = false,
            isCodeScan = true
        )
    }

    override fun areItemsTheSame(item: CodeData): Boolean {
        // Identity is the id alone, so the same stored event stays one list item after edits.
        return item is EventCodeModel && item.id == id
    }

    override fun areContentsTheSame(item: CodeData): Boolean {
        // Only the ten event fields are compared, so two models differing just in note, pathCode
        // or the flags count as the same content.
        return item is EventCodeModel &&
            item.eventData.summary == eventData.summary &&
            item.eventData.start == eventData.start &&
            item.eventData.startAllDay == eventData.startAllDay &&
            item.eventData.end == eventData.end &&
            item.eventData.endAllDay == eventData.endAllDay &&
            item.eventData.location == eventData.location &&
            item.eventData.organizer == eventData.organizer &&
            item.eventData.description == eventData.description &&
            item.eventData.latitude == eventData.latitude &&
            item.eventData.longitude == eventData.longitude
    }

    override fun equals(other: Any?): Boolean {
        return when {
            // True only when both the id and every event field match.
            other !is EventCodeModel -> false
            else -> this.areItemsTheSame(other) && this.areContentsTheSame(other)
        }
    }

    override fun hashCode(): Int {
        // Mixes the id hash with eventData's hash using the usual 31 multiplier, so the result is
        // 31 * id.hashCode() + eventData.hashCode().
        var result = id.hashCode()
        result = 31 * result + eventData.hashCode()
        return result
    }
}
