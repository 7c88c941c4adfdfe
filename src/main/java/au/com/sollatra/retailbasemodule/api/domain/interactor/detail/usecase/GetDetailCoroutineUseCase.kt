/*
 * Fetches detail data by running the dealer repository's fetchDetailResult on the dispatcher
 * provider's ui dispatcher, then returns that Result2 as is.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase

import app.mapping.result.Result2
import app.retail.repository3.DealerRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.request.DetailRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.DetailResultData
import threading.DispatcherProvider
import kotlinx.coroutines.withContext

class GetDetailCoroutineUseCase(
    private val detailRepository: DealerRepository,
    private val schedulerProvider: DispatcherProvider
) {

    /**
     * params must be non-null: its !! throws before the repository is called, and that exception
     * escapes to the caller instead of becoming a Result2 error.
     */
    suspend fun getDetailData(params: DetailRequestData?, parameterMap: Map<String, String>) : Result2<DetailResultData> {
        return withContext(schedulerProvider.ui) {
            detailRepository.fetchDetailResult(
                parameterMap,
                params!!.silo,
                params.networkId,
                params.tenant,
                params.retailApiVersion
            )
        }
    }

}
