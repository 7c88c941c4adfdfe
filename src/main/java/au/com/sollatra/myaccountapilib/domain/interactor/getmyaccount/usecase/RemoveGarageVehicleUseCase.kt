/*
 * Removes a garage vehicle and reports it as a cold flow of view results. Each collection emits
 * loading first, then runs the repository call through AsyncExpress.calls, and ends with either a
 * Unit success or the error taken from that batch.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.asyncExpress.AsyncExpress
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import app.result.ViewResult
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Instrumented
class RemoveGarageVehicleUseCase constructor(
    private val getMyAccountDataRepository: GetMyAccountDataRepository,
) {
    fun removeVehicleInGarage(
        apiVersion: String,
        vehicleId: String,
    ): Flow<ViewResult<Unit>> = flow {
        emit(ViewResult.loading())
        AsyncExpress.calls(
            {
                getMyAccountDataRepository.removeVehicleInGarage(
                    apiVersion,
                    vehicleId,
                )
            },
        ).apply {
            // Nothing from the response body is kept; only the batch's overall outcome decides
            // which result is emitted.
            if (isAllSuccess()) {
                emit(ViewResult.success(Unit))
            } else {
                emit(getError())
            }
        }
    }
}
