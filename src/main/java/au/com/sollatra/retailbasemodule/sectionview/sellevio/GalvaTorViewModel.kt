/*
 * Sends a third-party impression URL to the injected interactor on a background coroutine and
 * publishes the outcome as a ViewResult in trackingResult. postRecord3rdPartyTracking is the only
 * entry point. A Result2.Success becomes a success carrying Unit. A Result2.Error, or a failure
 * handed to onError, is converted with toApiErrorViewData into an error result, so observers see
 * one shape for both kinds of failure.
 */
package au.com.sollatra.retailbasemodule.sectionview.sellevio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.toApiErrorViewData
import app.mapping.result.Result2
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.processJobAsync
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import galvator.GalvaTorInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalvaTorViewModel(
    private val record3rdPartyImpressionTrackingUseCase: GalvaTorInteractor
) : BaseViewModel() {

    /**
     * The success payload is always Unit, so observers can only tell success from error; error
     * results carry the message, exception and view data taken from toApiErrorViewData.
     */
    val trackingResult = MutableLiveData<ViewResult<Unit>>()

    private suspend fun record3rdPartyTracking(impressionUrl: String) =
        record3rdPartyImpressionTrackingUseCase.fetchAds(impressionUrl)

    fun postRecord3rdPartyTracking(impressionUrl: String) {
        // Dispatchers.Default keeps the interactor call off the main thread, which is why every
        // update here uses postValue, the LiveData setter meant for background threads.
        viewModelScope.launch(Dispatchers.Default) {
            processJobAsync(
                scope = this,
                block = {
                    record3rdPartyTracking(impressionUrl)
                },
                result = { success ->
                    when (success) {
                        is Result2.Success<*> -> trackingResult.postValue(ViewResult.success(Unit))
                        is Result2.Error -> {
                            // viewData may be null, so message and exception are read with safe
                            // calls and the error result can carry nulls in all three fields.
                            val viewData = toApiErrorViewData(AppContextProvider.getAppContext(), success.exception)

                            trackingResult.postValue(
                                ViewResult.error(
                                    errorMessage = viewData?.message,
                                    error = viewData?.exception,
                                    errorViewData = viewData,
                                )
                            )
                        }
                    }
                },
                onError = { error ->
                    val viewData = toApiErrorViewData(AppContextProvider.getAppContext(), error)
                    trackingResult.postValue(
                        ViewResult.error(
                            errorMessage = viewData?.message,
                            error = viewData?.exception,
                            errorViewData = viewData
                        )
                    )
                }
            )
        }
    }
}
