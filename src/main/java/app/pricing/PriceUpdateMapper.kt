/*
 * Copies the title and subtitle of a price update response into PriceUpdateViewData. A null input
 * gives null, which lets PriceChangeHistoryMapper pass a missing price update straight through.
 */
package app.pricing

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.PriceUpdateData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricechangehistory.PriceUpdateViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PriceUpdateMapper : Mapper2<PriceUpdateViewData, PriceUpdateData> {

    override fun executeMapping(type: PriceUpdateData?): PriceUpdateViewData? {
        return type?.let {
            PriceUpdateViewData(
                title = it.title,
                subtitle = it.subtitle
            )
        }
    }
}
