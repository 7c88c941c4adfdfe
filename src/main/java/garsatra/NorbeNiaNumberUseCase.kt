package garsatra

import action2.ActionResponse
import au.com.sollatra.bellobasemodule.executor.SchedulerProvider
import threading.TaskExecutor
import io.reactivex.Observable
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import seller.request.GetNorbeNiaNumberRequestData
import usecase.UseCase

open class NorbeNiaNumberUseCase(
        private val getNorbeNiaNumberRepository: RetailApi,
        threadExecutor: TaskExecutor,
        postExecutionThread: SchedulerProvider)
    : UseCase<ActionResponse, GetNorbeNiaNumberRequestData>(threadExecutor, postExecutionThread) {

    /**
     * params and its tenant must both be non-null, or this throws before the API is called; the
     * other fields pass through unchecked.
     */
    override fun buildUseCaseObservable(params: GetNorbeNiaNumberRequestData?): Observable<ActionResponse> {
        return getNorbeNiaNumberRepository
                .loadRetailData(params?.tenant!!, params.retailApiVersion, params.networkId, params.mobileNumber, params.fraudnetInfo)
    }
}
