package au.com.sollatra.basemodule.swrve

import android.util.Log
import com.swrve.sdk.SwrveSDK

public object SwrveTracker {
    public fun trackEvent(eventName: String, payload: Map<String, Any>) {
         try {
            // The unchecked cast converts nothing, so non-String values pass through as they are.
            @Suppress("UNCHECKED_CAST")
            SwrveSDK.event(eventName, payload as Map<String, String>)
        } catch (e: java.lang.Exception) {
            Log.e("SwrveTracking", "Swrve event failed: $eventName", e)
        }
    }
}
