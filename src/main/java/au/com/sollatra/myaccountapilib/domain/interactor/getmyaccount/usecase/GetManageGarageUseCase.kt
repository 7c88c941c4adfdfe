/*
 * Exposes the manage-garage screen data for a given service as a flow of TextBoxViewData results.
 * On each request it first configures the TextBoxViewDataMapper with itself. Only then does it
 * pass the mapper and a deferred repository call to resultFlow.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import textbox.TextBoxViewDataMapper

@Instrumented
class GetManageGarageUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private var textBoxViewDataMapper: TextBoxViewDataMapper
) {

    fun getManageGarage(
        apiVersion: String,
        service: String
    ): Flow<ViewResult<TextBoxViewData>> {
        // The mapper is passed itself through setSelfMapper on every call, before resultFlow
        // receives it. The mapper is therefore configured before any response it converts.
        textBoxViewDataMapper.setSelfMapper(textBoxViewDataMapper)
        return resultFlow({ getMyAccountRepository.getManageGarage(apiVersion, service) }, textBoxViewDataMapper)
    }
}
