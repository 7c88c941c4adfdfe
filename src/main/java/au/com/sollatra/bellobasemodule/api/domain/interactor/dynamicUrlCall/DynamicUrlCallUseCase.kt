/*
 * This use case's only work is one URL request through the repository, reported as a Completable
 * with no value; both executors are passed straight to the CompletableUseCase base.
 */
package au.com.sollatra.bellobasemodule.api.domain.interactor.dynamicUrlCall

import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread
import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor
import au.com.sollatra.bellobasemodule.api.domain.interactor.CompletableUseCase
import au.com.sollatra.bellobasemodule.api.domain.repository.IBaseConcreteDataRepository

import io.reactivex.Completable

/**
 * Calls the URL given as the parameter. A null URL completes at once without a call.
 */
class DynamicUrlCallUseCase(
    private val repository: IBaseConcreteDataRepository,
    apiExecutionThread: APIThreadExecutor,
    postExecutionThread: APIPostExecutionThread
) : CompletableUseCase<String>(apiExecutionThread, postExecutionThread) {

    override fun buildUseCaseObservable(params: String?): Completable {
        // Only null skips the repository: an empty string is not null, so it is still passed to
        // repository.call.
        return params?.let { repository.call(it) } ?: Completable.complete()
    }
}
