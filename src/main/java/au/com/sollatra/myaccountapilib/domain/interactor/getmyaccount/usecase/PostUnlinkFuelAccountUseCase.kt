/*
 * Builds a cold Flow for unlinking a fuel account. Each collection first emits loading, then runs
 * the repository POST through AsyncExpress. It then emits either success with Unit or the error
 * taken from the call results.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.asyncExpress.AsyncExpress
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Instrumented
class PostUnlinkFuelAccountUseCase(
        getMyAccountRepository: GetMyAccountDataRepository
) {

    private val repository = getMyAccountRepository

    fun postUnlinkFuelAccount(url: String): Flow<ViewResult<Unit>> = flow {

        emit(ViewResult.loading())

        // Only one call is passed, so isAllSuccess reflects that single request.
        val callResults = AsyncExpress.calls(
                {
                    repository.postUnlinkFuelAccount(url)
                }
        )

        if (callResults.isAllSuccess()) {
            emit(ViewResult.success(Unit))

        } else {
            // The emitted error ViewResult comes straight from callResults, so its content is
            // decided by AsyncExpress, not here.
            emit(callResults.getError())
        }
    }
}
