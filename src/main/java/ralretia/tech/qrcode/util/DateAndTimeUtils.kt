/*
 * Formats epoch milliseconds either as a local calendar date or as a UTC date-time stamp, chosen
 * by the isALlDay flag.
 */
package ralretia.tech.qrcode.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Long.convertTimeMillisToDateFormat(isALlDay: Boolean): String {
    val forVString = SimpleDateFormat("yyyyMMdd")
    val forBString = SimpleDateFormat("HHmmss")
    val cal = Calendar.getInstance()
    cal.timeInMillis = this
    val calendar = cal.time
    val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
    sdf.timeZone = TimeZone.getTimeZone("UTC")

    // Parsing the UTC text back in the default zone shifts the Date so local formatting shows UTC
    // fields, e.g. 16:35:18 at UTC+7 ends up as T093518Z.
    val date = Date(sdf.format(calendar))

    return if (isALlDay) {
        // 20230807
        forVString.format(calendar)
    } else {
        // 20230807T093518Z
        "${forVString.format(date)}T${forBString.format(date)}Z"
    }
}
