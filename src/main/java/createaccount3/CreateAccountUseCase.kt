/*
 * Creates an account by unpacking an untyped parameter array into environment, state and request
 * and passing them to the account API. UseCase2 receives the executor and the scheduler.
 */
package createaccount3

import createaccount.model.CreateAccountEntity
import createaccount.model.CreateAccountRequestEntity
import threading.SchedulerProvider2
import threading.TaskExecutor
import io.reactivex.Observable
import onboarding.api.CreateAccountApi
import usecase.UseCase2

/**
 * Use case implementation that creates an account with the provided details.
 */
class CreateAccountUseCase(
    private val repository: CreateAccountApi,
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider2
) : UseCase2<CreateAccountEntity, Array<Any?>>(threadExecutor, postExecutionThread) {

    // params: environment, state, request
    override fun buildUseCaseObservable(params: Array<Any?>?): Observable<CreateAccountEntity> {
        // Null params throw at the !!, and a wrong order or type throws ClassCastException.
        val environment: String = params!![0] as String
        val state = params[1] as String
        val createAccountRequest = params[2] as CreateAccountRequestEntity
        return repository.createAccount(environment, state, createAccountRequest)
    }
}
