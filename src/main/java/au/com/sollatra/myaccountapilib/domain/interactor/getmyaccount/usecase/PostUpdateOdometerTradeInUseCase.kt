package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import threading.DispatcherProvider
import repository.MyAccountDataSource
import result.ApiResult
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import network.model.SuccessResponse

@Instrumented
internal class PostUpdateOdometerTradeInUseCase constructor(
    private val iGetMyAccountRepository: MyAccountDataSource,
    private val schedulerProvider: DispatcherProvider,
) {
    /**
     * Switches to the provider's io dispatcher for the repository call. Null arguments are passed
     * through unchecked, and the ApiResult is returned unchanged.
     */
    suspend fun postUpdateOdometer(
        apiVersion: String?,
        vehicleId: String?,
        odometer: String?,
    ): ApiResult<SuccessResponse> =
        withContext(schedulerProvider.io) { iGetMyAccountRepository.updateOdometer(apiVersion, vehicleId, odometer) }
}
