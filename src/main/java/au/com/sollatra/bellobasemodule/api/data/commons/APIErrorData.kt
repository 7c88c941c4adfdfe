/*
 * Holds an error payload that Gson fills from JSON; every property is nullable with a null
 * default, so keys missing from the response simply stay null.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * errorMessage is filled from either the errorMessage or the errorMsg key, and if both appear Gson
 * keeps the last one it reads. httpStatusCode and errorCode are kept as strings, and errors
 * carries per-field details as APIErrorMembershipData entries.
 */
@Instrumented
data class APIErrorData(@SerializedName("errorTitle")
                     val errorTitle: String? = null,
                     @SerializedName("errorButtonTitle")
                     val errorButtonTitle: String? = null,
                     @SerializedName(value = "errorMessage", alternate = ["errorMsg"])
                     val errorMessage: String? = null,
                     @SerializedName("localisedMessage")
                     val localisedMessage: String? = null,
                     @SerializedName("errorId")
                     val errorId: String? = null,
                     @SerializedName("canRefresh")
                     val canRefresh: Boolean? = null,
                     @SerializedName("errorCode")
                     val errorCode: String? = null,
                     @SerializedName("httpStatusCode")
                     val httpStatusCode: String? = null,
                     @SerializedName("message")
                     val message: String? = null,
                     @SerializedName("errors")
                     val errors: List<APIErrorMembershipData>? = null
)
