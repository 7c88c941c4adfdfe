package au.com.sollatra.basemodule.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Dates as text in a given pattern, and the device's time zone.
 */
object DateUtils {

    /** Today in [pattern], in the device's time zone. */
    fun getCurrentDate(pattern: String): String = formatDate(pattern)

    /** Now in [pattern], in the device's time zone. */
    fun formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.ROOT).format(Date())

    /**
     * Whole days from [from] to [to], both in [pattern]; negative when [to] comes first, 0 when
     * either cannot be read.
     */
    fun getDaysBetween(from: String, to: String, pattern: String): Long {
        val format = SimpleDateFormat(pattern, Locale.ROOT)
        val start = runCatching { format.parse(from) }.getOrNull() ?: return 0
        val end = runCatching { format.parse(to) }.getOrNull() ?: return 0
        return TimeUnit.MILLISECONDS.toDays(end.time - start.time)
    }

    /** The id of the device's time zone, e.g. "Australia/Sydney". */
    fun timezoneId(): String = TimeZone.getDefault().id
}
