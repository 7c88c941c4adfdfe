/*
 * Gson model for the locked insights state: title and subtitle text, a sign-up button, and a
 * styled action for the link text, each optional.
 */
package app.insights.model

import app.ad.model.StyledActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class LockedStateData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("signUpButton")
        val signUpButton: SignUpButtonData? = null,
        @SerializedName("linkText")
        val linkText: StyledActionData? = null
)
