/*
 * Success flag, false unless the JSON sets it, with an optional message.
 */
package network.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SuccessData2 (
    @SerializedName("success") var isSuccess: Boolean = false,
    @SerializedName("message") var message: String? = null
) {
    /**
     * Prints under the name SuccessData instead of SuccessData2.
     */
    override fun toString(): String = "SuccessData(isSuccess=$isSuccess, message=$message)"
}
