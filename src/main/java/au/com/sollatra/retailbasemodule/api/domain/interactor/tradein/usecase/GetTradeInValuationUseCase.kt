/*
 * Requests a trade-in valuation by passing tenant, apiVersion and the request body straight to the
 * trade-in repository on the provider's io dispatcher, and suspends the caller until the Result2
 * comes back.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.tradein.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.response.TradeInValuationSectionData
import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import app.mapping.result.Result2
import app.repository5.TradeInRepository

class GetTradeInValuationUseCase constructor(
    private val tradeInValuationRepository: TradeInRepository,
    private val schedulerProvider: DispatcherProvider
) {
    suspend fun getTradeinValuation(
        tenant: String,
        apiVersion: String,
        params: TradeInValuationRequestData
    ): Result2<TradeInValuationSectionData> {
        // The block's last expression is the method's return value, and cancelling the calling
        // coroutine cancels the wait here.
        return withContext(schedulerProvider.io) {
            tradeInValuationRepository.fetchTradeInValuation(
                tenant, apiVersion, params
            )
        }
    }
}
