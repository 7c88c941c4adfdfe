/*
 * Exposes the greeting as a flow of GreetViewData results: getGreet gives resultFlow a lambda that
 * fetches the greeting for the given apiVersion and a GreetViewMapper to convert the response.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.result.ViewResult
import app.ui.greet.GreetViewMapper
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.greet.model.GreetViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

@Instrumented
class GetGreetUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private var greetViewMapper: GreetViewMapper
) {
    fun getGreet(apiVersion: String): Flow<ViewResult<GreetViewData>> {
        // The repository is not contacted here; the lambda defers the getGreet request until
        // resultFlow calls it.
        return resultFlow({ getMyAccountRepository.getGreet(apiVersion) }, greetViewMapper)
    }
}
