package app.eventhistory

import com.adobe.marketing.mobile.z_2
import kotlin.math.max

/**
 * Returns the later of [latestEventOccurrence] and the request's [z_2.a] value,
 * or the request's [z_2.a] value when [latestEventOccurrence] is null.
 */
fun resolveAdjustedTime(request: z_2, latestEventOccurrence: Long?): Long =
    request.maxTimestamp(latestEventOccurrence)

/**
 * Returns the request's [z_2.c] value, or the current time when that value is 0.
 */
fun resolveEventTime(request: z_2): Long = request.adjustedToDate()

/**
 * For example, a() = 100 and an occurrence of 250 give 250. A null occurrence gives a() unchanged.
 */
private fun z_2.maxTimestamp(latestEventOccurrence: Long?): Long {
    return if (latestEventOccurrence == null) {
        a()
    } else {
        max(latestEventOccurrence, a())
    }
}

/**
 * Zero means unset, so the result is the time of the call and differs between calls.
 */
private fun z_2.adjustedToDate(): Long {
    return if (c() == 0L) {
        System.currentTimeMillis()
    } else {
        c()
    }
}
