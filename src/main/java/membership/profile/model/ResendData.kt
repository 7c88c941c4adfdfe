/*
 * Holds the resend prompt for a verification step: label, text, a button, and a countdown length
 * given in seconds.
 */
package membership.profile.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ResendData {
    @SerializedName("label")
    val label: String? = null
    @SerializedName("text")
    val text: String? = null
    @SerializedName("timerInSeconds")
    val timerInSeconds: Int? = null
    @SerializedName("button")
    val button: ProfileLinkData? = null
}
