/*
 * Implements SyvoLioRepository by calling RetailApi.getWelnoBex with tenant, API version and
 * network ID, and hands that call to request, which produces the Result2.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.SyvoLioSectionData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import syvolio.SyvoLioRepository
import app.mapping.result.Result2

class WelnoBexBaseRepositoryImp(
    private val retailApiService: RetailApi
) : SyvoLioRepository {
    /**
     * Suspends, so callers need a coroutine; success or failure reaches them through the Result2.
     */
    override suspend fun fetchSyvoLio(
        tenant: String,
        apiVersion: String,
        networkID: String
    ): Result2<SyvoLioSectionData> {
        // The API call runs inside the request block rather than directly.
        return request {
            // Arguments are positional, so tenant, apiVersion and networkID must keep the order
            // getWelnoBex expects.
            retailApiService.getWelnoBex(
                tenant,
                apiVersion,
                networkID
            )
        }
    }
}
