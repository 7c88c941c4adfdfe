/*
 * Sends named events to the held analytics instance, turning string tag maps into a Bundle; a null
 * analytics instance makes every call do nothing.
 */
package app.analytics.firebase

import android.os.Bundle
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import com.google.firebase.analytics.FirebaseAnalytics
import environment.Environment2

class FirebaseEventTracker(private var analytics: FirebaseAnalytics?) {

    fun logEvent(eventName: String?, params: Bundle?) {
        // Events with a null name are dropped.
        if (eventName != null) analytics?.logEvent(eventName, params)
    }

    fun logEventTags(eventName: String?, tags: Map<String, String>?) {
        if (eventName != null) {
            // convert tags Map<String, String> to a bundle
            val bundle: Bundle? = when (tags) {
                // A null tag map logs the event with a null bundle, not an empty one.
                null -> null
                else -> Bundle().apply {
                    for (entry in tags) {
                        putString(entry.key, entry.value)
                    }
                }
            }
            logEvent(eventName, bundle)
        }
    }

    fun trackViewData(ga5ViewData: Ga5ViewData?) {
        // The user property is set before the event's name is checked, so it is set even when the
        // view data is null.
        analytics?.setUserProperty("app_instance_id", Environment2.getAppInstanceId())
        logEventTags(ga5ViewData?.eventName, ga5ViewData?.attributes)
    }

}
