/*
 * Base for use cases that produce a Completable: each subclass builds it in
 * buildUseCaseObservable, and execute wraps it so the work runs on a scheduler made from
 * threadExecutor and completion or error arrives on postExecutionThread's scheduler.
 */
package au.com.sollatra.bellobasemodule.api.domain.interactor

import io.reactivex.disposables.Disposable

import schedulers.SchedulersProvider

import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread
import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Completable
import io.reactivex.disposables.Disposables

@Instrumented
abstract class CompletableUseCase<in Params> protected constructor(
    private val threadExecutor: APIThreadExecutor,
    private val postExecutionThread: APIPostExecutionThread
) {

    private val subscription: Disposable = Disposables.empty()

    /**
     * Nothing runs until the caller subscribes to the returned Completable. Each call builds a new
     * one, and params may be null, so subclasses must handle null.
     */
    fun execute(params: Params?): Completable {
        return buildUseCaseObservable(params)
            .subscribeOn(SchedulersProvider.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
    }

    fun unsubscribe() {
        if (!subscription.isDisposed) {
            subscription.dispose()
        }
    }

    protected abstract fun buildUseCaseObservable(params: Params?): Completable
}
