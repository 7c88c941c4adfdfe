package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Form Group control section data
 */
@Instrumented
class FormGroupSectionData(
	@SerializedName("controls") var controls: List<Section>? = null
) : BaseHMCFormControlSectionData()
