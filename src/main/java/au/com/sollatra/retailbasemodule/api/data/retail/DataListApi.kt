/*
 * Fetches a MerlinDataListData from a whole caller-supplied URL, by GET or by a bodyless POST; the
 * URL alone picks the endpoint and no parameters are added.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

@Instrumented
interface DataListApi {

    @GET
    suspend fun getDataListByUrl(@Url url: String): MerlinDataListData

    @POST
    suspend fun postDataListByUrl(@Url url: String): MerlinDataListData
}
