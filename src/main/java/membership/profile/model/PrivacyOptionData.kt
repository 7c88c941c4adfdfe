/*
 * Describes one privacy toggle from JSON: its label and text, whether it is enabled, the field
 * type and the action to run. Each value stays null when its key is absent.
 */
package membership.profile.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ActionMembershipData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PrivacyOptionData {
    @SerializedName("label")
    val label: String? = null
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null
    @SerializedName("action")
    val action: ActionMembershipData? = null
    @SerializedName("text")
    val text: String? = null
    @SerializedName("fieldType")
    val fieldType: String? = null

}
