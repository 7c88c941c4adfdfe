/*
 * Label and value pair, both nullable and defaulting to null, held in PriceRatingViewData's
 * tooltip.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricerating

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class TooltipViewData(
        val label: String? = null,
        val value: String? = null
) : Serializable
