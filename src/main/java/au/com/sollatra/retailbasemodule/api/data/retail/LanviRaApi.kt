/*
 * Sends a GET to the Retrofit base URL itself, since "." resolves to it, and decodes a
 * MerlinLanviRaData.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.savedCar.MerlinLanviRaData

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.http.GET

@Instrumented
interface LanviRaApi {

    @GET(".")
    suspend fun getLanviRa(): MerlinLanviRaData
}
