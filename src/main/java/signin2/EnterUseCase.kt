/*
 * Suspending pass-through that returns the sign-in repository's enter view data result unchanged,
 * so callers must run in a coroutine.
 */
package signin2

import app.mapping.result.Result2
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.EnterData

class EnterUseCase(
    private val repository: GlobalSignInDataRepository
) {
    suspend fun enter(): Result2<EnterData> = repository.getEnterViewData()
}
