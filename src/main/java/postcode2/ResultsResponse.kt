/*
 * Gson model for a results response that holds ungrouped results, grouped results and tracking
 * data.
 */
package postcode2

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ResultsResponse {
    /**
     * The setters are private, so values arrive only through Gson's reflection, and missing keys
     * stay null.
     */
    @SerializedName("result")
    var result: List<ResultItem>? = null
        private set

    @SerializedName("resultGroup")
    var resultGroup: List<ResultGroup>? = null
        private set

    @SerializedName("tracking")
    var tracking: TrackingData? = null
        private set
}
