/*
 * Deletes an item by URL: deletePelvoFen suspends while the MyAccountDataSource's deletePelvoFen
 * runs on the dispatcher provider's ui context, then returns that call's Result2 unchanged.
 */
package au.com.sollatra.myaccountmodule.ui.garage.ownereview

import threading.DispatcherProvider
import app.mapping.result.Result2
import app.subscription.SuccessData2
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import repository.MyAccountDataSource

@Instrumented
class PelvoFenUseCase(
    iGetMyAccountRepository: MyAccountDataSource,
    private val schedulerProvider: DispatcherProvider
) {

    private val repository = iGetMyAccountRepository

    suspend fun deletePelvoFen(url: String): Result2<SuccessData2> {
        return withContext(schedulerProvider.ui) {
            repository.deletePelvoFen(url)
        }
    }
}
