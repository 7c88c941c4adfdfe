/*
 * Provides onboarding content as a flow of ViewResult holding OnBoardingViewData. The repository's
 * getOnBoarding call for an API version and action name is passed to resultFlow together with
 * OnBoardingViewDataMapper.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import onboarding.mapping.OnBoardingViewDataMapper
import app.result.ViewResult

@Instrumented
class GetOnBoardingUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private var onBoardingViewDataMapper: OnBoardingViewDataMapper
) {
    fun getOnBoarding(
        apiVersion: String,
        actionName: String,
    ): Flow<ViewResult<OnBoardingViewData>> {
        // Both arguments reach the repository unchanged. The fetch is wrapped in a lambda rather
        // than made while this method returns.
        return resultFlow({ getMyAccountRepository.getOnBoarding(apiVersion, actionName) }, onBoardingViewDataMapper)
    }
}
