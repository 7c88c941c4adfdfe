/*
 * Fetches terms and conditions for an API version and terms type by passing a repository call and
 * a TermsPageViewDataMapper to resultFlow, and returns the Flow of ViewResult<TermsPageViewData>
 * that resultFlow builds.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.TermsPageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import termspage.TermsPageViewDataMapper

@Instrumented
class GetTNCUseCase(
        getMyAccountRepository: GetMyAccountDataRepository,
        private val termsPageViewDataMapper: TermsPageViewDataMapper
) {

    private val repository = getMyAccountRepository

    fun getTNC(apiVersion: String,termsAndConditionType: String): Flow<ViewResult<TermsPageViewData>> {
        // The repository call is wrapped in a lambda, so it runs only when resultFlow invokes it,
        // not when getTNC is called.
        return resultFlow({
            repository.getTNC(apiVersion,termsAndConditionType)
        },termsPageViewDataMapper)
    }
}
