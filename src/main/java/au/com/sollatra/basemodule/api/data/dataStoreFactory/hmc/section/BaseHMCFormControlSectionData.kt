package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Base control section data
 */
@Instrumented
open class BaseHMCFormControlSectionData(
	@SerializedName("label") val label: String? = null,
	@SerializedName("validators") val validators: List<ValidatorsItemData>? = null,
	@SerializedName("errors") val errors: List<Any>? = null,
	@SerializedName("submitKey") val submitKey: String? = null,
	@SerializedName("randomId") val randomId: String? = null) : Section()
