package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import threading.DispatcherProvider
import repository.MyAccountDataSource
import app.mapping.result.Result2
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import network.model.SuccessResponse

@Instrumented
class PostUpdateOdometerTradeInUseCase constructor(
    private val iGetMyAccountRepository: MyAccountDataSource,
    private val schedulerProvider: DispatcherProvider,
) {
    /**
     * Switches to the provider's io dispatcher for the repository call. Null arguments are sent
     * as empty strings.
     */
    suspend fun postUpdateOdometer(
        apiVersion: String?,
        vehicleId: String?,
        odometer: String?,
    ): Result2<SuccessResponse> =
        withContext(schedulerProvider.io) {
            // The API answers with SuccessData2; its success flag is what callers read.
            when (val result = iGetMyAccountRepository.updateOdometer(apiVersion.orEmpty(), vehicleId.orEmpty(), odometer.orEmpty())) {
                is Result2.Success -> Result2.success(SuccessResponse(result.data?.isSuccess ?: false))
                is Result2.Error -> result
            }
        }
}
