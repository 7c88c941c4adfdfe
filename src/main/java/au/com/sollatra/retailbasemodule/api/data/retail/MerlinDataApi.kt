/*
 * Retrofit endpoint for posting a Merlin data list. The caller supplies the whole target URL, a
 * store header value and a map body that the configured converter serialises.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

@Instrumented
interface MerlinDataApi {
    @POST
    suspend fun postMerlinDataList(
        @Url url: String,
        @Header("x-csn-client-store") header: String,
        @Body body: HashMap<String, Serializable>
    ): MerlinDataListData
}
