/*
 * Builds the benefits page as a flow of ViewResult holding BravoTraPageViewData. getBenefits wraps
 * the repository fetch for the given API version in a lambda and passes it, with
 * BravoTraPageMapper, to resultFlow, so the fetch is not made while the flow is being built.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.bravotra.model.BravoTraPageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import bravotra.BravoTraPageMapper
import app.result.ViewResult

@Instrumented
class GetBravoTraUseCase(
    private val getMyAccountDataRepository: GetMyAccountDataRepository,
    private val benefitMapper: BravoTraPageMapper,
) {
    fun getBenefits(apiVersion: String): Flow<ViewResult<BravoTraPageViewData>> {
        return resultFlow({ getMyAccountDataRepository.getBenefits(apiVersion) }, benefitMapper)
    }
}
