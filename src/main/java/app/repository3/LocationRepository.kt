/*
 * Repository contract for location search: given a tenant, an API version and a request, a suspend
 * call returns the response wrapped in Result2.
 */
package app.repository3

import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import app.location.model.LocationSearchRequest
import app.mapping.result.Result2
import com.newrelic.agent.android.instrumentation.Instrumented
import locationsearch.model.LocationSearchResponse

@Instrumented
interface LocationRepository:BaseRepository{
    suspend fun searchLocation(tenant:String,apiVersion:String,locationSearchRequest: LocationSearchRequest): Result2<LocationSearchResponse>
}
