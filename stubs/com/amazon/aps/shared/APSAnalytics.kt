// Stand-in for the Amazon Publisher Services SDK (com.amazon.aps.shared), which the registry does not serve.
package com.amazon.aps.shared

import android.util.Log
import com.amazon.aps.shared.analytics.APSEventSeverity
import com.amazon.aps.shared.analytics.APSEventType

/** The SDK's event reporting. The stand-in writes each event to logcat instead of sending it. */
object APSAnalytics {
    @JvmStatic fun logEvent(severity: APSEventSeverity?, eventType: APSEventType?, errorDetails: String?, e: Exception?) {
        Log.w("APSAnalytics", "$severity $eventType: $errorDetails", e)
    }
}
