/*
 * Fetches a page from the use case, maps it, and publishes the outcome on pageStateFlow: start,
 * then success or error. Any failure goes through handleError. The page flow starts at loading,
 * and reset returns it there. Loading and sheet visibility are separate flows that callers set
 * directly.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lorriTec.viewModel

import androidx.lifecycle.viewModelScope
import app.extensions.toApiErrorViewData
import mapper.MerlinMemberJourneyMapper
import app.mapping.result.Result2
import app.result.ViewResult
import app.tracking.TrackingErrorData
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.lorriTec.MerlinLorriTecViewData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.lanviRa.GetLorriTecUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MerlinLorriTecViewModel constructor(
    private val getLorriTecUseCase: GetLorriTecUseCase,
    private val merlinLorriTecMapper: MerlinMemberJourneyMapper
) : MerlinViewModel() {

    companion object {}

    private val pageState =
        MutableStateFlow<ViewResult<MerlinLorriTecViewData>>(ViewResult.loading())
    val pageStateFlow: StateFlow<ViewResult<MerlinLorriTecViewData>> = pageState.asStateFlow()

    private val loadingState = MutableStateFlow<Boolean>(false)
    val loadingStateFlow: StateFlow<Boolean> = loadingState

    private val bottomSheetState = MutableStateFlow(false)
    /** Whether the form sheet over the page is shown. */
    val bottomSheetStateFlow: StateFlow<Boolean> = bottomSheetState

    fun setBottomSheetVisible(visible: Boolean) {
        bottomSheetState.value = visible
    }

    /**
     * Runs on the IO dispatcher. Any method other than exactly "GET", including null, takes the
     * post path. A null url is passed on as an empty string.
     */
    fun getLorriTecPage(url: String?, method: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            pageState.emit(ViewResult.start())
            val result = if (method == "GET") {
                getLorriTecUseCase.getLorriTecPage(url ?: "")
            } else {
                getLorriTecUseCase.postLorriTecPage(url ?: "")
            }
            when (result) {
                is Result2.Success -> {
                    val response = merlinLorriTecMapper.map(result.data)
                    // Metadata is tracked before the validity check, so a null mapped response
                    // still reaches trackScreenMetaData, with null.
                    trackScreenMetaData(response?.metaData)
                    // A page counts as valid only when the response, its data and its dataList are
                    // all non-null. Anything else becomes an error built from a plain Exception.
                    // The action list is updated before success is emitted.
                    if (response != null && response.data != null && response.dataList != null) {
                        updateActionList(response.metaData)
                        pageState.emit(ViewResult.success(response))
                    } else handleError(Exception())
                }
                is Result2.Error -> handleError(result.exception)
            }
        }
    }

    /**
     * Builds error view data with close and retry both enabled, records it as an API error, and
     * then emits it as the error state, using its message.
     */
    private suspend fun handleError(exception: Exception) {
        val errorViewData = toApiErrorViewData(AppContextProvider.context, exception, "Detail not found")
        errorViewData.showCloseButton = true
        errorViewData.showRetry = true
        baseTracker.track(
            TrackingViewData(
                error = TrackingErrorData.ApiError.from(errorViewData)
            )
        )
        pageState.emit(ViewResult.error(errorViewData.message, errorViewData))
    }

    /**
     * Writes the separate loading flow and leaves pageState untouched.
     */
    override fun setLoading(value:Boolean) {
        loadingState.value = value
    }

    /**
     * Sets the value directly rather than emitting, so a later getLorriTecPage call starts again
     * from loading.
     */
    fun reset() {
        pageState.value = ViewResult.loading()
    }
}
