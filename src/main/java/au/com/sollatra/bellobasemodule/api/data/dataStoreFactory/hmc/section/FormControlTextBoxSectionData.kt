/*
 * Describes a text input control: its id, placeholder, keyboard type, a unit and its position, and
 * flags for a help link and a non-editable state.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, its equals, hashCode and copy cover only these seven properties and not
 * inherited ones such as label; the property textBoxId reads the JSON key "textboxId".
 */
@Instrumented
data class FormControlTextBoxSectionData(
    @SerializedName("textboxId") val textBoxId: String? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("keyboardType") val keyboardType: String? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("unitPosition") val unitPosition: String? = null,
    @SerializedName("showHelpLink") val showHelpLink: Boolean = false,
    @SerializedName("nonEditable") val nonEditable: Boolean = false
) : BaseHMCFormControlSectionData()
