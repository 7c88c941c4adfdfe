/*
 * Turns a positional parameter array into a forgot-password request and returns the repository's
 * Observable, while UseCase2 receives the task executor and the post-execution scheduler provider.
 */
package app.forgotpassword2

import threading.SchedulerProvider2
import threading.TaskExecutor
import forgotpassword3.ForgotPasswordEntity
import forgotpassword3.ForgotPasswordRequestEntity
import forgotpassword4.ForgotPasswordApi
import app.usecase.UseCase2
import io.reactivex.Observable

class ForgotPasswordUseCase(
    private val forgotPasswordRepository: ForgotPasswordApi,
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider2
) : UseCase2<ForgotPasswordEntity, Array<Any?>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Array<Any?>?): Observable<ForgotPasswordEntity> {
        // params must be non-null and hold at least four Strings in this order; a null array
        // throws NullPointerException and a wrong type throws ClassCastException.
        val siteId = params!![0] as String
        val locale = params[1] as String
        val email = params[2] as String
        val username = params[3] as String
        // The request takes username before email, the reverse of their positions in the array.
        val requestPayload = ForgotPasswordRequestEntity(username, email)

        return forgotPasswordRepository.requestForgotPassword(siteId, locale, requestPayload)
    }

}
