/*
 * Meets the app-config repository contract by passing each call straight to the injected API.
 * getAppConfig hands tenant and build type on unchanged and returns what getAppSettings returns.
 */
package config

import app.config3.AppConfigRepository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.AppConfigResponse
import au.com.sollatra.retailbasemodule.api.data.retail.AppConfigApi

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConfigRepository(newConfigApiService: AppConfigApi) : AppConfigRepository {

    private val configService = newConfigApiService

    /**
     * Suspends until the API call completes. Nothing here caches, retries or catches errors, so an
     * exception from the API reaches the caller.
     */
    override suspend fun getAppConfig(tenant: String, buildType: String): AppConfigResponse {
        return configService.getAppSettings(tenant, buildType)
    }

}
