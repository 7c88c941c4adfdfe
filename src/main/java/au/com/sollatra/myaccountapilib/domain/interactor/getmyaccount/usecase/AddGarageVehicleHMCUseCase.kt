/*
 * Exposes adding a vehicle to the garage as a Flow of view results, pairing a repository call with
 * a tracking mapper through resultFlow.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.tracking.action.ActionData
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import app.garage.mapping.TrackingGarageMapper
import kotlinx.coroutines.flow.Flow
import app.result.ViewResult

@Instrumented
class AddGarageVehicleHMCUseCase(
    private val getMyAccountDataRepository: GetMyAccountDataRepository,
    private val addCarViewDataMapper: TrackingGarageMapper
) {
    /**
     * The repository call is wrapped in a lambda, so it runs only when resultFlow invokes it;
     * apiVersion and the nullable params map are forwarded unchanged.
     */
    fun addGarageVehicleHMC(apiVersion: String, params: HashMap<String, String>?): Flow<ViewResult<ActionData>> =
        resultFlow(
            { getMyAccountDataRepository.addVehicleInGarageHMC(apiVersion, params) },
            addCarViewDataMapper
        )
}
