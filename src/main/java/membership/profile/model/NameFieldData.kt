/*
 * Describes one editable name field as JSON supplies it: a label, the current value, the
 * validators to run on input and an action to trigger. Every field is nullable and defaults to
 * null, so a key missing from the JSON leaves it null.
 */
package membership.profile.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ValidatorsItemData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ActionMembershipData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NameFieldData{
    @SerializedName("action")
    val action: ActionMembershipData? = null

    @SerializedName("validators")
    val validators: List<ValidatorsItemData>? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("value")
    val value: String? = null
}
