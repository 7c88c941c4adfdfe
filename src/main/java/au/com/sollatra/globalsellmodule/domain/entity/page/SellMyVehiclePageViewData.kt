/*
 * Carries optional marketing text and items, overriding tracking, title and heading from
 * MinoLioPageViewData.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.globalsellmodule.domain.entity.ItemsViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field defaults to null; heading alone is var and can be reassigned.
 */
@Instrumented
data class SellMyVehiclePageViewData(
    val marketingText: String? = null,
    val items: List<ItemsViewData>? = null,
    override val tracking: TrackingViewData? = null,
    override val title: String? = null,
    override var heading: String? = null
) : MinoLioPageViewData()
