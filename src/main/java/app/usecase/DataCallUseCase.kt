/*
 * Wraps a UrlCaller request as a use case whose string parameter goes straight to the repository
 * call, with the executor and scheduler handed to the UseCase base.
 */
package app.usecase

import threading.TaskExecutor
import threading.SchedulerProvider2
import web.api.UrlCaller

open class DataCallUseCase(private val repository: UrlCaller,
                           threadExecutor: TaskExecutor,
                           postExecutionThread: SchedulerProvider2) : UseCase<String>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(params: String) = repository.call(params)


}
