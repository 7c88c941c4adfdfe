/*
 * Serves both as a Gson-parsed error body and as a throwable Exception, storing the JSON message
 * key in errorMessage.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GlobalSignInAPIException(
        @SerializedName("message")
        var errorMessage: String? = null,
        @SerializedName("errorCode")
        var errorCode: String? = null,
        @SerializedName("errors")
        var errors: List<GlobalSignInAPIErrorItem>? = null
) : Exception(errorMessage) {
    /**
     * Reads errorMessage on every access, so a value that Gson or a caller sets after construction
     * is what message returns.
     */
    override val message: String? get() = errorMessage
}
