/*
 * Loads barcode data by GET from a URL the caller supplies whole, because @Url replaces the base
 * path entirely.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.TQBarCodeData

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.http.GET
import retrofit2.http.Url

@Instrumented
interface BarCodeApi {

    @GET
    suspend fun getBarCode(@Url url: String): TQBarCodeData
}
