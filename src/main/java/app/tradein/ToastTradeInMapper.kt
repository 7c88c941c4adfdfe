/*
 * Turns trade-in toast response data into ToastTradeInViewData by copying its title and message. A
 * null toast gives null, so the built section simply has no toast.
 */
package app.tradein

import app.mapping.result.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.response.ToastTradeInData
import au.com.sollatra.retailbasemodule.sectionview.valuation.model.ToastTradeInViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ToastTradeInMapper : Mapper2<ToastTradeInViewData, ToastTradeInData> {
    override fun executeMapping(type: ToastTradeInData?): ToastTradeInViewData? {
        return type?.let {
            ToastTradeInViewData(
                title = it.title,
                message = it.message
            )
        }
    }
}
