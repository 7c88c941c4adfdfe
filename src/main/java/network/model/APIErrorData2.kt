/*
 * Holds an error body parsed by Gson, with every property nullable and null by default. The
 * errorMessage property also accepts the errorMsg key, and errors holds per-field entries as
 * APIErrorMembershipData2 items.
 */
package network.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class APIErrorData2 (
        @SerializedName("errorTitle") val errorTitle: String? = null,
        @SerializedName(value = "errorMessage", alternate = ["errorMsg"]) val errorMessage: String? = null,
        @SerializedName("localisedMessage") val localisedMessage: String? = null,
        @SerializedName("errorId") val errorId: String? = null,
        @SerializedName("canRefresh") val canRefresh: Boolean? = null,
        @SerializedName("errorCode") val errorCode: String? = null,
        @SerializedName("httpStatusCode") val httpStatusCode: String? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("errors") val errors: List<APIErrorMembershipData2>? = null
) {
    /**
     * Prints under the name APIErrorData rather than the class name and lists all nine properties,
     * with nested errors shown through their own toString.
     */
    override fun toString(): String =
            "APIErrorData(errorTitle=$errorTitle, errorMessage=$errorMessage, localisedMessage=$localisedMessage, " +
                    "errorId=$errorId, canRefresh=$canRefresh, errorCode=$errorCode, httpStatusCode=$httpStatusCode, " +
                    "message=$message, errors=$errors)"
}
