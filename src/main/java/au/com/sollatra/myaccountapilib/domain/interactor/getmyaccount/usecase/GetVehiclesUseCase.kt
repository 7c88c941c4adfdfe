/*
 * Fetches the vehicles section for an API version by passing a deferred repository call and a
 * VehiclesSectionMapper to resultFlow, and returns its Flow of
 * ViewResult<VehiclesSectionViewData>.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData
import app.vehicles.mapper.VehiclesSectionMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

@Instrumented
class GetVehiclesUseCase(
        getMyAccountRepository: GetMyAccountDataRepository,
        private var selectCarViewDataMapper: VehiclesSectionMapper
) {

    private val repository = getMyAccountRepository

    fun getVehicles(apiVersion: String): Flow<ViewResult<VehiclesSectionViewData>> {
        // resultFlow gets the lambda, not its result, so the vehicles fetch happens only when
        // resultFlow runs it.
        return resultFlow({
            repository.getVehicles(apiVersion)
        }, selectCarViewDataMapper)

    }
}
