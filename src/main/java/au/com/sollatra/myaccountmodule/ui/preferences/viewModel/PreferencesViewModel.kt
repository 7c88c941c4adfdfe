/*
 * Drives the preferences screen: loadPreferencesData fetches preferences through a use case, maps
 * them and posts a ViewResult to preferencesLiveData, while deletePreferences calls the delete use
 * case with a SelraNo url and posts its mapped outcome to successLiveData. Both run in
 * viewModelScope and set the inherited loading and error flags. Deletion tracking reads the last
 * successful load from preferencesLiveData, so it has tracking data only after a load has
 * succeeded and been delivered. The navigate methods turn user choices into PreferenceAction
 * events for the screen to observe.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.viewModel

import preferences.PreferenceAction
import preferences.PreferencesViewData

import preferences.mapper.PreferencesViewDataMapper
import preferences.mapper.SuccessViewDataMapper

import app.result.ViewResult
import app.mapping.result.Result2 as Result
import app.events.Event
import app.extensions.toApiErrorViewData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.DeletePreferencesCoroutinesUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetPreferencesCoroutinesUseCase
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.launch

@Instrumented
class PreferencesViewModel(
    private var getMyPreferencesUseCase: GetPreferencesCoroutinesUseCase,
    private var deletePreferencesUseCase: DeletePreferencesCoroutinesUseCase,
    private var myPreferencesViewDataMapper: PreferencesViewDataMapper,
    private var successViewDataMapper: SuccessViewDataMapper
) :BaseViewModel() {

    /**
     * Backs both preferencesData and getPreferencesLiveData, and holds the state that
     * getCurrentPreferences reads.
     */
    private val preferencesLiveData = MutableLiveData<ViewResult<PreferencesViewData>>()
    /**
     * Backs successData and getSuccessLiveData and carries the outcome of deletePreferences.
     */
    private val successLiveData = MutableLiveData<ViewResult<SuccessViewData>>()
    /**
     * Exposed only as read-only LiveData through getNavigationEvents, so only this class posts
     * navigation actions.
     */
    private val navigationEvents = MutableLiveData<Event<PreferenceAction>>()
    val preferencesData: MutableLiveData<ViewResult<PreferencesViewData>> get() = preferencesLiveData
    val successData: MutableLiveData<ViewResult<SuccessViewData>> get() = successLiveData


    /**
     * Removes preferences at the url of selraNo; a null selraNo passes a null url straight to the
     * use case.
     */
    fun deletePreferences(selraNo: SelraNo?) {

        isError.set(false)
        isLoading.set(true)
        // Start is posted before the launch so observers can show progress at once; postValue
        // hands the value to the main thread later.
        successLiveData.postValue(ViewResult.start())

        viewModelScope.launch {
            when (val result = deletePreferencesUseCase.buildUseCaseObservable(selraNo?.url)) {
                is Result.Success -> {
                    showSuccessState()

                    // Tracks the button action of the preferences last loaded; if
                    // preferencesLiveData does not hold a Success, the tracked data is null.
                    baseTracker.trackEvent(
                        getCurrentPreferences()?.preferenceItem?.buttonAction?.action?.trackingViewData
                    )

                    val successViewData = successViewDataMapper.executeMapping(result.data)
                    // When the mapper returns null nothing else is posted, so successLiveData
                    // keeps the Start value from above.
                    if (successViewData != null) {
                        successLiveData.postValue(
                            ViewResult.success(
                                successViewData!!
                            )
                        )
                    }
                }
                is Result.Error -> {
                    // The error carries both the raw exception message and an API error view built
                    // from the app context.
                    showErrorState()
                    successLiveData.postValue(
                        ViewResult.error(
                            result.exception.message,
                            toApiErrorViewData(AppContextProvider.getAppContext(), result.exception)
                        )
                    )
                }
            }
        }
    }

    fun getSuccessLiveData(): MutableLiveData<ViewResult<SuccessViewData>> {
        return successLiveData
    }

    fun getNavigationEvents(): LiveData<Event<PreferenceAction>> {
        return navigationEvents
    }

    /**
     * Fetches preferences and posts them to preferencesLiveData; when showLoading is not true it
     * refreshes quietly, leaving the previous value, such as an earlier Success, in place until
     * the new result arrives.
     */
    fun loadPreferencesData(showLoading: Boolean?) {
        if (showLoading.isNonNullTrue()) {
            isError.set(false)
            // Inside this branch the check is already true, so isLoading is set to true here.
            isLoading.set(showLoading.isNonNullTrue())
            preferencesLiveData.postValue(ViewResult.Start())
        }

        viewModelScope.launch {
            when (val result = getMyPreferencesUseCase.buildUseCaseObservable()) {
                is Result.Success -> {
                    showSuccessState()

                    val preferencesViewData = myPreferencesViewDataMapper.executeMapping(result.data)
                    // Page view and event are tracked with the same trackingViewData, even when
                    // mapping gave null.
                    baseTracker.trackPageView(preferencesViewData?.trackingViewData)
                    baseTracker.trackEvent(preferencesViewData?.trackingViewData)

                    // A null mapping posts nothing, so observers keep the last value.
                    if (preferencesViewData != null) {
                        preferencesLiveData.postValue(
                            ViewResult.success(
                                preferencesViewData
                            )
                        )
                    }
                }
                is Result.Error -> {
                    showErrorState()
                    preferencesLiveData.postValue(
                        ViewResult.error(
                            result.exception.message,
                            toApiErrorViewData(AppContextProvider.getAppContext(), result.exception)
                        )
                    )
                }
            }
        }
    }

    fun getPreferencesLiveData(): MutableLiveData<ViewResult<PreferencesViewData>> {
        return preferencesLiveData
    }

    /**
     * Returns data only while the LiveData holds a Success; Start, Error or no value give null.
     * Because postValue is deferred, a value just posted may not be visible yet.
     */
    fun getCurrentPreferences(): PreferencesViewData? {
        return when (val result = preferencesLiveData.value) {
            is ViewResult.Success -> result.data
            else -> null
        }
    }

    /**
     * Each navigate method wraps one PreferenceAction in an Event and posts it to
     * navigationEvents.
     */
    fun navigateToNewsLetters(newsLetters: NewsLettersViewData?) {
        navigationEvents.postValue(Event(PreferenceAction.openNewsletterChannels(newsLetters)))
    }

    fun navigateToItems(item: ItemsViewData?) {
        navigationEvents.postValue(Event(PreferenceAction.openNotificationChannels(item)))
    }

    /**
     * Accepts a null selraNo and asks for the unsubscribe dialog, while
     * navigateToActionWithValidation needs a non-null one and posts the unsubscribe action itself.
     */
    fun navigateToAction(selraNo: SelraNo?) {
        navigationEvents.postValue(Event(PreferenceAction.unsubscribeDialog(selraNo)))
    }

    fun navigateToActionWithValidation(selraNo: SelraNo) {
        navigationEvents.postValue(Event(PreferenceAction.unsubscribe(selraNo)))
    }
}
