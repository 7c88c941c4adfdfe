/*
 * Implements SaveSearchRepository as a thin adapter over SaveSearchApi. Each of the three suspend
 * methods hands a single API call to request inside a lambda and returns the Result2 that request
 * builds. Nothing is stored between calls, so the methods can be called in any order.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.repository

import app.mapping.result.Result2
import app.response.StatusResponse
import app.retail.repository.SaveSearchRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request.UpdateSaveSearchRequest
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.SaveSearchMigrationData
import au.com.sollatra.retailbasemodule.api.data.retail.SaveSearchApi
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SavedSearchBaseRepositoryImpl(private val concreteMembershipApiService: SaveSearchApi) :
    SaveSearchRepository {

    /**
     * Takes no arguments and returns the migration data from getSaveSearchMigration.
     */
    override suspend fun fetchSaveSearchMigrationData(): Result2<SaveSearchMigrationData> {
        return request {
            concreteMembershipApiService.getSaveSearchMigration()
        }
    }

    /**
     * The request object is passed to updateSaveSearchList as given, with no checks or changes
     * here.
     */
    override suspend fun updateSaveSearch(updateSaveSearchRequest: UpdateSaveSearchRequest): Result2<StatusResponse> {
        return request {
            concreteMembershipApiService.updateSaveSearchList(updateSaveSearchRequest)
        }
    }

    /**
     * Passes networkId to deleteSaveSearchList; the Result2 returned carries that call's
     * StatusResponse.
     */
    override suspend fun fetchSaveSearchesForNetwork(networkId: String): Result2<StatusResponse> {
        return request {
            concreteMembershipApiService.deleteSaveSearchList(networkId)
        }
    }
}
