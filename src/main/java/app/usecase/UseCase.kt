package app.usecase

import io.reactivex.Completable
import threading.SchedulerProvider2
import threading.TaskExecutor

/**
 * A use case whose work is one [Completable] per call of [buildUseCaseObservable]; callers
 * subscribe to it themselves.
 */
abstract class UseCase<in Params>(
    protected val threadExecutor: TaskExecutor,
    protected val postExecutionThread: SchedulerProvider2,
) {

    abstract fun buildUseCaseObservable(params: Params): Completable
}
