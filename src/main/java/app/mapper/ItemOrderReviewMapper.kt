/*
 * Copies an order review line's name, value and isUpsell flag into ItemOrderReviewViewData one to
 * one. No other mapper is involved, and a null input returns null rather than an empty line.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.ItemOrderReviewData
import au.com.sollatra.globalsellmodule.domain.entity.ItemOrderReviewViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ItemOrderReviewMapper : Mapper2<ItemOrderReviewViewData, ItemOrderReviewData> {
    override fun executeMapping(type: ItemOrderReviewData?): ItemOrderReviewViewData? {
        return type?.let {
            ItemOrderReviewViewData(
                name = it.name, value = it.value, isUpsell = it.isUpsell
            )
        }
    }
}
