/*
 * Describes the security-answer input read from JSON: label, value, the validators applied to it
 * and an action. It has the same shape as NameFieldData but is a separate type. All four fields
 * stay null when absent.
 */
package membership.profile.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ValidatorsItemData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ActionMembershipData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SecurityAnswerData{
    @SerializedName("action")
    val action: ActionMembershipData? = null

    @SerializedName("validators")
    val validators: List<ValidatorsItemData>? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("value")
    val value: String? = null
}
