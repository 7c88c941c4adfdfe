package au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase

import threading.DispatcherProvider
import app.lanvira.repository.LanviRaRepository
import app.data.savedItem.SaveASavedItemData
import app.data.savedItem.SaveASavedItemRequestData
import app.data.savedItem.SavedSuccessData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import app.mapping.result.Result2
import postcode2.ResultsResponse
import evdaren.EvdaRenRequest
import searchresult.SearchResponse

/**
 * Every method moves to the provider's ui dispatcher and returns the repository's Result2
 * directly; tenant and version are never checked here.
 */
@Instrumented
open class GetSavedCarItemUseCase(
    private val savedCarRepository: LanviRaRepository,
    private val schedulerProvider: DispatcherProvider
) {

    /**
     * The result comes from getSavedItemByNetworkId with the given networkId.
     */
    suspend fun deleteASavedItem(tenant: String, version: String, networkId: String): Result2<SavedSuccessData> {
        return withContext(schedulerProvider.ui) {
            savedCarRepository.getSavedItemByNetworkId(tenant, version, networkId)
        }
    }

    suspend fun getSavedCarItems(tenant: String, version: String, params: EvdaRenRequest): Result2<SearchResponse> {
        return withContext(schedulerProvider.ui) {
            savedCarRepository.saveCarListing(tenant, version, params)
        }
    }

    /**
     * Returns whatever fetchLanviRa yields for tenant and version; no sorting happens here.
     */
    suspend fun getSavedItemListSortMethods(tenant: String, version: String): Result2<ResultsResponse> {
        return withContext(schedulerProvider.ui) {
            savedCarRepository.fetchLanviRa(tenant, version)
        }
    }

    /**
     * params reaches saveItem as given.
     */
    suspend fun saveASavedItem(
        tenant: String,
        version: String,
        params: SaveASavedItemRequestData
    ): Result2<SaveASavedItemData> {
        return withContext(schedulerProvider.ui) {
            savedCarRepository.saveItem(tenant, version, params)
        }
    }

}
