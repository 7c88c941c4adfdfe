/*
 * Deletes preferences through the data source on the io dispatcher supplied by the provider,
 * returning the data source's Result2 directly.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import datasource.MyAccountDataSource
import app.mapping.result.Result2
import app.subscription.SuccessData
@Instrumented
class DeletePreferencesCoroutinesUseCase(
    private val iGetMyAccountRepository: MyAccountDataSource,
    private val schedulerProvider: DispatcherProvider
) {

    /**
     * withContext suspends the caller until the call finishes on the io dispatcher.
     */
    suspend fun buildUseCaseObservable(url: String?): Result2<SuccessData> = withContext(schedulerProvider.io) {
        // A null url is passed on as an empty string.
        iGetMyAccountRepository.deletePreferences(url.orEmpty())
    }
}
