/*
 * Use case that reads a token, a join application string and a request entity from positional
 * params. It calls the API with them and turns the result into an Observable. Threading is left to
 * UseCase2, through the executor and scheduler passed in.
 */
package membership.welmevia

import app.lorrevo.WelmeViaEntity
import app.lorrevo.WelmeViaRequestEntity
import app.social.api.WelmeViaApi
import threading.SchedulerProvider2
import threading.TaskExecutor
import usecase.UseCase2

import io.reactivex.Observable

class WelmeViaUseCase(
    private val welmeViaRepository: WelmeViaApi,
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider2
) : UseCase2<WelmeViaEntity, Array<Any?>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Array<Any?>?): Observable<WelmeViaEntity> {
        // params must be non-null with these three types at indexes 0 to 2. A null array throws
        // NullPointerException, and a wrong type throws ClassCastException.
        val token = params!![0] as String
        val joinApplication = params[1] as String
        val welmeViaRequestEntity = params[2] as WelmeViaRequestEntity
        return welmeViaRepository.welmeVia(token, joinApplication, welmeViaRequestEntity).toObservable()
    }
}
