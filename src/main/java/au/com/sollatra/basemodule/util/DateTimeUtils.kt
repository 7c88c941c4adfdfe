package au.com.sollatra.basemodule.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Time passed since a date stored as text.
 */
object DateTimeUtils {

    /** Reads and writes dates in [pattern]. */
    fun parser(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.ROOT)

    /**
     * Whole days from [start] (read with [parser]) to now, now taken at the precision of
     * [pattern]; 0 when [start] cannot be read.
     */
    fun daysBetween(start: String, parser: SimpleDateFormat, pattern: String): Long =
        TimeUnit.MILLISECONDS.toDays(millisSince(start, parser, pattern))

    /** As [daysBetween], in whole hours. */
    fun hoursBetween(start: String, parser: SimpleDateFormat, pattern: String): Long =
        TimeUnit.MILLISECONDS.toHours(millisSince(start, parser, pattern))

    private fun millisSince(start: String, parser: SimpleDateFormat, pattern: String): Long {
        val startDate = runCatching { parser.parse(start) }.getOrNull() ?: return 0
        val format = SimpleDateFormat(pattern, Locale.ROOT)
        val now = runCatching { format.parse(format.format(Date())) }.getOrNull() ?: Date()
        return now.time - startDate.time
    }
}
