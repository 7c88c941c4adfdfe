/*
 * Carries a sign-in message and button parsed by Gson; either stays null when its key is absent.
 */
package ratings

import au.com.sollatra.basemodule.api.data.commons.ButtonData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SignInDriver(

        @SerializedName("signInMessage")
        var signInMessage: String? = null,

        @SerializedName("signInButton")
        var signInButton: ButtonData? = null
)
