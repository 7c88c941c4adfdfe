/*
 * Sends newsletter and notification preference changes to the server and publishes each outcome as
 * a ViewResult on its own LiveData. The update methods send the shared notificationsRequest and
 * newsletterRequest objects as they are, so callers fill them in before calling. Each update first
 * posts ViewResult.start(), then runs its use case in viewModelScope and posts a success mapped
 * through successViewDataMapper, or an error or empty state. The toggle methods make no request
 * themselves: they wrap a PreferenceUpdate in an Event on toggleActionLiveData for an observer to
 * act on.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.Event
import app.extensions.isNotNullOrEmpty
import app.extensions.toApiErrorViewData
import app.mapping.result.Result2 as Result
import app.result.ViewResult
import app.subscription.NewsLetterSetting
import app.subscription.NotificationSetting
import au.com.sollatra.basemodule.AppContextProvider
import app.locator.ServiceLocator
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdateNewsletterUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdatePreferencesUseCase
import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ToggleSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import common.loading.LoadingSource
import kotlinx.coroutines.launch
import preferences.PreferenceUpdate
import preferences.mapper.SuccessViewDataMapper

@Instrumented
class UpdatePreferencesViewModel(
        private val updatePreferencesUseCase: UpdatePreferencesUseCase,
        private val updateNewsletterUseCase: UpdateNewsletterUseCase,
        private val successViewDataMapper: SuccessViewDataMapper
) : BaseViewModel() {
    val notificationsResult = MutableLiveData<ViewResult<SuccessViewData>>()
    val newsletterResult = MutableLiveData<ViewResult<SuccessViewData>>()
    /**
     * Mutable only inside this class; observers read it through toggleActionLiveData.
     */
    private val _toggleActionLiveData = MutableLiveData<Event<PreferenceUpdate>>()
    val toggleActionLiveData: LiveData<Event<PreferenceUpdate>>
        get() = _toggleActionLiveData
    /**
     * Passed to updatePreferencesUseCase by updateNotifications; nothing here changes its fields.
     */
    val notificationsRequest = NotificationSetting()
    val newsletterRequest = NewsLetterSetting()

    /**
     * A request starts only when itemsNewsletter has a non-empty channels list. Otherwise start()
     * is followed straight away by emptyError(). For example, a null itemsNewsletter gives start
     * then emptyError, with no network call.
     */
    fun updateNewsletter(showLoading: Boolean? = true, itemsNewsletter: ItemsViewData?, url: String?) {
        isError.set(false)
        isLoading.set(true)
        newsletterResult.postValue(ViewResult.start())
        itemsNewsletter?.channels?.apply {
            if (isNotNullOrEmpty()) {
                viewModelScope.launch {
                    // A null url is sent as an empty string.
                    updateNewsletterUseCase.buildUseCaseObservable(newsletterRequest, url ?: "").run {
                        when (this) {
                            is Result.Success -> {
                                isLoading.set(false)
                                // Tracks only the first channel's action, which exists because
                                // channels was checked as non-empty.
                                baseTracker.track(itemsNewsletter?.channels?.firstOrNull()?.action?.trackingViewData)
                                // If mapping yields no value, a default SuccessViewData is posted
                                // instead.
                                successViewDataMapper.executeMapping(this.data).valueOrDefault(SuccessViewData())?.let { successViewData ->
                                    newsletterResult.postValue(ViewResult.success(successViewData))
                                }
                            }
                            is Result.Error -> {
                                // A failed newsletter update shows the empty state rather than an
                                // error message.
                                showEmptyState()
                                newsletterResult.postValue(ViewResult.EmptyState())
                            }
                        }

                    }
                }
                // Returns before the emptyError post below; the coroutine posts the real outcome
                // later.
                return
            }
        }
        // Reached when itemsNewsletter or its channels is null, or channels is empty.
        newsletterResult.postValue(ViewResult.emptyError())
    }

    fun postNewsletterToggle(newsletterType: String?, urlApi: ToggleSelraNo?, itemsNewsletter: ItemsViewData?, isItemChecked: Boolean) {
        _toggleActionLiveData.postValue(Event(PreferenceUpdate.createUpdateNewsletter(newsletterType, urlApi, itemsNewsletter, isItemChecked)))
    }

    fun postNotificationToggle(notificationType: String?, urlApi: ToggleSelraNo?, channelsViewData: ChannelsViewData?, isItemChecked: Boolean) {
        _toggleActionLiveData.postValue(Event(PreferenceUpdate.createUpdateNotifications(notificationType, urlApi, channelsViewData, isItemChecked)))
    }

    /**
     * Unlike updateNewsletter, this always sends a request, even when item is null; item only
     * supplies tracking data.
     */
    fun updateNotifications(item: ChannelsViewData?, url: String?, isTest: Boolean = false) {
        notificationsResult.postValue(ViewResult.start())
        viewModelScope.launch {
            updatePreferencesUseCase.buildUseCaseObservable(notificationsRequest, url ?: "").run {
                when (this) {
                    is Result.Success -> {
                        showSuccessState()
                        if (!isTest) {
                            // On success, sets the shared LoadingSource to loading, unless isTest
                            // is true.
                            ServiceLocator.get(LoadingSource::class.java).isLoading.postValue(true)
                        }
                        baseTracker.track(item?.action?.trackingViewData)
                        notificationsResult.postValue(ViewResult.success(successViewDataMapper.executeMapping(this.data).valueOrDefault(SuccessViewData())))
                    }
                    is Result.Error -> {
                        showErrorState()
                        // The exception is turned into view data using the app context; its
                        // message goes into the error result.
                        val apiErrorViewData = toApiErrorViewData(AppContextProvider.context, this.exception)
                        notificationsResult.postValue(ViewResult.error(apiErrorViewData?.message, apiErrorViewData))
                    }
                }
            }
        }
    }

}
