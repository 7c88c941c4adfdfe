/*
 * Fetches thank-you data from the repository for a request and exposes it as an Observable, with
 * threading supplied by the executor and scheduler passed to UseCase2.
 */
package thankyou

import app.thankyou.model.ThankYouRequestData
import app.thankyou2.ThankYouRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.ThankyouData
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import threading.SchedulerProvider2
import threading.TaskExecutor
import usecase.UseCase2

@Instrumented
open class ThankYouUseCase(private val thankYouRepository : ThankYouRepository,
                           threadExecutor: TaskExecutor,
                           postExecutionThread: SchedulerProvider2) : UseCase2<ThankyouData, ThankYouRequestData>(threadExecutor,postExecutionThread) {

    override fun buildUseCaseObservable(params: ThankYouRequestData?): Observable<ThankyouData> {
        // params must be non-null; a null request throws NullPointerException before the
        // repository is called.
        return thankYouRepository.fetchThankYou(params!!).toObservable()
    }

}
