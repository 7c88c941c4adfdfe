/*
 * Base for use cases that stream values as a Flowable. execute builds the stream through the
 * subclass, moves the upstream work to threadExecutor's scheduler and delivery to
 * postExecutionThread's, then subscribes the given subscriber and keeps it in a shared
 * CompositeDisposable. dispose cancels every stream started so far.
 */
package au.com.sollatra.bellobasemodule.api.domain.interactor

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import schedulers.SchedulersProvider

import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread
import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Flowable

@Instrumented
abstract class FlowableUseCase<T, in Params>
constructor(private val threadExecutor: APIThreadExecutor, private val postExecutionThread: APIPostExecutionThread) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    protected abstract fun buildUseCaseObservable(params: Params? = null): Flowable<T>

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * A disposed CompositeDisposable stays disposed, so any later execute call disposes its new
     * subscriber at once.
     */
    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    open fun execute(observer: io.reactivex.subscribers.DisposableSubscriber<T>, params: Params? = null) {
        val flowable = buildUseCaseObservable(params)
            .subscribeOn(SchedulersProvider.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
        addDisposable(flowable.subscribeWith(observer))
    }

}
