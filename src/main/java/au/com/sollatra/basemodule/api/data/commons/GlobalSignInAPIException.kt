package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import network.model.GlobalSignInAPIErrorItem2

/**
 * The JSON "message" value becomes the constructor argument passed to Exception. Equality covers
 * only these three fields.
 */
@Instrumented
data class GlobalSignInAPIException(
    @SerializedName("message")
    private val errorMessage: String? = null,
    @SerializedName("errorCode")
    var errorCode: String? = null,
    @SerializedName("errors")
    val errors: List<GlobalSignInAPIErrorItem2>? = null
) : Exception(errorMessage)
