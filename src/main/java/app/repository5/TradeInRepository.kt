/*
 * Declares a suspending repository call that requests a trade-in valuation, scoped by tenant and
 * API version, and yields a Result2 carrying TradeInValuationSectionData.
 */
package app.repository5

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.response.TradeInValuationSectionData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

interface TradeInRepository : BaseRepository {

    /**
     * Being suspend, it can only be called from a coroutine or another suspend function.
     */
    suspend fun fetchTradeInValuation(
        tenant: String,
        apiVersion: String,
        params: TradeInValuationRequestData
    ): Result2<TradeInValuationSectionData>

}
