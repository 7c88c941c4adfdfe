/*
 * Use case whose observable loads an ActionResponse through RetailApiType.loadRetailData, fed from
 * the fields of a GetNorbeNiaNumberRequestData. The executor and scheduler provider are handed to
 * UseCase2.
 */
package garsatra

import action2.ActionResponse
import threading.SchedulerProvider2
import threading.TaskExecutor
import io.reactivex.Observable
import retail.api.RetailApiType
import seller.request.GetNorbeNiaNumberRequestData
import usecase.UseCase2

open class NorbeNiaNumberUseCase(
        private val getNorbeNiaNumberRepository: RetailApiType,
        threadExecutor: TaskExecutor,
        postExecutionThread: SchedulerProvider2)
    : UseCase2<ActionResponse, GetNorbeNiaNumberRequestData>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: GetNorbeNiaNumberRequestData?): Observable<ActionResponse> {
        // params and its tenant must be non-null; otherwise !! throws a NullPointerException.
        // After that check, params can be used without further null checks.
        return getNorbeNiaNumberRepository
                .loadRetailData(params?.tenant!!, params.retailApiVersion, params.networkId, params.mobileNumber, params.fraudnetInfo)
    }
}
