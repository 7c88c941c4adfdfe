/*
 * Groups child sections together with styling and stacking hints, all parsed by Gson.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * items accepts any Section, including another ContainerSectionData, so containers can nest.
 */
@Instrumented
data class ContainerSectionData(

	@SerializedName("items")
	val items: List<Section>? = null,
	@SerializedName("stylingId")
	val stylingId: String? = null,
	@SerializedName("stackDirectionHint")
	val stackDirectionHint: String? = null
) : Section()
