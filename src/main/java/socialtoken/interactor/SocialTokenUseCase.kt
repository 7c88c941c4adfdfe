/*
 * Runs a social sign-in as a reactive use case. Positional params are unpacked and sent to the
 * social login API, and its result is turned into an Observable that the base class runs on its
 * executors.
 */
package socialtoken.interactor

import threading.SchedulerProvider2
import threading.TaskExecutor
import usecase.UseCase2
import app.social2.SocialLoginApi
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import social.entity.SocialTokenEntity
import social.entity.SocialTokenRequestEntity

@Instrumented
class SocialTokenUseCase(
        private val socialTokenRepository: SocialLoginApi,
        threadExecutor: TaskExecutor,
        postExecutionThread: SchedulerProvider2) : UseCase2<SocialTokenEntity, Array<Any?>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Array<Any?>?): Observable<SocialTokenEntity> {
        // params must be non-null and hold provider, access token and device info at indexes 0 to
        // 2. A null array, a wrong type or fewer than three items all throw.
        val provider = params!![0] as String
        val accessToken = params[1] as String
        val requestDeviceInfo = params[2] as SocialTokenRequestEntity
        return socialTokenRepository.socialLogin(provider, accessToken, requestDeviceInfo).toObservable()
    }
}
