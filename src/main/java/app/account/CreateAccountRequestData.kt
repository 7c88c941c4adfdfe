/*
 * Holds nullable email, firstName and password values that Gson serializes under identically named
 * JSON keys.
 */
package app.account

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CreateAccountRequestData(
    @SerializedName("email")
    private var email: String? = null,
    @SerializedName("firstName")
    private var firstName: String? = null,
    @SerializedName("password")
    private var password: String? = null
)
