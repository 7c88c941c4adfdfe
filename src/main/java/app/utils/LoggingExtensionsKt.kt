package app.utils

import com.amazon.aps.shared.APSAnalytics
import com.amazon.aps.shared.analytics.APSEventSeverity
import com.amazon.aps.shared.analytics.APSEventType
import logging.Logger

/**
 * Both log helpers use the receiver's simple class name as tag and make the same Logger.log call.
 */
fun Any.logVerbose(message: String) {
    Logger.log(TAG, message)
}

fun Any.logDebug(message: String) {
    Logger.log(TAG, message)
}

/** Simple class name of the receiver, used as the log tag. */
val Any.TAG: String
    get() = this::class.java.simpleName

/**
 * Passes all four nullable arguments straight to APSAnalytics.logEvent, unchecked; reportError
 * behaves identically.
 */
fun Any.reportEvent(
    severity: APSEventSeverity?,
    eventType: APSEventType?,
    errorDetails: String?,
    e: Exception?,
) {
    APSAnalytics.logEvent(severity, eventType, errorDetails, e)
}

fun Any.reportError(
    severity: APSEventSeverity?,
    eventType: APSEventType?,
    errorDetails: String?,
    e: Exception?,
) {
    APSAnalytics.logEvent(severity, eventType, errorDetails, e)
}
