/*
 * Error message and code, where errorMsg starts as an empty string but errorCode starts as null.
 */
package network.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ResponseErrorData (
        @SerializedName("errorMsg") var errorMsg: String? = "",
        @SerializedName("errorCode") var errorCode: String? = null
)
