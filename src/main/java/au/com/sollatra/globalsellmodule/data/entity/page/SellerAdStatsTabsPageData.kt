/*
 * Carries a list of sections and two flags for showing an empty-state section and an empty-graph
 * section, all read from JSON by Gson.
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Both flags are nullable Booleans, so callers must decide how to treat null from an absent key.
 */
@Instrumented
data class SellerAdStatsTabsPageData(
    @SerializedName("sections")
    val sections: List<Section>? = null,
    @SerializedName("showEmptyStateSection")
    val showEmptyStateSection: Boolean? = null,
    @SerializedName("showEmptyGraphSection")
    val showEmptyGraphSection: Boolean? = null): PageData()
