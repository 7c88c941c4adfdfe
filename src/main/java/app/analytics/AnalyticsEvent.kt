/*
 * Gson-mapped model of one analytics event: type, group and item names, per-provider payloads in
 * Providers, and extra string attributes. Setters are private, so values arrive only through
 * Gson's reflective field filling.
 */
package app.analytics

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

@Instrumented
class AnalyticsEvent {

    @SerializedName("eventType")
    var eventType: String? = null
        private set

    @SerializedName("eventGroup")
    var eventGroup: String? = null
        private set

    @SerializedName("item")
    var item: String? = null
        private set

    @SerializedName("providers")
    var providers: Providers? = null
        private set

    @SerializedName("additionalAttributes")
    var additionalAttributes: HashMap<String, String>? = null
        private set
}
