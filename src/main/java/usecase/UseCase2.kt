package usecase

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import schedulers.SchedulersProvider
import threading.SchedulerProvider2
import threading.TaskExecutor

/**
 * A use case that runs one RxJava [Observable] per [execute]: the work on [threadExecutor], the
 * results on [postExecutionThread]. [dispose] ends every execution still running.
 */
abstract class UseCase2<T, Params>(
    private val threadExecutor: TaskExecutor,
    private val postExecutionThread: SchedulerProvider2,
) {

    private val disposables = CompositeDisposable()

    protected abstract fun buildUseCaseObservable(params: Params?): Observable<T>

    /**
     * buildUseCaseObservable runs on the caller's thread; only the subscription moves to
     * threadExecutor.
     */
    open fun execute(observer: DisposableObserver<T>, params: Params? = null) {
        val observable = buildUseCaseObservable(params)
            .subscribeOn(SchedulersProvider.from(threadExecutor))
            .observeOn(postExecutionThread.getScheduler())
        disposables.add(observable.subscribeWith(observer))
    }

    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }
}
