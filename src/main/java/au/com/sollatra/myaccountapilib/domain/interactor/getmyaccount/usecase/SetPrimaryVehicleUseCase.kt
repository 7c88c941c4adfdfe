/*
 * Marks a garage vehicle as the primary one and returns a flow of view results. The repository
 * answers with SuccessData2, which the file's toSuccessData extension narrows to a SuccessData
 * that holds only the message, so SuccessViewDataMapper can read it. Errors pass through
 * unchanged.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import preferences.mapper.SuccessViewDataMapper
import app.mapping.result.Result2
import app.subscription.SuccessData
import app.subscription.SuccessData2

@Instrumented
class SetPrimaryVehicleUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val successViewDataMapper: SuccessViewDataMapper,
) {
    fun setPrimaryVehicle(
        apiVersion: String,
        vehicleId: String,
    ): Flow<ViewResult<SuccessViewData>> {
        // The conversion runs inside the networkCall lambda, so resultFlow and the mapper only see
        // Result2 of SuccessData. A success with a null body becomes SuccessData with a null
        // message.
        return resultFlow(
            networkCall = { getMyAccountRepository.setPrimaryVehicle(apiVersion, vehicleId).toSuccessData() },
            mapper = successViewDataMapper,
        )
    }
}

/**
 * The API answers with SuccessData2; its message is carried as the result that SuccessViewDataMapper reads.
 */
internal fun Result2<SuccessData2>.toSuccessData(): Result2<SuccessData> = when (this) {
    is Result2.Success -> Result2.success(SuccessData(data?.message))
    is Result2.Error -> this
}
