package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.response.TradeInValuationSectionData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import com.newrelic.agent.android.instrumentation.Instrumented
import app.repository5.TradeInRepository
import app.mapping.result.Result2

@Instrumented
class TradeInValuationBaseRepositoryImpl (
    private val retailApiService: RetailApi
) : TradeInRepository {

    /**
     * Tenant, version and body are forwarded to postTradeInValuation unchanged.
     * Nothing is checked here, so any required values must be present before this call.
     */
    override suspend fun fetchTradeInValuation(
        tenant: String, apiVersion: String, params: TradeInValuationRequestData
    ): Result2<TradeInValuationSectionData> {
        return request {
            retailApiService.postTradeInValuation(
                tenant = tenant, apiVersion = apiVersion, params = params
            )
        }
    }
}
