/*
 * Combines a verifiable profile value with the dialog used to verify it. The first five fields
 * mirror ProfileFieldData: edit and verify buttons, the verified flag, the label and the value.
 * The rest describe the dialog: popup title, headings, a text box, submit and close buttons,
 * resend settings, a skip action, verification text and an API URL.
 */
package membership.profile.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ActionMembershipData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VerificationDialogData {
    @SerializedName("editButton")
    val editButton: ProfileLinkData? = null
    @SerializedName("verifyButton")
    val verifyButton: VerifiedBadgeData? = null
    @SerializedName("verified")
    val verified: Boolean? = null
    @SerializedName("label")
    val label: String? = null
    @SerializedName("value")
    val value: String? = null
    @SerializedName("popupTitle")
    val popupTitle: String? = null
    /**
     * Configures the input shown in the dialog, including its validators.
     */
    @SerializedName("textBox")
    val textBox: TextBoxData2? = null
    @SerializedName("submitButton")
    val submitButton: ProfileLinkData? = null
    @SerializedName("closeButton")
    val closeButton: ProfileLinkData? = null
    @SerializedName("heading")
    val heading: String? = null
    @SerializedName("subheading")
    val subheading: String? = null
    /**
     * Supplies the resend prompt and its countdown in seconds.
     */
    @SerializedName("resend")
    val resend: ResendData? = null
    @SerializedName("skipAction")
    val skipAction: ActionMembershipData? = null
    @SerializedName("verificationText")
    val verificationText: String? = null
    @SerializedName("apiUrl")
    val apiUrl: String? = null
}
