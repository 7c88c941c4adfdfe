/*
 * Search and event calls that send a caller-built OkHttp RequestBody as it is. The postBack
 * methods take a whole URL, while postSearchGroup and postSearchEvents POST to the base URL itself
 * through ".".
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData

import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.RequestBody

import page.model.PageModel

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

@Instrumented
interface SearchPostApi {

    @POST
    suspend fun postSearchBackUrl(@Url postBackUrl: String, @Body requestBody: RequestBody): BaseMerlinSearchData

    @POST
    suspend fun postBackUrlForSearch(@Url postBackUrl: String, @Body requestBody: RequestBody): BaseMerlinSearchData

    /**
     * Retrofit encodes group, but queryMap values are marked encoded and go out unchanged;
     * Retrofit rejects a null map value with IllegalArgumentException.
     */
    @POST(".")
    suspend fun postSearchGroup(
        @Query("group") group: String,
        @QueryMap(encoded = true) queryMap: Map<String, String?>,
        @Body requestBody: RequestBody
    ): BaseMerlinSearchData

    /**
     * Same target as postSearchGroup, adding an events query and decoding a PageModel.
     */
    @POST(".")
    suspend fun postSearchEvents(
        @Query("group") group: String,
        @Query("events") event: String,
        @QueryMap(encoded = true) queryMap: Map<String, String?>,
        @Body requestBody: RequestBody
    ): PageModel

    @POST
    suspend fun postEventBackUrl(@Url postBackUrl: String, @Body requestBody: RequestBody): PageModel

    @POST
    suspend fun postBackUrlForAutoComplete(
        @Url postBackUrl: String,
        @Body requestBody: RequestBody
    ): TQAutoCompleteResponseData

}
