/*
 * Loads a mitigation page for a caller-supplied url and publishes the outcome as a StateFlow of
 * ViewResult. fetchMitigation runs in viewModelScope on the IO dispatcher. It emits start, then
 * calls the use case. On success it maps the response, passes the metadata to updateActionList and
 * emits success. A use-case error, or a mapping that returns null, is sent to the tracker and
 * emitted as an error whose view data is always marked with status 404.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel

import androidx.lifecycle.viewModelScope
import app.extensions.toApiErrorViewData
import app.mapping.result.Result2
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import app.tracking.TrackingErrorData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import mapper.MitigationMapper
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.model.MitigationPageViewData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.mitigation.usecase.MerlinMitigationUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Instrumented
class MerlinMitigationViewModel(
    private val mitigationUseCase: MerlinMitigationUseCase,
    private val mitigationMapper: MitigationMapper
) : MerlinViewModel() {

    /**
     * Starts as loading before any fetch runs. pageStateFlow exposes the same state to collectors
     * as read-only.
     */
    private val _pageState: MutableStateFlow<ViewResult<MitigationPageViewData>> =
        MutableStateFlow(ViewResult.loading())
    val pageStateFlow: StateFlow<ViewResult<MitigationPageViewData>> = _pageState.asStateFlow()

    /**
     * Must be set before fetchMitigation is called. Reading it while unset throws
     * UninitializedPropertyAccessException inside the launched coroutine.
     */
    lateinit var url: String

    fun fetchMitigation() {
        viewModelScope.launch(Dispatchers.IO) {

            // Emitted on every fetch, so a retry moves the state away from an earlier success or
            // error.
            _pageState.emit(ViewResult.start())

            when (val result = mitigationUseCase.getMitigationPage(url)) {
                is Result2.Error -> {
                    // The tracked message is taken from the exception and may be null.
                    baseTracker.track(trackingViewData = TrackingViewData(error = TrackingErrorData.ApiError(message = result.exception.message)))
                    val errorData = buildErrorViewData(result.exception)
                    _pageState.emit(ViewResult.error(errorMessage = result.exception.message, errorViewData = errorData))
                }
                is Result2.Success -> {
                    // A null mapping result counts as a missing page and goes down the same path
                    // as an error, not success.
                    val mitigationResult = mitigationMapper.map(result.data)

                    mitigationResult?.let {
                        // The metadata is handed over before success is emitted, so both happen
                        // within the same fetch.
                        updateActionList(it.metaData)
                        _pageState.emit(ViewResult.success(data = it))
                    } ?: run {
                        baseTracker.track(trackingViewData = TrackingViewData(error = TrackingErrorData.ApiError(message = "Not found")))
                        // With no exception, the error view data falls back to the "Not found"
                        // message.
                        val errorData = buildErrorViewData(error = null)
                        _pageState.emit(ViewResult.error(errorMessage = "Not found", errorViewData = errorData))
                    }
                }
            }
        }
    }

    /**
     * Every failure, whatever the exception, is flagged as not found (status 404, see isNotFound),
     * with "Not found" as the fallback message.
     */
    private fun buildErrorViewData(error: Exception?): APIErrorViewData {
        return toApiErrorViewData(AppContextProvider.context, error, "Not found").copy(httpStatusCode = "404")
    }
}
