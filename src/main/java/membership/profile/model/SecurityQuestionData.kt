/*
 * Describes the security-question picker: a placeholder, the list of question strings to choose
 * from, the chosen value, a label and an action. The list is null, not empty, when the key is
 * missing.
 */
package membership.profile.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ActionMembershipData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SecurityQuestionData{
    @SerializedName("placeholder")
    val placeholder: String? = null

    @SerializedName("options")
    val options: List<String>? = null

    @SerializedName("action")
    val action: ActionMembershipData? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("value")
    val value: String? = null
}
