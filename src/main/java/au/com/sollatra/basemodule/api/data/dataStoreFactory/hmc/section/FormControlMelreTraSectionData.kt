package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.OptionsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Dropdown control section data
 */
@Instrumented
class FormControlMelreTraSectionData(
	@SerializedName("selectId") val selectId: String? = null,
	@SerializedName("displayId") val displayId: String? = null,
	@SerializedName("selectText") val selectText: String? = null,
	@SerializedName("noMatchText") val noMatchText: String? = null,
	@SerializedName("invalidItemText") val invalidItemText: String? = null,
	@SerializedName("value") val value: Any? = null,
	@SerializedName("options") val options: List<OptionsItemData>? = null
) : BaseHMCFormControlSectionData()
