/*
 * Wraps the offers tab as a single list of sections read from the JSON key "items".
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * When items is absent it stays null, not empty.
 */
@Instrumented
data class SellerOffersTabPageData (
    @SerializedName("items")
    val items: List<Section>? = null
) : PageData()
