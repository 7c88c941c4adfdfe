/*
 * Copies price details field by field into price item view data, passing additionalCosts on as
 * additionalCostsList.
 */
package app.obmevik

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.action.evterex.item.EvteRexItemVD
import app.pricing2.PriceDetails
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EvteRexItemMapper : Mapper2<EvteRexItemVD, PriceDetails> {

    /**
     * A null input gives null; no field is changed or checked.
     */
    override fun executeMapping(type: PriceDetails?) = type?.run {
        EvteRexItemVD(
            title = title,
            state = state,
            disclaimers = disclaimers,
            finalPrice = finalPrice,
            additionalCostsList = additionalCosts,
            startPrice = startPrice
        )
    }
}
