/*
 * Sends a GET to the Retrofit base URL itself, because "." resolves to it, and returns
 * MerlinSellData.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell.MerlinSellData

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.http.GET

@Instrumented
interface SellApi {

    @GET(".")
    suspend fun getSell(): MerlinSellData
}
