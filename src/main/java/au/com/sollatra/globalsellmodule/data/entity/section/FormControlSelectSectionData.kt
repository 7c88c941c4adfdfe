/*
 * Models one select form control parsed from JSON. It holds a submit key, the selected id and
 * text, a label and value, the options, validators, error messages, and flags for the help link
 * and editability.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.OptionData
import au.com.sollatra.globalsellmodule.data.entity.ValidatorsItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * lookupUrl is the only var, so it can be changed after parsing. Equals and hashCode include it,
 * so changing it on an instance used as a hash key breaks lookups. submitKey also accepts "key".
 */
@Instrumented
data class FormControlSelectSectionData(
    @SerializedName(value = "submitKey", alternate = ["key"]) val submitKey: String? = null,
    @SerializedName("selectId") val selectId: String? = null,
    @SerializedName("selectText") val selectText: String? = null,
    @SerializedName("validators") val validators: List<ValidatorsItemData>? = null,
    @SerializedName("options") val options: ArrayList<OptionData>? = null,
    @SerializedName("showHelpLink") val showHelpLink: Boolean? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("errors") val errors: List<ErrorMessagesItemData>? = null,
    @SerializedName("lookupUrl") var lookupUrl: String? = null,
    @SerializedName("nonEditable") val nonEditable: Boolean? = null
): Section()
