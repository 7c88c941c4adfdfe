/*
 * Groups the security section under a header: password, security question and answer, and a
 * privacy option of the same type used by the privacy section.
 */
package membership.profile.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SecuritySectionData {
    @SerializedName("header")
    val header: String? = null
    @SerializedName("password")
    val password: PasswordData? = null
    @SerializedName("securityQuestion")
    val securityQuestion: SecurityQuestionData? = null
    @SerializedName("securityAnswer")
    val securityAnswer: SecurityAnswerData? = null
    @SerializedName("privacy")
    val privacy: PrivacyOptionData? = null
}
