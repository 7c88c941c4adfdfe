/*
 * Wraps the price range entries for QuameTorViewData; the list itself may be null.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PriceRangesViewData(
        val priceItems: List<ItemsPriceRangesViewData>?
) : Serializable
