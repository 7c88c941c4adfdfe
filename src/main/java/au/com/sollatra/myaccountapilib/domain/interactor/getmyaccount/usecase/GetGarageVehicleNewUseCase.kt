/*
 * Exposes one garage vehicle as a flow of GarageVehicleViewData results. It differs from
 * GetGarageVehicleUseCase only in the repository method: this one asks for getGarageVehicleNew,
 * while the other uses getGarageVehicleCoroutine, and both pass the same GarageVehicleMapper type
 * to resultFlow.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.rating.mapping.GarageVehicleMapper
import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

@Instrumented
class GetGarageVehicleNewUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private var garageVehicleViewDataMapper: GarageVehicleMapper
) {
    fun getGarageVehicleNew(apiVersion: String, vehicleId: String): Flow<ViewResult<GarageVehicleViewData>> {
        // The apiVersion and vehicleId are captured by the lambda and reach the repository
        // unchanged, only when resultFlow runs it.
        return resultFlow(
            { getMyAccountRepository.getGarageVehicleNew(apiVersion, vehicleId) },
            garageVehicleViewDataMapper
        )
    }
}
