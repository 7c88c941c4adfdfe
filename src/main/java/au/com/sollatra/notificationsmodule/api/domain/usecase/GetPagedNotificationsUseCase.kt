/*
 * A FlowableUseCase whose build step passes the request's registrationToken and deviceId to the
 * repository's registerDevice and converts the result to a Flowable; the executor and
 * post-execution thread are only handed to the base class.
 */
package au.com.sollatra.notificationsmodule.api.domain.usecase

import api.response.SuccessResponse
import app.devicetoken.DeleteDeviceTokenRequest
import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread
import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor
import au.com.sollatra.bellobasemodule.api.domain.interactor.FlowableUseCase
import au.com.sollatra.notificationsmodule.api.domain.repository.NotificationRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Removes the device's push token registration.
 */
@Instrumented
class GetPagedNotificationsUseCase(
    private val notificationRepository: NotificationRepository,
    threadExecutor: APIThreadExecutor,
    postExecutionThread: APIPostExecutionThread
) : FlowableUseCase<SuccessResponse, DeleteDeviceTokenRequest>(threadExecutor, postExecutionThread) {

    /**
     * With a null request both arguments are null; the !! throws NullPointerException on a null
     * repository result, and LATEST drops all but the newest item under backpressure.
     */
    override fun buildUseCaseObservable(params: DeleteDeviceTokenRequest?): Flowable<SuccessResponse> =
        notificationRepository.registerDevice(params?.registrationToken, params?.deviceId)!!
            .toFlowable(BackpressureStrategy.LATEST)
}
