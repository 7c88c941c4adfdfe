package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import repository.MyAccountDataSource
import result.ApiResult
import app.subscription.NewsLetterSetting
import app.subscription.SuccessData
class UpdateNewsletterUseCase(
    private val iGetMyAccountRepository: MyAccountDataSource,
    private val schedulerProvider: DispatcherProvider
) {
    suspend fun buildUseCaseObservable(params: NewsLetterSetting, url: String?): ApiResult<SuccessData> {
        // Runs the repository call on the provider's io dispatcher, so callers may invoke this
        // from the main thread.
        return withContext(schedulerProvider.io) {
            // A null url is passed to the repository unchanged.
            iGetMyAccountRepository.updateNewsletter(url, params)
        }
    }
}
