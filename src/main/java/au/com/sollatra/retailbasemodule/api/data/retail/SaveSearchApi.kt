/*
 * Retrofit endpoints for saved searches: list, delete one list by network id, and update lists.
 * The paths have no leading slash, so they resolve under the base URL's path.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request.UpdateSaveSearchRequest
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.SaveSearchMigrationData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.response.StatusResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

@Instrumented
interface SaveSearchApi {
    @GET("saved-searches/api/v2/list")
    suspend fun getSaveSearchMigration(): SaveSearchMigrationData

    @DELETE("saved-searches/api/v2/list/{networkId}")
    suspend fun deleteSaveSearchList(@Path("networkId") networkId: String): StatusResponse

    @PUT("saved-searches/api/v2/list")
    suspend fun updateSaveSearchList(@Body updateSaveSearchRequest: UpdateSaveSearchRequest): StatusResponse
}
