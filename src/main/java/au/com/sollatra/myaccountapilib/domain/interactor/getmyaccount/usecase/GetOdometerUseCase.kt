/*
 * Builds the odometer page of one car as a flow of ViewResult holding OdometerViewData, passing a
 * repository fetch and OdometerViewDataMapper to resultFlow.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import odometer.OdometerViewDataMapper
import repository.MyAccountDataSource
import app.result.ViewResult

@Instrumented
class GetOdometerUseCase(
    private val iGetMyAccountRepository: MyAccountDataSource,
    private val odometerMapper: OdometerViewDataMapper,
) {

    /**
     * Get the odometer page of a car
     *
     * @param params: params.first is the api version
     * params.second is the car id
     *
     */
    fun getOdometerCar(
        params: Pair<String, String>?
    ): Flow<ViewResult<OdometerViewData>> {
        return resultFlow(
            {
                // The pair is unpacked as first = API version and second = car id. A null params
                // is accepted by the method but makes the !! throw a NullPointerException once the
                // lambda runs. After that check, params.second needs no null-safe access.
                iGetMyAccountRepository.getOdometerCar(
                    apiVersion = params?.first!!,
                    carId = params.second,
                )
            },
            odometerMapper,
        )
    }
}
