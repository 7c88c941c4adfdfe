/*
 * Runs a location search through LocationRepository on the injected ui dispatcher and returns the
 * repository's Result2 as is.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.locationsearch.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import threading.DispatcherProvider
import app.extensions.emptyString
import kotlinx.coroutines.withContext
import app.location.model.LocationSearchRequest
import app.repository3.LocationRepository
import locationsearch.model.LocationSearchResponse
import app.mapping.result.Result2

@Instrumented
class GetLocationSearchUseCase(
    private val locationSearchRepository: LocationRepository,
    private val schedulerProvider: DispatcherProvider,
) {

    suspend fun getLocationSearchResult(
        tenant: String = String.emptyString(),
        apiVersion: String = "v1",
        locationSearchRequest: LocationSearchRequest,
    ): Result2<LocationSearchResponse?> {
        // The search suspends the caller until it completes on the ui dispatcher.
        return withContext(schedulerProvider.ui) {
            locationSearchRepository.searchLocation(
                tenant = tenant,
                apiVersion = apiVersion,
                locationSearchRequest = locationSearchRequest
            )
        }
    }
}
