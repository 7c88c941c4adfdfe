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
     * Get Odometer Car by guid and oemCode
     *
     * @param params: params.first is guid
     * params.second is oemCode
     *
     */
    fun getOdometerCar(
        params: Pair<String, String>?
    ): Flow<ViewResult<OdometerViewData>> {
        return resultFlow(
            {
                // A null params, or a null first value, throws NullPointerException at the !! when
                // the lambda runs. After that check params is smart-cast to non-null, so
                // params.second needs no null handling.
                iGetMyAccountRepository.getOdometerCar(
                    carGuid = params?.first!!,
                    oemCode = params.second,
                )
            },
            odometerMapper,
        )
    }
}
