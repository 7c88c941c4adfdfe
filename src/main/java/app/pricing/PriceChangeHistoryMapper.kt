/*
 * Builds price change history view data from response data. The section type, heading and text are
 * copied as they are, while the nested price update and timeline go to their own injected mappers.
 * A null input gives null. A null nested part is passed on to its mapper, and each of those
 * mappers returns null for it, so that field ends up null.
 */
package app.pricing

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.PriceChangeHistoryData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricechangehistory.PriceChangeHistoryViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PriceChangeHistoryMapper(
    private val priceUpdateMapper: PriceUpdateMapper,
    private val priceTimeLineMapper: PriceTimeLineMapper
) : Mapper2<PriceChangeHistoryViewData, PriceChangeHistoryData> {

    override fun executeMapping(type: PriceChangeHistoryData?): PriceChangeHistoryViewData? {
        return type?.let {
            PriceChangeHistoryViewData(
                sectionType = it.sectionType,
                heading = it.heading,
                text = it.text,
                priceUpdate = priceUpdateMapper.executeMapping(it.priceUpdate),
                priceTimeLine = priceTimeLineMapper.executeMapping(it.priceTimeLine)
            )
        }
    }
}
