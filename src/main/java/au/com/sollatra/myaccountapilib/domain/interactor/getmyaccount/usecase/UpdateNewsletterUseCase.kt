/*
 * Sends a newsletter setting to the account data source on the io dispatcher and returns its
 * Result2 unchanged.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import repository.MyAccountDataSource
import app.mapping.result.Result2
import app.subscription.NewsLetterSetting
import app.subscription.SuccessData
class UpdateNewsletterUseCase(
    private val iGetMyAccountRepository: MyAccountDataSource,
    private val schedulerProvider: DispatcherProvider
) {
    suspend fun buildUseCaseObservable(params: NewsLetterSetting, url: String?): Result2<SuccessData> {
        // The caller suspends until the update finishes on the io dispatcher, so the work stays
        // off the caller's own dispatcher.
        return withContext(schedulerProvider.io) {
            // A null url is sent as an empty string.
            iGetMyAccountRepository.updateNewsletter(url.orEmpty(), params)
        }
    }
}
