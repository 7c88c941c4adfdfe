/*
 * Builds trade-in valuation section view data from response data. The action type is copied, and
 * each nested part goes to its injected mapper: sections, toast, the done button and screen-view
 * tracking. A null input gives null.
 */
package app.tradein

import app.button.mapping.ButtonViewDataMapper2
import app.mapping.result.Mapper2
import app.valtero.SectionViewDataMapper
import app.tracking.mapping.TrackingViewDataMapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.response.TradeInValuationSectionData
import au.com.sollatra.retailbasemodule.sectionview.valuation.model.TradeInValuationSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TradeInValuationSectionMapper(
    private val toastTradeInVDMapper: ToastTradeInMapper,
    private val buttonViewDataMapper: ButtonViewDataMapper2,
    private val sectionViewDataMapper: SectionViewDataMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<TradeInValuationSectionViewData, TradeInValuationSectionData> {

    override fun executeMapping(type: TradeInValuationSectionData?): TradeInValuationSectionViewData? {
        return type?.let {
            TradeInValuationSectionViewData(
                sections = it.sections?.mapNotNull { sectionData ->
                    sectionViewDataMapper.executeMapping(sectionData)
                },
                actionType = it.actionType,
                toast = toastTradeInVDMapper.executeMapping(it.toast),
                done = buttonViewDataMapper.executeMapping(it.done),
                screenViewTracking = trackingViewDataMapper.executeMapping(it.screenViewTracking)
            )
        }
    }
}
