package membership.welmevia

import app.lorrevo.WelmeViaEntity
import app.lorrevo.WelmeViaRequestEntity
import app.social.api.WelmeViaApi
import au.com.sollatra.bellobasemodule.executor.SchedulerProvider
import threading.TaskExecutor
import usecase.UseCase

import io.reactivex.Observable

class WelmeViaUseCase(
    private val welmeViaRepository: WelmeViaApi,
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider
) : UseCase<WelmeViaEntity, Array<Any?>>(threadExecutor, postExecutionThread) {

    /**
     * Expects params in the order token, join application, request entity.
     */
    override fun createObservable(params: Array<Any?>?): Observable<WelmeViaEntity> {
        // A null array throws NullPointerException and a wrong element type throws
        // ClassCastException, both before any request is made.
        val token = params!![0] as String
        val joinApplication = params[1] as String
        val welmeViaRequestEntity = params[2] as WelmeViaRequestEntity
        return welmeViaRepository.welmeVia(token, joinApplication, welmeViaRequestEntity).toObservable()
    }
}
