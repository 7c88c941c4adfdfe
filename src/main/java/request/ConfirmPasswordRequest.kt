/*
 * Gson request body with a password and a code under matching JSON keys; both fields default to
 * null.
 */
package request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ConfirmPasswordRequest(
    @SerializedName("password")
    private val password: String? = null,
    @SerializedName("code")
    private val code: String? = null
)
