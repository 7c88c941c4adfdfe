/*
 * Updates a garage vehicle by sending a free-form parameter map to the repository. The response,
 * mapped by TrackingDataMapper into a TrackingViewDataHolder, is returned as a flow of view
 * results built by resultFlow.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.rating.mapping.TrackingDataMapper
import app.garage.viewdata.TrackingViewDataHolder
import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

@Instrumented
class UpdateGarageVehicleUseCase constructor(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private var updateVehicleRespViewDataMapper: TrackingDataMapper,
) {
    /**
     * The map goes to the repository untouched, null values included; this class checks no keys.
     */
    fun updateVehicle(
        apiVersion: String,
        params: Map<String, Any?>,
    ): Flow<ViewResult<TrackingViewDataHolder>> = resultFlow(
        networkCall = { getMyAccountRepository.updateVehicleInGarage(apiVersion, params) },
        mapper = updateVehicleRespViewDataMapper,
    )
}
