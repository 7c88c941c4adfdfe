/*
 * Gson-mapped wrapper for the untyped appXdmData map that Providers carries under aep; null when
 * absent.
 */
package app.analytics

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AppXdmData {

    @SerializedName("appXdmData")
    var appXdmData: Map<String, Any>? = null
        private set
}
