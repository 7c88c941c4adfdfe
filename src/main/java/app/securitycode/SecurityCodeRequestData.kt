/*
 * Gson request body with a tracking id, method, code, email, token and password.
 */
package app.securitycode

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SecurityCodeRequestData(
    @SerializedName("trackingId") val trackingId: String? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("code") private val code: String? = null,
    @SerializedName("email") private val email: String? = null,
    @SerializedName("token") private val token: String? = null,
    @SerializedName("password") private val password: String? = null
)
