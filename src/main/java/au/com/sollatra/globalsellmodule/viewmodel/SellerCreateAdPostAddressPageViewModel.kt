/*
 * Relays network request states into LiveData for a seller ad's address page.
 * `getStickerAddressData` collects the inherited `requestViewModel` state, maps page data through
 * `addressMapper`, and then issues the GET request. `setStateFlowObserverForRequestTypeAndThen`
 * pairs one of two injected flows with its LiveData, relays its start, success, error and
 * cancelled states, and then passes that flow to a callback. Collection runs on `Dispatchers.IO`,
 * so every update goes through `postValue`.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPostAddressPageData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPostAddressPageViewData
import au.com.sollatra.globalsellmodule.util.RequestStateType
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.toApiErrorViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.sell.mapper.SellerCreateAdPostAddressPageMapper
import app.injection.MinoLioStrings
import app.result.ViewResult

@Instrumented
class SellerCreateAdPostAddressPageViewModel(
    private val addressMapper: SellerCreateAdPostAddressPageMapper,
    private val fetchPaymentFlow: MutableStateFlow<ViewResult<Any>>,
    private val postStickerAddressFlow: MutableStateFlow<ViewResult<Any>>
) : BaseRequestViewModel() {

    /**
     * Each public getter returns the same backing `MutableLiveData` as its private field, so
     * observers see every value posted here.
     */
    private val _pageState = MutableLiveData<ViewResult<SellerCreateAdPostAddressPageViewData>>()
    val pageLiveData: MutableLiveData<ViewResult<SellerCreateAdPostAddressPageViewData>> get() = _pageState

    private val _postStickerAddressState = MutableLiveData<ViewResult<Any>>()
    val postStickerAddressLiveData: MutableLiveData<ViewResult<Any>> get() = _postStickerAddressState

    private val _fetchPaymentState = MutableLiveData<ViewResult<Any>>()
    val fetchPaymentLiveData: MutableLiveData<ViewResult<Any>> get() = _fetchPaymentState

    /**
     * Nothing in this class assigns this field; it stays null until a caller sets it.
     */
    var pageViewData: SellerCreateAdPostAddressPageViewData? = null

    /**
     * Nothing here assigns this property, and reading it before a caller does throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var submitActionVD: MinoLioSelraNo

    /**
     * Each call launches one more collector on `requestViewModel.state`, so calling it repeatedly
     * leaves several collectors posting to `_pageState`.
     */
    fun getStickerAddressData(url: String, params: Map<String, String>?) {
        viewModelScope.launch(Dispatchers.IO) {
            // `collectLatest` cancels handling of the previous state when a new one arrives, so
            // only the newest result is mapped and posted.
            requestViewModel.state.collectLatest { viewStatus: ViewResult<Any> ->
                when (viewStatus) {
                    is ViewResult.Start -> _pageState.postValue(ViewResult.start())
                    is ViewResult.Success<*> -> {
                        // The success payload must be `SellerCreateAdPostAddressPageData` for the
                        // mapper to accept it.
                        val data = viewStatus.data as SellerCreateAdPostAddressPageData
                        val mappedData = addressMapper.executeMapping(data)
                        // A null result from the mapper falls through to `run` and becomes an
                        // error state instead of a success.
                        mappedData?.let {
                            _pageState.postValue(ViewResult.success(it))
                        } ?: run {
                            // Mapping gave no view data: report a generic error message
                            _pageState.postValue(
                                ViewResult.error(
                                    AppContextProvider.getContext()?.getString(MinoLioStrings.mappingErrorMessage)
                                )
                            )
                        }
                    }
                    is ViewResult.Error -> {
                        // The error is turned into view data with the app context; if that yields
                        // null, the posted message and view data are both null.
                        val errorViewData: APIErrorViewData? =
                            toApiErrorViewData(AppContextProvider.getContext(), viewStatus.error)

                        _pageState.postValue(
                            ViewResult.error(
                                errorMessage = errorViewData?.message,
                                errorViewData = errorViewData
                            )
                        )
                    }
                    is ViewResult.OperationCancelled -> {
                        // The cancellation message is forwarded unchanged.
                        _pageState.postValue(
                            ViewResult.cancelled(
                                cancellationMessage = viewStatus.cancellationMessage
                            )
                        )
                    }
                    else -> { }
                }
            }
        }
        // `launch` returns at once, so the request is issued right after the collector is
        // scheduled, on the caller's thread.
        requestViewModel
            .getRequest<Any>(url = url, params = params)
    }

    fun setStateFlowObserverForRequestTypeAndThen(
        requestStateType: RequestStateType,
        doAfterObserve: (flow: MutableStateFlow<ViewResult<Any>>) -> Unit
    ) {
        // The `when` has no `else`, so it must cover every `RequestStateType`; a new type has to
        // be paired here before this compiles.
        val (selectedRequestState, selectedLiveData) = when (requestStateType) {
            // For example, `FETCH_PAYMENT_DATA` sends each state from `fetchPaymentFlow` to
            // `fetchPaymentLiveData`.
            RequestStateType.FETCH_PAYMENT_DATA -> fetchPaymentFlow to _fetchPaymentState
            RequestStateType.POST_STICKER_ADDRESS_FORM -> postStickerAddressFlow to _postStickerAddressState
        }
        viewModelScope.launch(Dispatchers.IO) {
            selectedRequestState
                .collectLatest { viewStatus: ViewResult<Any> ->
                    when (viewStatus) {
                        is ViewResult.Start -> {
                            selectedLiveData.postValue(ViewResult.start())
                        }
                        is ViewResult.Success -> {
                            // Unlike the page request, success data is passed on without mapping
                            // or casting.
                            selectedLiveData.postValue(
                                ViewResult.success(
                                    data = viewStatus.data
                                )
                            )
                        }
                        is ViewResult.Error -> {
                            // Errors are converted the same way as in `getStickerAddressData`, so
                            // both paths give observers the same error shape.
                            val errorViewData: APIErrorViewData? =
                                toApiErrorViewData(AppContextProvider.getContext(), viewStatus.error)

                            selectedLiveData.postValue(
                                ViewResult.error(
                                    errorMessage = errorViewData?.message,
                                    errorViewData = errorViewData
                                )
                            )
                        }
                        is ViewResult.OperationCancelled -> {
                            selectedLiveData.postValue(
                                ViewResult.cancelled(
                                    cancellationMessage = viewStatus.cancellationMessage
                                )
                            )
                        }
                        else -> { }
                    }
                }
        }
        // The callback gets the same flow that is being observed, so anything emitted into it
        // reaches the selected LiveData. It runs right after `launch`, not after collection has
        // started.
        doAfterObserve(selectedRequestState)
    }

}
