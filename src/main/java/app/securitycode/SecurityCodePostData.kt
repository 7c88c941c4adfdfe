/*
 * Gson-mapped reply to a code submission, holding a validity flag, a message and reset-password
 * data.
 */
package app.securitycode

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import resetpassword2.ResetPasswordData

@Instrumented
data class SecurityCodePostData(
    @SerializedName("valid") val valid: Boolean? = null,
    @SerializedName("validationMessage") val validationMessage: String? = null,
    @SerializedName("resetPassword") private val resetPassword: ResetPasswordData? = null
)
