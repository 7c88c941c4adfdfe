/*
 * Loads a page of vehicle-selling data and exposes its load state as a ViewResult stream.
 * getSellMyVehicle sets a start state, then collects the use case's flow on the IO dispatcher.
 * Each item goes through the mapper, and each non-null result becomes a success state. Errors
 * become an error state, and cancellation becomes a cancelled state. postPage can replace the
 * state directly at any time.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.domain.entity.page.SellMyVehiclePageViewData
import au.com.sollatra.globalsellmodule.domain.usecase.SellMyVehicleUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.toApiErrorViewData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import app.sell.mapper.SellMyVehiclePageMapper
import app.result.ViewResult

@Instrumented
class SellMyVehicleViewModel(
    private val sellMyVehicleUseCase: SellMyVehicleUseCase,
    private val sellMyVehiclePageMapper: SellMyVehiclePageMapper,
) : BaseViewModel() {

    /**
     * Observers see Loading until the first call changes it.
     */
    private val state = MutableStateFlow<ViewResult<SellMyVehiclePageViewData>>(ViewResult.Loading())
    val stateFlow: StateFlow<ViewResult<SellMyVehiclePageViewData>> = state

    private var pageData: SellMyVehiclePageViewData? = null

    fun getSellMyVehicle(landingPageUrl: String, context: Context? = AppContextProvider.getContext()) {
        viewModelScope.launch(Dispatchers.IO) {
            state.value = ViewResult.start()
            sellMyVehicleUseCase.observeSellMyVehicle(landingPageUrl)
                .map { sellMyVehiclePageMapper.executeMapping(it) }
                .catch { error ->
                    val viewData = toApiErrorViewData(context, error)
                    // catch only sees failures from the use case flow or the mapper, not from the
                    // collect block below.
                    state.value = ViewResult.error(viewData.message, viewData)
                }
                .onCompletion { cause ->
                    if (cause is CancellationException) {
                        // Fires when viewModelScope is cancelled mid-load; normal completion and
                        // errors leave the state as is.
                        state.value = ViewResult.cancelled(cause.message)
                    }
                }
                .collect {
                    pageData = it
                    // A null mapping result is still stored in pageData, but it leaves the
                    // published state unchanged.
                    it?.let { page -> state.value = ViewResult.success(page) }
                }
        }
    }

    fun postPage(value: SellMyVehiclePageViewData) {
        // A later emission from a load that is still running will overwrite this value.
        state.value = ViewResult.success(value)
    }
}
