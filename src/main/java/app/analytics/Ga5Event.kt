/*
 * Gson-mapped event name and string attributes, nested under Providers.ga5; both stay null when
 * the JSON omits them.
 */
package app.analytics

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Ga5Event {

    @SerializedName("event")
    var event: String? = null
        private set

    @SerializedName("attributes")
    var attributes: Map<String, String>? = null
        private set
}
