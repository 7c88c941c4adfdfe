package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Generic cell data
 */
@Instrumented
data class GenericCellData (
	@SerializedName("cellTapAction") val cellTapAction: BaseActionData? = null,
	@SerializedName("stylingId") var stylingId: String? = null,
	@SerializedName("items") var items: List<Section>? = null
) : BaseHMCFormControlSectionData()
