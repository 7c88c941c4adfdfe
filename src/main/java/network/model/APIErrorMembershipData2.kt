/*
 * Pairs a field name with its message as one entry in an APIErrorData2 errors list.
 */
package network.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class APIErrorMembershipData2 (
        @SerializedName("field") val field: String? = null,
        @SerializedName("message") val message: String? = null
) {
    /**
     * Prints under the name APIErrorMembershipData.
     */
    override fun toString(): String = "APIErrorMembershipData(field=$field, message=$message)"
}
