/*
 * Exposes the garage listing as a flow of view results: getGarage hands resultFlow a lambda that
 * requests the garage from GetMyAccountDataRepository, plus a GarageMapper that turns the response
 * into GarageViewData.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.garage.mapping.GarageMapper
import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

@Instrumented
class GetGarageUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private var garageViewDataMapper: GarageMapper
) {
    fun getGarage(apiVersion: String): Flow<ViewResult<GarageViewData>> {
        // The repository call is wrapped in a lambda rather than made here, so the request starts
        // only when resultFlow invokes it.
        return resultFlow({ getMyAccountRepository.getGarage(apiVersion) }, garageViewDataMapper)
    }
}
