/*
 * A Section that holds its own list of Sections, so containers can nest; Gson also reads ids, a
 * trade-in flag, a stack direction hint, a title and collapse flags.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.bellobasemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The JSON key collapsible fills isCollapsible, while collapsed keeps its own name.
 */
@Instrumented
data class SectionContainerData(@SerializedName("items") val items: List<Section>? = null,
								@SerializedName("widgetId") val widgetId: String? = null,
								@SerializedName("hasTradeInItem") val hasTradeInItem: Boolean? = null,
								@SerializedName("vehicleId") val vehicleId: String? = null,
								@SerializedName("stylingId") val stylingId: String? = null,
								@SerializedName("stackDirectionHint") val stackDirectionHint: String? = null,
								@SerializedName("title") val title: String? = null,
								@SerializedName("collapsible") val isCollapsible: Boolean? = null,
								@SerializedName("collapsed") val collapsed: Boolean? = null
) : Section()
