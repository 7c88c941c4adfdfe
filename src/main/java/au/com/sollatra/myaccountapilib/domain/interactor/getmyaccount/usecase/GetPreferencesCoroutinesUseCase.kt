/*
 * Fetches the user's unsubscribe settings from the data source as a Result2, suspending the caller
 * while the work runs on the io dispatcher from DispatcherProvider.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import repository.MyAccountDataSource
import app.mapping.result.Result2
import app.subscription.UnsubscribeSettings

@Instrumented
class GetPreferencesCoroutinesUseCase constructor(
    private val iGetMyAccountRepository: MyAccountDataSource,
    private val schedulerProvider: DispatcherProvider,
) {
    suspend fun buildUseCaseObservable(): Result2<UnsubscribeSettings> {
        return withContext(schedulerProvider.io) {
            // The API version is fixed at "v1" here, where the other use cases take it as a
            // parameter.
            iGetMyAccountRepository.getPreferences("v1")
        }
    }
}
