/*
 * Passes a sort-method request's tenant, apiVersion, silo and postcode to the postcode repository
 * and hands its Result2 back to the suspended caller.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.sortMethods.useCase

import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import app.mapping.result.Result2
import postcode.repository.PostcodeRepository
import app.sort.request.SortMethodRequest
import postcode2.ResultsResponse

class GetSortMethodsCoroutineUseCase constructor(
    private val sortMethodRepository: PostcodeRepository,
    private val schedulerProvider: DispatcherProvider
) {
    suspend fun getSortMethodData(params: SortMethodRequest): Result2<ResultsResponse> {
        // The repository call runs on the io dispatcher, so the caller's thread is not blocked.
        return withContext(schedulerProvider.io) {
            // withContext returns this call's value as the method's result, and an exception
            // thrown here propagates to the caller.
            sortMethodRepository.getSortMethodsCoroutineData(params.tenant, params.apiVersion, params.silo, params.postcode)
        }
    }
}
