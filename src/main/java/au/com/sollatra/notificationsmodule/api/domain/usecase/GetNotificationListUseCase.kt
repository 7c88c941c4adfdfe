/*
 * A FlowableUseCase whose build step forwards the request's params to the repository's
 * updateSettings and turns the returned stream into a Flowable; the executor and post-execution
 * thread are only handed to the base class.
 */
package au.com.sollatra.notificationsmodule.api.domain.usecase

import api.response.SuccessResponse
import app.devicetoken.PostDeviceTokenRequest
import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread
import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor
import au.com.sollatra.bellobasemodule.api.domain.interactor.FlowableUseCase
import au.com.sollatra.notificationsmodule.api.domain.repository.NotificationRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Registers the device's push token: the request's params are sent as the token map.
 */
@Instrumented
class GetNotificationListUseCase(
    private val notificationRepository: NotificationRepository,
    threadExecutor: APIThreadExecutor,
    postExecutionThread: APIPostExecutionThread
) : FlowableUseCase<SuccessResponse, PostDeviceTokenRequest>(threadExecutor, postExecutionThread) {

    /**
     * A null request passes null params; the !! throws NullPointerException if updateSettings
     * returns null, and LATEST keeps only the newest response when downstream lags.
     */
    override fun buildUseCaseObservable(params: PostDeviceTokenRequest?): Flowable<SuccessResponse> =
        notificationRepository.updateSettings(params?.params)!!
            .toFlowable(BackpressureStrategy.LATEST)
}
