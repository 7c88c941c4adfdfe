/*
 * Serves ConfigRepository for home data: fetchConfig forwards tenant and apiVersion unchanged to
 * the retail API's getHome call and runs it inside request, whose outcome is returned as a Result2
 * of HomeData.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.repository

import app.mapping.result.Result2
import app.repository.ConfigRepository
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import com.newrelic.agent.android.instrumentation.Instrumented
import home.HomeData

@Instrumented
class HomeBaseRepositoryImpl(private val retailApiService: RetailApi) : ConfigRepository {

    override suspend fun fetchConfig(
        tenant: String,
        apiVersion: String
    ): Result2<HomeData> {
        return request {
            retailApiService.getHome(tenant, apiVersion)
        }
    }
}
