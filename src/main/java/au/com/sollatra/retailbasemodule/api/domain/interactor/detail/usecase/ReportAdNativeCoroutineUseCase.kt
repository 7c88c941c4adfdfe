/*
 * Passes detail request fields to the dealer repository's fetchDetailsPage on the dispatcher
 * provider's ui dispatcher and returns its StatusResponse result unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase

import app.mapping.result.Result2
import app.response.StatusResponse
import app.retail.repository3.DealerRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.request.DetailRequestData
import threading.DispatcherProvider
import kotlinx.coroutines.withContext

class ReportAdNativeCoroutineUseCase(
    private val detailRepository: DealerRepository,
    private val schedulerProvider: DispatcherProvider
) {

    suspend fun reportAdNativeC(params: DetailRequestData?, parameterMap: Map<String, String>) : Result2<StatusResponse> {
        return withContext(schedulerProvider.ui) {
            // Takes the same arguments in the same order as GetDetailCoroutineUseCase. params must
            // be non-null, or !! throws a NullPointerException outside any Result2.
            detailRepository.fetchDetailsPage(
                parameterMap,
                params!!.silo,
                params.networkId,
                params.tenant,
                params.retailApiVersion
            )
        }
    }
}
