/*
 * Posts caller-built OkHttp RequestBody objects to whole URLs the caller supplies, so neither the
 * path nor the body goes through templates or the converter. Only the reply is decoded, each
 * method into its own response type.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData

import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.newrelic.agent.android.instrumentation.Instrumented

import app.merlin.home.MerlinHomeData

import okhttp3.RequestBody

import page.model.PageModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

@Instrumented
interface PostRequestApi {

    @POST
    suspend fun postUrlForVeResult(@Url url: String, @Body requestBody: RequestBody): MerlinHomeData

    @POST
    suspend fun postUrlForDataList(@Url url: String, @Body requestBody: RequestBody): MerlinDataListData

    @POST
    suspend fun postUrlForWeResult(@Url url: String, @Body requestBody: RequestBody): PageModel

    /**
     * Adds the x-csn-client-store header, taken from the argument, to this single request only.
     */
    @GET
    suspend fun getUrlWithStoreHeader(@Url url: String, @Header("x-csn-client-store") header: String): MerlinDataListData

    /**
     * Sends the same store header as the GET variant, alongside a raw body.
     */
    @POST
    suspend fun postUrlWithStoreHeader(@Url url: String, @Body requestBody: RequestBody, @Header("x-csn-client-store") header: String): MerlinDataListData

    @POST
    suspend fun postUrlForAutoComplete(@Url url: String, @Body requestBody: RequestBody): TQAutoCompleteResponseData
}
