package app.eventhistory

import com.adobe.marketing.mobile.EventHistoryRequest
import kotlin.math.max

/**
 * Returns the later of [latestEventOccurrence] and the request's [EventHistoryRequest.a] value,
 * or the request's [EventHistoryRequest.a] value when [latestEventOccurrence] is null.
 */
fun resolveAdjustedTime(request: EventHistoryRequest, latestEventOccurrence: Long?): Long =
    request.maxTimestamp(latestEventOccurrence)

/**
 * Returns the request's [EventHistoryRequest.c] value, or the current time when that value is 0.
 */
fun resolveEventTime(request: EventHistoryRequest): Long = request.adjustedToDate()

/**
 * For example, a() = 100 and an occurrence of 250 give 250. A null occurrence gives a() unchanged.
 */
private fun EventHistoryRequest.maxTimestamp(latestEventOccurrence: Long?): Long {
    return if (latestEventOccurrence == null) {
        fromDate
    } else {
        max(latestEventOccurrence, fromDate)
    }
}

/**
 * Zero means unset, so the result is the time of the call and differs between calls.
 */
private fun EventHistoryRequest.adjustedToDate(): Long {
    return if (toDate == 0L) {
        System.currentTimeMillis()
    } else {
        toDate
    }
}
