/*
 * Loads the lanviRa screen and exposes it as two state flows: dataState carries loading, success
 * or error, and loadingState marks a quiet refresh. A fetch runs the use case on the IO dispatcher
 * and maps the result. It then stores the result as the current view data and tracks its metadata.
 * Finally it publishes success, or a full-screen error when the call fails or the mapped content
 * is missing.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lanviRa

import actions.SelraNoMapper
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.lanviRa.MerlinLanviRaUseCase
import app.extensions.toApiErrorViewData
import app.mapping.result.Result2
import app.result.ViewResult
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Instrumented
class MerlinLanviRaViewModel(
    private val sellUseCase: MerlinLanviRaUseCase,
    private val actionMapper: SelraNoMapper,
    private val merlinSavedCarMapper: MerlinLanviRaMapper,
) : MerlinViewModel() {

    /**
     * The last mapped result, read back by getCurrentViewData. Every successful fetch replaces it,
     * even with null.
     */
    private var currentViewData: MerlinLanviRaViewData? = null

    // Screen state observed by the UI, starting out as loading
    private val mutableDataState = MutableStateFlow<ViewResult<MerlinLanviRaViewData>>(ViewResult.loading())
    val dataState = mutableDataState.asStateFlow()

    // True while a refresh runs without the full loader
    private var mutableLoadingState = MutableStateFlow(false)
    val loadingState = mutableLoadingState.asStateFlow()

    /**
     * Converts the exception to error view data, makes it full screen and publishes it as the
     * error state on dataState.
     */
    private suspend fun emitError(exception: Exception) {
        toApiErrorViewData(
            context = AppContextProvider.getContext(),
            exception = exception,
            null,
        ).let { err ->
            err.isFullScreen = true
            mutableDataState.emit(
                ViewResult.error(
                    errorMessage = err.message,
                    errorViewData = err
                )
            )
        }
    }

    fun fetchListingSavedData(willShowLoader: Boolean = true,
                              isRefreshing: Boolean = false,
                              pageNumber: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            // With the loader on, the whole screen goes to start. Otherwise only an explicit
            // refresh raises loadingState, so a fetch with both flags false shows nothing while it
            // runs.
            if (willShowLoader) {
                mutableDataState.emit(ViewResult.start())
            } else if (isRefreshing) {
                mutableLoadingState.emit(true)
            }
            when (val result = sellUseCase.getLanviRa()) {
                is Result2.Error -> {
                    // Cleared whenever the loader was skipped, whether or not it had been raised.
                    if (!willShowLoader) mutableLoadingState.value = false
                    emitError(result.exception)
                }
                is Result2.Success -> {
                    setCurrentViewData(merlinSavedCarMapper.mapToViewData(result.data))
                    trackScreenMetaData(getCurrentViewData()?.metaData)
                    if (!willShowLoader) {
                        mutableLoadingState.value = false
                    }
                    // A null mapping, or mapped content without main data, ends as an error with a
                    // bare Exception. return@launch stops before success is emitted.
                    getCurrentViewData()?.let { data ->
                        if (data.data == null) {
                            emitError(Exception())
                            return@launch
                        }
                        updateActionList(getCurrentViewData()?.metaData)
                        mutableDataState.emit(ViewResult.success(data))
                    } ?: emitError(Exception())
                }
            }
        }
    }

    fun setCurrentViewData(data: MerlinLanviRaViewData?) {
        currentViewData = data
    }

    fun getCurrentViewData(): MerlinLanviRaViewData? = currentViewData
}
