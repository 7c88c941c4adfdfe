/*
 * Exposes the account page as a flow of ViewResult holding MyAccountViewData, which resultFlow
 * builds from a repository fetch and MyAccountViewDataMapper.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import app.myaccount.mapping.MyAccountViewDataMapper
import app.result.ViewResult

@Instrumented
class GetMyAccountUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val myAccountViewDataMapper: MyAccountViewDataMapper,
) {
    fun getMyAccount(
        apiVersion: String,
        service: String,
        device: String,
    ): Flow<ViewResult<MyAccountViewData>> {
        return resultFlow(
            {
                // The three arguments reach the repository unchanged and in the same order. The
                // call sits in a lambda, so it is not made while getMyAccount returns the flow.
                getMyAccountRepository.getMyAccount(apiVersion, service, device)
            },
            myAccountViewDataMapper
        )
    }

}
