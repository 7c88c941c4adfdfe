/*
 * Wraps three SaveSearchRepository calls, each run on the provider's ui dispatcher through
 * withContext, so the caller suspends until the repository answers and then gets its Result2 as
 * is. The class keeps no state beyond its two constructor dependencies, and its methods can be
 * called in any order.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch

import threading.DispatcherProvider
import app.response.StatusResponse
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request.UpdateSaveSearchRequest
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.SaveSearchMigrationData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.retail.repository.SaveSearchRepository
import kotlinx.coroutines.withContext
import app.mapping.result.Result2

/**
 * The class is open but its methods are not, so a subclass cannot override these calls.
 */
@Instrumented
open class GetSavedSearchUseCase(
    private val savedSearchRepository: SaveSearchRepository,
    private val schedulerProvider: DispatcherProvider
) {

    /**
     * Forwards networkId to fetchSaveSearchesForNetwork; the StatusResponse comes
     * only from that call.
     */
    suspend fun deleteSavedSearchItems(networkId: String): Result2<StatusResponse> {
        // withContext hands back the block's last value, so nothing here wraps the Result2, and
        // anything the repository throws reaches the caller.
        return withContext(schedulerProvider.ui) {
            savedSearchRepository.fetchSaveSearchesForNetwork(networkId)
        }
    }

    /**
     * Takes no arguments, so its result depends only on the repository.
     */
    suspend fun getSavedSearchItems(): Result2<SaveSearchMigrationData> {
        return withContext(schedulerProvider.ui) {
            savedSearchRepository.fetchSaveSearchMigrationData()
        }
    }

    /**
     * The request is passed on unchecked.
     */
    suspend fun putSavedSearchItems(updateSaveSearchRequest: UpdateSaveSearchRequest): Result2<StatusResponse> {
        return withContext(schedulerProvider.ui) {
            savedSearchRepository.updateSaveSearch(updateSaveSearchRequest)
        }
    }

}
