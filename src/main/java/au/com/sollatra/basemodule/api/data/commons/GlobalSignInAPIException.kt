package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import network.model.GlobalSignInAPIErrorItem2

/**
 * The JSON "message" value is the exception's message, also when Gson sets the field after the
 * no-argument constructor has run. Equality covers only these three fields.
 */
@Instrumented
data class GlobalSignInAPIException(
    @SerializedName("message")
    private val errorMessage: String? = null,
    @SerializedName("errorCode")
    var errorCode: String? = null,
    @SerializedName("errors")
    val errors: List<GlobalSignInAPIErrorItem2>? = null
) : Exception(errorMessage) {
    override val message: String? get() = errorMessage
}
