/*
 * Posts form bodies and location lookups to a URL and shows the mapped list data, merging each
 * response into the screen data already held. reRequestContent and postForm both go through
 * requestContent, which signals loading, posts the body with a user-level string from the metadata
 * cache, maps the result and merges it into listData. It then emits success, an error or a
 * dismissal. postLocation maps an autocomplete response into a partial and merges it the same way.
 * setUrl must run before reRequestContent, which does nothing while url is null.
 */
package au.com.sollatra.buyingmodule.ui.merlin.generic

import app.merlin.mapper.MerlinDataListMapper
import androidx.lifecycle.viewModelScope
import app.autocomplete.mapper.AutoCompleteResponseMapper
import actions.SelraNoMapper
import app.events2.ActionEvents
import app.tracking.TrackingErrorData
import app.extensions.toApiErrorViewData
import app.mapping.result.Result2
import app.metadata.util.findRefreshScreenMetaData
import app.result.ViewResult
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.RequestBody

/**
 * ViewModel that loads Merlin generic screens and posts their forms and location lookups.
 */
@Instrumented
class MerlinGenericViewModel(
    private val merlinStockDetailsMapper: MerlinDataListMapper,
    private val autoCompleteResponseMapper: AutoCompleteResponseMapper,
    private val actionMapper: SelraNoMapper,
    private val merlinFormUseCase: MerlinGenericFormUseCase,
) : MerlinViewModel() {
    /**
     * Starts as loading. Later it holds start, success or error, and requests without the custom
     * loader move it back to start.
     */
    private val contentState =
        MutableStateFlow<ViewResult<MerlinDataListViewData?>>(ViewResult.loading())
    val contentStateFlow = contentState.asStateFlow()
    /**
     * Flag for the custom loader. postForm and postLocation use it instead of resetting
     * contentState, so the current content stays visible while they run.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingStateFlow = loadingState.asStateFlow()
    private val dismissState = MutableStateFlow(false)
    /** Turns true when the response hands over to an enquiry form that dismisses this modal. */
    val dismissStateFlow = dismissState.asStateFlow()
    var url: String? = null
        private set
    /**
     * Accumulated screen data: the first mapped response is stored as it is, and every later
     * response is merged into it.
     */
    private var listData: MerlinDataListViewData? = null
    /**
     * Turns the exception into API error view data with retry and close shown, tracks it, then
     * emits the error state. It never touches loadingState, so callers must clear the loader
     * themselves.
     */
    private suspend fun handleException(e: Exception) {
        val apiError = toApiErrorViewData(AppContextProvider.context, e)
        apiError.showRetry = true
        apiError.showCloseButton = true
        baseTracker.sendTracking(
            TrackingViewData(
                error = TrackingErrorData.ApiError.from(apiError)
            )
        )
        contentState.emit(ViewResult.error(apiError.message, apiError))
    }

    /**
     * A refresh-screen entry whose action targets "enquiryForm" becomes the primary action. The
     * method returns true only when that action dismisses the current modal or view. The refresh
     * entry is then removed, so processMetaData gets only the remaining entries. A null list
     * passes null through and returns false.
     */
    private fun checkHasEnquiryForm(metaData: List<TQMetaDataViewData>?): Boolean {
        var result = false
        // Works on a copy, so removing the refresh entry leaves the mapped response's own metadata
        // list unchanged.
        val loadMetaData = metaData?.toMutableList()
        metaData?.let {
            val refreshScreen = it.findRefreshScreenMetaData()
            refreshScreen?.selraNo?.let {
                if (it.data?.screenId == "enquiryForm") {
                    ActionEvents.setPrimaryAction(it)
                    result = it.data?.dismissCurrentModal == true || it.data?.dismissCurrentView == true
                }
            }
            if (refreshScreen != null) {
                loadMetaData?.remove(refreshScreen)
            }
        }
        processMetaData(loadMetaData)
        return result
    }

    /**
     * useCustomLoader chooses how progress is shown. True raises loadingState; false emits the
     * start state into contentState.
     */
    private fun requestContent(url: String, requestBody: RequestBody, useCustomLoader: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            if (useCustomLoader) {
                loadingState.emit(true)
            } else {
                contentState.emit(ViewResult.start())
            }
            val userLevel = metaDataCache.buildActiveString(
                screenFilter,
            )
            val result = merlinFormUseCase.postForm(url, requestBody, userLevel)
            var showLoading = false
            when (result) {
                is Result2.Error -> {
                    handleException(result.exception)
                    if (useCustomLoader) {
                        loadingState.emit(false)
                    }
                    // Returning here skips the final emit, so the error state from handleException
                    // stays on screen.
                    return@launch
                }

                is Result2.Success<*> -> {
                    val newData = merlinStockDetailsMapper.mapToViewData(result.data as MerlinDataListData?)
                    // When mergeScreen reports a change, the held data gets a fresh random id, so
                    // the emitted value differs from the one before.
                    if (listData == null) {
                        listData = newData
                    } else {
                        if (mergeScreen(listData, newData)) {
                            listData = listData?.copy(id = UUID.randomUUID().toString())
                        }
                    }
                    // Only the new response's metadata is checked, not metadata already merged
                    // into listData.
                    showLoading = checkHasEnquiryForm(newData?.metaData)
                    if (useCustomLoader) {
                        loadingState.emit(false)
                    }
                }
            }
            // Enquiry-form handover: the loader stays on and the dismiss flag is raised, and no
            // content is emitted.
            if (showLoading) {
                loadingState.emit(true)
                dismissState.emit(true)
            } else {
                // Success is emitted only when the merged data has a data payload. Otherwise a "No
                // data" error is emitted and tracked.
                listData?.data?.let {
                    contentState.emit(ViewResult.success(data = listData))
                } ?: run {
                    contentState.emit(
                        ViewResult.error("No data")
                    )
                    trackNoData()
                }
            }

        }
    }

    /**
     * Re-posts an empty form body to the stored url and shows progress through the start state
     * rather than the custom loader.
     */
    fun reRequestContent() {
        url?.let {
            requestContent(it, buildEmptyFormBody(), false)
        }
    }

    fun postLocation(
        url: String,
        id: String,
        validations: List<TQValidationResult>
    ) {
        // The body is built on the calling thread before the coroutine starts, from the
        // validations as they are at call time.
        val requestBody = generateFormBody(id, validations)
        viewModelScope.launch(Dispatchers.Default) {
            loadingState.emit(true)
            val result = merlinFormUseCase.postLocationLookup(
                url,
                requestBody
            )
            when (result) {
                is Result2.Error -> {
                    handleException(result.exception)
                    loadingState.emit(false)
                    return@launch
                }

                is Result2.Success<*> -> {
                    val newData = listData
                    // Picks the first form manager whose id contains "location" and has at least
                    // one element. Its formId and the field id of its first autocomplete element
                    // are set on the shared mapper before mapping, and both become null when no
                    // form matches.
                    val submitId = newData?.formManagers?.firstOrNull { fManager ->
                        fManager.formId.contains("location") && fManager.elements.isNotEmpty()
                    }
                    autoCompleteResponseMapper.submitId = submitId?.formId
                    autoCompleteResponseMapper.submitUrl = (
                        submitId?.elements?.filterIsInstance<TQAutoCompleteViewData>()?.firstOrNull()?.fieldId
                    )
                    val data =
                        autoCompleteResponseMapper
                            .toAutoCompleteResponseViewData(result.data as TQAutoCompleteResponseData)
                    val newScreenData = listData
                    val partial: HashMap<String, TQPartialViewData> = HashMap()
                    // If mapping yields null, the partial map stays empty and the merge receives a
                    // screen with no partials.
                    data?.let {
                        partial["location-filters-container"] = TQPartialViewData(
                            content = data,
                            partialId = "location-filters-container"
                        )
                    }
                    // The lookup result is wrapped as a screen whose only partial is the location
                    // container, so mergeScreen can place it into the held data.
                    val newResultData = TQScreenBaseViewData(
                        partials = partial
                    )
                    val updated = mergeScreen(newScreenData, newResultData)
                    if (updated) {
                        listData = listData?.copy(id = UUID.randomUUID().toString())
                    }
                }
            }
            // On success the loader is cleared here. The error branch has already cleared it
            // before returning.
            loadingState.emit(false)
            listData?.data?.let {
                contentState.emit(ViewResult.success(data = listData))
            } ?: run {
                contentState.emit(
                    ViewResult.error("No data")
                )
                trackNoData()
            }
        }
    }

    /**
     * Uses the custom loader, so the current content stays while the form posts. formPostBack may
     * be null and goes straight to generateFormBody.
     */
    fun postForm(
        url: String,
        id: String,
        validations: List<TQValidationResult>,
        formPostBack: String?
    ) {
        requestContent(
            url,
            generateFormBody(id, validations, formPostBack),
            true
        )
    }

    /**
     * Sets contentState directly on the calling thread and leaves listData alone, so the next
     * merge still starts from the previously held data.
     */
    fun updateContent(viewData: MerlinDataListViewData) {
        viewData.data?.let {
            contentState.value = ViewResult.success(data = viewData)
        } ?: let {
            contentState.value = ViewResult.error("No data")
            trackNoData()
        }
    }

    fun setUrl(listUrl: String?) {
        url = listUrl
    }

    fun getActionMapper() = actionMapper
}
