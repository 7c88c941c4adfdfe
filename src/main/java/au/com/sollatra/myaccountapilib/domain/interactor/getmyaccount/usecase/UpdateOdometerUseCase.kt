/*
 * Sends an odometer update to the account data source and emits the outcome as a Flow of
 * ViewResult, built by resultFlow with SuccessViewDataMapper.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import kotlinx.coroutines.flow.Flow
import preferences.mapper.SuccessViewDataMapper
import repository.MyAccountDataSource
import app.result.ViewResult

class UpdateOdometerUseCase(
    private val iGetMyAccountRepository: MyAccountDataSource,
    private val successViewDataMapper: SuccessViewDataMapper
) {

    fun updateOdometer(
        params: Triple<String?, String?, String?>?
    ): Flow<ViewResult<SuccessViewData>> = resultFlow({
        // A null Triple or null member becomes an empty string, so Triple("7", null, "1200") sends
        // "7", "", "1200".
        iGetMyAccountRepository.updateOdometer(
            params?.first.orEmpty(),
            params?.second.orEmpty(),
            params?.third.orEmpty()
        ).toSuccessData()
    }, successViewDataMapper)
}
