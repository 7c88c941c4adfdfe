/*
 * Loads the editable details of one garage vehicle as a Flow of view results, pairing a repository
 * call with EditDetailMyCarMapper through resultFlow.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.EditDetailMyCarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.rating.mapping.EditDetailMyCarMapper
import kotlinx.coroutines.flow.Flow
import app.result.ViewResult

@Instrumented
class GetEditDetailMyCarUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val editDetailMyCarViewDataMapper: EditDetailMyCarMapper
) {
    /**
     * apiVersion and vehicleId go straight to the repository inside a lambda, so the repository
     * call runs only when resultFlow invokes it.
     */
    fun getEditDetailMyCar(apiVersion: String, vehicleId: String): Flow<ViewResult<EditDetailMyCarViewData>> =
        resultFlow(
            { getMyAccountRepository.getEditDetailMyCar(apiVersion, vehicleId) },
            editDetailMyCarViewDataMapper
        )
}
