package au.com.sollatra.basemodule.swrve

import android.util.Log
import com.swrve.sdk.U0_2

public object SwrveTracker {
    public fun trackEvent(eventName: String, payload: Map<String, Any>) {
         try {
            // The unchecked cast converts nothing, so non-String values pass through as they are;
            // if c() returns null, nothing is sent.
            @Suppress("UNCHECKED_CAST")
            U0_2.c()?.A(eventName, payload as Map<String, String>)
        } catch (e: java.lang.Exception) {
            Log.e("SwrveTracking", "Swrve event failed: $eventName", e)
        }
    }
}
