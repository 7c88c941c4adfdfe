/*
 * Declares the suspending repository contract for saved searches: reading migration data, sending
 * an update request and fetching by network, each result wrapped in Result2.
 */
package app.retail.repository

import app.mapping.result.Result2
import app.response.StatusResponse
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request.UpdateSaveSearchRequest
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.SaveSearchMigrationData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

interface SaveSearchRepository : BaseRepository {

    suspend fun fetchSaveSearchMigrationData(): Result2<SaveSearchMigrationData>
    suspend fun updateSaveSearch(updateSaveSearchRequest: UpdateSaveSearchRequest): Result2<StatusResponse>
    /**
     * Returns only a StatusResponse for the given networkId, not a list of searches.
     */
    suspend fun fetchSaveSearchesForNetwork(networkId: String): Result2<StatusResponse>
}
