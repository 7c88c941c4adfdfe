package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Link control section data
 */
@Instrumented
class FormControlLinkSectionData(
	@SerializedName("id") val id: String? = null,
	@SerializedName("action") val action: BaseActionData? = null,
	@SerializedName("iconLeft") val iconLeft: String? = null

) : BaseHMCFormControlSectionData()
