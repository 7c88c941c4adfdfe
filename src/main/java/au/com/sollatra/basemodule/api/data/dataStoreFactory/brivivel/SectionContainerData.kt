/*
 * Groups other Section objects under one container that Gson parses. It adds widget and vehicle
 * ids, a styling key, a stack direction hint and collapse flags.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * items is a var, so the child list can be replaced after parsing. The JSON key "collapsible"
 * fills the property isCollapsible.
 */
@Instrumented
data class SectionContainerData(
    @SerializedName("items") var items: List<Section>? = null,
    @SerializedName("widgetId") val widgetId: String? = null,
    @SerializedName("hasTradeInItem") val hasTradeInItem: Boolean? = null,
    @SerializedName("vehicleId") val vehicleId: String? = null,
    @SerializedName("stylingId") val stylingId: String? = null,
    @SerializedName("stackDirectionHint") val stackDirectionHint: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("collapsible") val isCollapsible: Boolean? = null,
    @SerializedName("collapsed") val collapsed: Boolean? = null
) : Section()
