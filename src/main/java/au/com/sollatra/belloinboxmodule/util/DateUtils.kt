/*
 * Formats the current time as a UTC timestamp and computes a time zone's current offset from UTC
 * in hours.
 */
package au.com.sollatra.belloinboxmodule.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal const val yyyyMMddThhmmssSSS = "yyyy-MM-dd'T'HH:mm:ss.SSS"

internal fun formatStringToInboxDate(): String {
    val dateFormat = SimpleDateFormat(yyyyMMddThhmmssSSS, Locale(Locale.getDefault().language))
    dateFormat.timeZone =  TimeZone.getTimeZone("UTC")
    return dateFormat.format(Date())
}

fun getOffsetInHours(
    timeZone: TimeZone = TimeZone.getDefault(),
    date: Date = Date()
): Float {
    val offset = timeZone.rawOffset
    val dstOffset = if (timeZone.inDaylightTime(date)) {
        timeZone.dstSavings
    } else {
        0
    }
    val hours = offset / (1000 * 60 * 60)
    val minutes = (offset / (1000 * 60)) % 60
    val dstHours = dstOffset / (1000 * 60 * 60f)
    // E.g. a +5:30 zone: 19,800,000 ms gives 5 hours and 30 minutes, so 5.5, plus 1.0 more if DST
    // adds an hour.
    return hours + minutes / 60f + dstHours
}
