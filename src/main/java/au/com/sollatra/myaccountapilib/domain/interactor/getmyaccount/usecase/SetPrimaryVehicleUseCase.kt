package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import preferences.mapper.SuccessViewDataMapper

@Instrumented
class SetPrimaryVehicleUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val successViewDataMapper: SuccessViewDataMapper,
) {
    fun setPrimaryVehicle(
        apiVersion: String,
        vehicleId: String,
    ): Flow<ViewResult<SuccessViewData>> {
        // resultFlow wraps the set-primary call. The response is mapped through
        // SuccessViewDataMapper, so callers receive SuccessViewData inside ViewResult.
        return resultFlow(
            networkCall = { getMyAccountRepository.setPrimaryVehicle(apiVersion, vehicleId) },
            mapper = successViewDataMapper,
        )
    }
}
