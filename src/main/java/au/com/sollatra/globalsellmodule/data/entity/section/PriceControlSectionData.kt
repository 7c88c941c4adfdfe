/*
 * Pairs a nested price control section with a success message action; both keys are optional and
 * stay null when missing.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PriceControlSectionData(

	@SerializedName("priceControl")
	val priceControl: Section? = null,

	@SerializedName("successMessage")
	val successMessage: MinoLioActionData? = null
) : Section()
