/*
 * Implements LocationRepository by sending a location search to the retail API. The caller's
 * tenant, API version and LocationSearchRequest fields go into one searchLocations call. That call
 * runs inside request, and searchLocation returns the resulting Result2. The injected RetailApi is
 * the only state.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.locationsearch

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import com.newrelic.agent.android.instrumentation.Instrumented
import app.repository3.LocationRepository
import app.location.model.LocationSearchRequest
import locationsearch.model.LocationSearchResponse
import app.mapping.result.Result2

@Instrumented
class LocationSearchBaseRepositoryImpl constructor(
    private val retailApiService: RetailApi
) : LocationRepository {

    /**
     * Suspends while request runs the API call. The method itself does no checks on an empty
     * tenant or on null request fields.
     */
    override suspend fun searchLocation(
        tenant: String,
        apiVersion: String,
        locationSearchRequest: LocationSearchRequest
    ): Result2<LocationSearchResponse> {
        // Tenant and apiVersion are forwarded as given; the request's input,
        // latitude, longitude and predicate follow in the order searchLocations takes them.
        return request {
            retailApiService.searchLocations(
                tenant,
                apiVersion,
                locationSearchRequest.searchInput,
                locationSearchRequest.latitude,
                locationSearchRequest.longitude,
                locationSearchRequest.predicate
            )
        }
    }

}
