/*
 * Fetches MerlinDataListData from {stockId} resolved against the base URL, appending each
 * queryParams entry; Retrofit rejects a null stockId, so callers must supply one.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

@Instrumented
interface StockDetailsListApi {

    @GET("{stockId}")
    suspend fun getStockDataList(
        @Path("stockId") stockId: String?,
        @QueryMap queryParams: Map<String, String>
    ): MerlinDataListData
}
