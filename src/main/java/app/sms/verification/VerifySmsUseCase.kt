/*
 * Sends an SMS verification through SmsVerificationApi and returns the response as an Observable
 * of ActionContainer. The first value of the params pair supplies tenant, API version and SMS
 * source. The second is passed as smsVerificationPostRequestData.
 */
package app.sms.verification

import usecase.UseCase2
import action.ActionContainer
import app.sms.SmsVerificationApi
import com.newrelic.agent.android.instrumentation.Instrumented
import threading.SchedulerProvider2
import threading.TaskExecutor
import io.reactivex.Observable
import sms.verification.SmsVerificationPostRequestData
import sms.verification.SmsVerificationRequestData

@Instrumented
open class VerifySmsUseCase(
    private val smsVerificationRepository: SmsVerificationApi,
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider2,
) : UseCase2<ActionContainer,
        Pair<SmsVerificationRequestData, SmsVerificationPostRequestData>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(
        params: Pair<SmsVerificationRequestData, SmsVerificationPostRequestData>?,
    ): Observable<ActionContainer> {
        // Each !! throws NullPointerException while the observable is being built, before any
        // request, if params, its first value or any of the three fields is null.
        return smsVerificationRepository.sendSmsVerification(
            tenant = params?.first?.tenant!!,
            apiVersion = params.first.apiVersion!!,
            smsSource = params.first.smsSource!!,
            smsVerificationPostRequestData = params.second,
        ).toObservable()
    }
}
