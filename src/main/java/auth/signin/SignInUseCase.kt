/*
 * Sign-in use case: UseCase2 runs the Observable built here on the given executor and
 * post-execution scheduler.
 */
package auth.signin

import threading.SchedulerProvider2
import threading.TaskExecutor
import usecase.UseCase2
import app.signin.api.SignInApi
import app.signin4.SignInEntity
import app.signin4.SignInRequestEntity
import io.reactivex.Observable

class SignInUseCase(
    private val signInRepository: SignInApi,
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider2
) : UseCase2<SignInEntity, Array<Any>>(threadExecutor, postExecutionThread) {

    /**
     * params must hold two Strings and then a SignInRequestEntity. Null params throw
     * NullPointerException, and wrong element types throw ClassCastException.
     */
    override fun buildUseCaseObservable(params: Array<Any>?): Observable<SignInEntity> {
        return signInRepository.signIn(
            params!![0] as String,
            params[1] as String,
            params[2] as SignInRequestEntity
        ).toObservable()
    }
}
