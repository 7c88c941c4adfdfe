/*
 * Gson-mapped content for a security-code screen: title texts, the code input, verify and resend
 * buttons, target email and tracking data. Every field is nullable with a null default, so any key
 * missing from the JSON stays null.
 */
package app.securitycode

import app.membership.model.ButtonData2
import app.membership.model.InputFieldData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SecurityCodeData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("header") val header: String? = null,
    @SerializedName("subheader") val subheader: String? = null,
    @SerializedName("codeInput")  val codeInput: InputFieldData? = null,
    @SerializedName("verifyButton") val verifyButton: ButtonData2? = null,
    @SerializedName("resendButton") val resendButton: ButtonData2? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("maxCodeLength") val maxCodeLength: Int? = null,
    @SerializedName("resendMethod") val resendMethod: String? = null,
    @SerializedName("resendPasswordTimerSeconds") val resendPasswordTimerSeconds: Int? = null,
    @SerializedName("resendPasswordTimerText") val resendPasswordTimerText: String? = null,
    @SerializedName("tracking") val tracking: TrackingData? = null
)
