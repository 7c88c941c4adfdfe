package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.UpdateOptInRequestData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import com.newrelic.agent.android.instrumentation.Instrumented
import app.repository5.OptInRepository
import app.response.StatusResponse
import app.mapping.result.Result2

@Instrumented
class UpdateOptInBaseRepositoryImpl (
    private val retailApiService: RetailApi
) : OptInRepository {
    /**
     * The opt-in request, tenant and version pass straight through. No validation
     * happens in this method, so the caller or the API must reject incomplete data.
     */
    override suspend fun updateOptIn(
        tenant: String,
        apiVersion: String,
        updateOptInRequestData: UpdateOptInRequestData
    ): Result2<StatusResponse> {
        return request {
            retailApiService.updateTradeInOptIn(
                tenant = tenant, apiVersion = apiVersion, updateOptInRequestData = updateOptInRequestData
            )
        }
    }
}
