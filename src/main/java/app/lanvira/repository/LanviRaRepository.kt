/*
 * Declares suspending data calls that each take a tenant and an API version and return their
 * payload wrapped in Result2, and it inherits BaseRepository's contract.
 */
package app.lanvira.repository

import app.data.savedItem.SaveASavedItemData
import app.data.savedItem.SaveASavedItemRequestData
import app.data.savedItem.SavedSuccessData
import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import postcode2.ResultsResponse
import evdaren.EvdaRenRequest
import searchresult.SearchResponse

@Instrumented
interface LanviRaRepository : BaseRepository {

    suspend fun saveCarListing(
        tenant: String,
        apiVersion: String,
        evdaRenRequest: EvdaRenRequest
    ): Result2<SearchResponse>

    suspend fun fetchLanviRa(
        tenant: String,
        apiVersion: String
    ): Result2<ResultsResponse>

    /**
     * Sends the given request data as a body, unlike the network-id lookup below, which passes
     * only an identifier.
     */
    suspend fun saveItem(
        tenant: String,
        apiVersion: String,
        saveASavedItemRequestData: SaveASavedItemRequestData
    ): Result2<SaveASavedItemData>

    /**
     * Fetches one saved item by its network id and wraps the outcome in Result2.
     */
    suspend fun getSavedItemByNetworkId(
        tenant: String,
        apiVersion: String,
        networkId: String
    ): Result2<SavedSuccessData>
}
