/*
 * Implements LanviRaRepository over RetailApi, mapping each repository method onto one RetailApi
 * call wrapped in request, so every method returns a Result2. The tenant and apiVersion pair is
 * passed through to every call unchanged. Only saveCarListing reshapes its input, unpacking an
 * EvdaRenRequest into separate paging, sort and ads arguments. The class keeps no state, so the
 * methods do not depend on one another.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.savedcar.repository

import app.data.savedItem.SaveASavedItemData
import app.data.savedItem.SaveASavedItemRequestData
import app.data.savedItem.SavedSuccessData
import app.mapping.result.Result2
import app.lanvira.repository.LanviRaRepository
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import com.newrelic.agent.android.instrumentation.Instrumented
import postcode2.ResultsResponse
import evdaren.EvdaRenRequest
import searchresult.SearchResponse

@Instrumented
class SavedCarBaseRepositoryImpl(private val retailApiService: RetailApi) :
    LanviRaRepository {

    /**
     * Reads from getSavedItemsSortMethods and returns its ResultsResponse.
     */
    override suspend fun fetchLanviRa(
        tenant: String,
        apiVersion: String
    ): Result2<ResultsResponse> {
        return request {
            retailApiService.getSavedItemsSortMethods (tenant, apiVersion)
        }
    }

    /**
     * networkId is passed to dranoRen after tenant and apiVersion, and the result comes back as
     * SavedSuccessData.
     */
    override suspend fun getSavedItemByNetworkId(
        tenant: String,
        apiVersion: String,
        networkId: String
    ): Result2<SavedSuccessData> {
        return request {
            retailApiService.dranoRen(
                tenant,
                apiVersion,
                networkId
            )
        }
    }

    /**
     * The request data goes to saveSavedItem as one object, unlike saveCarListing, which splits
     * its request into separate fields.
     */
    override suspend fun saveItem(
        tenant: String,
        apiVersion: String,
        saveASavedItemRequestData: SaveASavedItemRequestData
    ): Result2<SaveASavedItemData> {
        return request {
            retailApiService.saveSavedItem(tenant, apiVersion, saveASavedItemRequestData)
        }
    }

    /**
     * Calls getSavedItems rather than a save endpoint. After tenant and apiVersion, the arguments
     * go in this order: page number, items per page, sort method, then the ads flag.
     */
    override suspend fun saveCarListing(
        tenant: String,
        apiVersion: String,
        evdaRenRequest: EvdaRenRequest
    ): Result2<SearchResponse> {
        return request {
            // Each field of the request is read through ?. and replaced with
            // a default. For example, a missing sortByMethod is sent as an empty string, and
            // internalAds goes through isNonNullTrue.
            retailApiService.getSavedItems(tenant, apiVersion,
                evdaRenRequest?.pageNumber.valueOrDefault(0),
                evdaRenRequest?.itemPerPage.valueOrDefault(0),
                evdaRenRequest?.sortByMethod ?: "",
                evdaRenRequest?.internalAds.isNonNullTrue())
        }
    }
}
