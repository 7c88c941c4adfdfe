/*
 * Loads the sell landing screen and publishes it through state flows. fetchLanding runs the use
 * case on Dispatchers.Default, maps a successful result into landingData, and emits either a
 * success or an error state. landingState carries the full-screen result, while
 * isFilterLandingLoading only marks refreshes made without the full loader. fetchLandingIfNeeded
 * treats landingData as a cache and fetches only while it is null.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell

import actions.SelraNoMapper
import androidx.lifecycle.viewModelScope
import app.extensions.toApiErrorViewData
import app.mapping.result.Result2 as Result
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell.MerlinSellUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Instrumented
class MerlinSellViewModel(
    private val sellUseCase: MerlinSellUseCase,
    val actionMapper: SelraNoMapper,
    private val merlinSellMapper: MerlinSellMapper
) : MerlinViewModel() {

    var landingData: MerlinSellViewData? = null

    private val _landingState = MutableStateFlow<ViewResult<MerlinSellViewData>>(ViewResult.idle())
    val landingState: StateFlow<ViewResult<MerlinSellViewData>> = _landingState.asStateFlow()

    private var _isFilterLandingLoading = MutableStateFlow(false)
    val isFilterLandingLoading: StateFlow<Boolean> = _isFilterLandingLoading.asStateFlow()

    /**
     * Retry is switched on, so every error state this emits offers a retry.
     */
    private suspend fun emitError(exception: Exception) {
        val error = toApiErrorViewData(AppContextProvider.context, exception, null)
        error.showRetry = true
        _landingState.emit(
            ViewResult.error(
                error.message,
                error
            )
        )
    }

    /**
     * With willShowLoader true the screen shows a loading state. With it false, isRefreshing true
     * raises only the filter flag, and false for both shows no loading at all.
     */
    fun fetchLanding(willShowLoader: Boolean = true, isRefreshing: Boolean = false) {
         viewModelScope.launch(Dispatchers.Default){
             if(willShowLoader){
                 _landingState.emit(ViewResult.loading())
             } else {
                 if(isRefreshing){
                     _isFilterLandingLoading.emit(true)
                 }
             }
             val resultSellInfo = sellUseCase.getSellLanding()
             when (resultSellInfo) {
                 is Result.Error -> {
                     // The flag is cleared only when it may have been raised, that is, when the
                     // full loader was not used.
                     if(!willShowLoader)_isFilterLandingLoading.value = false
                     emitError(resultSellInfo.exception)
                 }
                 is Result.Success -> {
                     landingData = merlinSellMapper.mapToViewData(resultSellInfo.data)
                     this@MerlinSellViewModel.trackScreenMetaData(landingData?.metaData)
                     if(!willShowLoader)_isFilterLandingLoading.value = false
                     val sellData = landingData
                     // A successful response whose mapped data is null is still reported as an
                     // error, though landingData keeps the mapped value.
                     if(sellData?.data == null){
                         emitError(Exception())
                     }else {
                         updateActionList(landingData?.metaData)
                         _landingState.emit(ViewResult.success(sellData))
                     }
                 }
             }
         }
    }


    fun fetchLandingIfNeeded(){
        if(landingData == null){
            fetchLanding()
        }
    }
}
