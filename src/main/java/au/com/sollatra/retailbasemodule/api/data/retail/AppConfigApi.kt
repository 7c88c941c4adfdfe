/*
 * Fetches app settings from app-settings/{tenant}/android/{buildType}; Retrofit URL-encodes both
 * path values, and a non-2xx status makes the suspend call throw.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.AppConfigResponse

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.http.GET
import retrofit2.http.Path

@Instrumented
interface AppConfigApi {
    @GET("app-settings/{tenant}/android/{buildType}")
    suspend fun getAppSettings(
        @Path("tenant") tenant: String,
        @Path("buildType") buildType: String
    ): AppConfigResponse
}
