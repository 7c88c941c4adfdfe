/*
 * Exposes one garage vehicle as a flow of GarageVehicleViewData results by pairing a lambda that
 * calls getGarageVehicleCoroutine with a GarageVehicleMapper. Callers that need the
 * getGarageVehicleNew request use GetGarageVehicleNewUseCase instead, which returns the same view
 * type.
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
class GetGarageVehicleUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private var garageVehicleViewDataMapper: GarageVehicleMapper
) {
    fun getGarageVehicle(apiVersion: String, vehicleId: String): Flow<ViewResult<GarageVehicleViewData>> {
        // The vehicle is looked up by the vehicleId passed in, and the caller's apiVersion is
        // forwarded untouched.
        return resultFlow(
            { getMyAccountRepository.getGarageVehicleCoroutine(apiVersion, vehicleId) },
            garageVehicleViewDataMapper
        )
    }
}
