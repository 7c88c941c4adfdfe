/*
 * Sends a notification setting to the account data source on the io dispatcher and returns its
 * Result2 as is.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import repository.MyAccountDataSource
import app.mapping.result.Result2
import app.subscription.NotificationSetting
import app.subscription.SuccessData
class UpdatePreferencesUseCase(
    private val iGetMyAccountRepository: MyAccountDataSource,
    private val schedulerProvider: DispatcherProvider
) {
    /**
     * Unlike the newsletter use case, url is non-null here, so callers must supply it themselves.
     */
    suspend fun buildUseCaseObservable(params:NotificationSetting, url: String): Result2<SuccessData> {
        return withContext(schedulerProvider.io) {
            iGetMyAccountRepository.updatePreferences(url, params)
        }
    }
}
