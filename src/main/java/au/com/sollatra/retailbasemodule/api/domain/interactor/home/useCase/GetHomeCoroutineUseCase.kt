/*
 * Loads home configuration for a tenant and API version from ConfigRepository, switching to the
 * provider's io dispatcher for the fetch.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.home.useCase

import threading.DispatcherProvider
import app.mapping.result.Result2
import app.repository.ConfigRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import home.HomeData
import kotlinx.coroutines.withContext

@Instrumented
open class GetHomeCoroutineUseCase(private val homeRepository: ConfigRepository, private val schedulerProvider: DispatcherProvider) {

    suspend fun getHomeData(tenant: String, apiVersion: String): Result2<HomeData> = withContext(schedulerProvider.io) {
        // The repository's Result2 is returned unchanged, with no mapping or error handling here.
        homeRepository.fetchConfig(tenant, apiVersion)
    }
}
