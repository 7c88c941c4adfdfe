package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Textbox control section data
 */
@Instrumented
data class FormControlTextBoxSectionData(
	@SerializedName("textboxId") val textBoxId: String? = null,
	@SerializedName("placeholder") val placeholder: String? = null,
	@SerializedName("keyboardType") val keyboardType: String? = null,
	@SerializedName("unit") val unit: String? = null,
	@SerializedName("unitPosition") val unitPosition: String? = null,
	@SerializedName("showHelpLink") val showHelpLink: Boolean = false,
	@SerializedName("nonEditable") val nonEditable: Boolean = false,
	@SerializedName("value") val value: String? = null
) : BaseHMCFormControlSectionData()
