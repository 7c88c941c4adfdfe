/*
 * Holds the optional success flag that Gson fills from a JSON response.
 */
package api.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SuccessResponse {

    @SerializedName("success")
    private var success: Boolean? = null
}
