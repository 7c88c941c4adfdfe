/*
 * Holds the reset-password screen content that Gson reads from JSON: text, a password input, a
 * reset button, the email and tracking data.
 */
package resetpassword2

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import app.membership.model.ButtonData2
import app.membership.model.InputFieldData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any key missing from the
 * JSON stays null.
 */
data class ResetPasswordData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("header") val header: String? = null,
    @SerializedName("subheader") val subheader: String? = null,
    @SerializedName("passwordField") val passwordField: InputFieldData? = null,
    @SerializedName("resetPasswordButton") val resetPasswordButton: ButtonData2? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("tracking") val tracking: TrackingData? = null
)
