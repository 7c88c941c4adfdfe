/*
 * Fetches a Merlin data list by running the repository call on the provider's io dispatcher and
 * returning its Result2 unchanged to the suspended caller.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.stock_details.usecase

import threading.DispatcherProvider
import app.merlin.repository2.MerlinDataListRepository
import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import kotlinx.coroutines.withContext

class GetMerlinStockDetailsUseCase(
    private val stockDetailsRepository: MerlinDataListRepository,
    private val schedulerProvider: DispatcherProvider
) {
    suspend fun getStockDetailsData(networkId: String, apiParams: String): Result2<MerlinDataListData> {
        // The caller stays suspended until the fetch completes, and any exception thrown by the
        // fetch propagates out of withContext.
        return withContext(schedulerProvider.io) {
            stockDetailsRepository.fetchDataList(networkId, apiParams)
        }
    }
}
