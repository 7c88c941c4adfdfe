/*
 * Fetches barcode data from the repository and returns it as a Flow of BarCodeViewData view
 * results by handing the call and the mapper to resultFlow.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.barcode.model.BarCodeViewData
import barcode.mapper.BarCodeViewDataMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import app.result.ViewResult

@Instrumented
class GetBarCodeUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val barCodeViewDataMapper: BarCodeViewDataMapper
) {

    /**
     * The lambda defers the repository call until resultFlow invokes it; apiVersion is the only
     * input and is forwarded as given.
     */
    fun getBarCode(apiVersion: String): Flow<ViewResult<BarCodeViewData>> =
        resultFlow({ getMyAccountRepository.getBarCode(apiVersion) }, barCodeViewDataMapper)
}
