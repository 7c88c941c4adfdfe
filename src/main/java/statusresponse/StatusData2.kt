/*
 * Holds one status string that Gson reads from the "status" key.
 */
package statusresponse

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented

class StatusData2 {
    @SerializedName("status")
    private var status: String? = null
}
