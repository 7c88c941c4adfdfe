/*
 * Gson model for a named group of result items, readable but not settable from outside.
 */
package postcode2

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ResultGroup {
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("items")
    var items: List<ResultItem>? = null
        private set
}
