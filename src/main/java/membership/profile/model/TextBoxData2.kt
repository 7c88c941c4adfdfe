/*
 * Configures one text input from JSON: label, prefilled value, placeholder, keyboard type, whether
 * input is masked, the default validation message, an alternate action and the validators to
 * apply. Each value is nullable, so every input setting must be null-checked before use.
 */
package membership.profile.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ValidatorsItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextBoxData2{
    @SerializedName("label")
    val label: String? = null
    @SerializedName("value")
    val value: String? = null
    @SerializedName("placeholder")
    val placeholder: String? = null
    @SerializedName("keyboardType")
    val keyboardType: String? = null
    @SerializedName("isSecure")
    val isSecure: Boolean? = null
    @SerializedName("defaultValidationMessage")
    val defaultValidationMessage: String? = null
    @SerializedName("alternateAction")
    val alternateAction: String? = null
    @SerializedName("validators")
    val validators: List<ValidatorsItemData>? = null
}
