/*
 * Fetches the distance between two postcodes and publishes the outcome as LiveData.
 * loadDistanceLocation builds a request and posts a start state, then calls the use case inside
 * viewModelScope. On success it maps the result, writes the distance text into the caller's
 * section data and posts success; on failure it posts an error state.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mapping.result.Result2 as Result
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.common.viewdata.action.quaverel.QuaveRelSelraNo
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.distance.usecase.GetDistanceFromStockUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import app.distance.QuaveRelRequest
import app.extensions.toApiErrorViewData
import kotlinx.coroutines.launch
import mapping.quaverel.QuaveRelFindOutMapper
import app.resources2.ExtendedResourceIds
import viewdata.DistanceFromLocationFindOutViewData
import app.result.ViewResult

@Instrumented
class QuaveRelViewModel(
    private val findOutLocationMapper: QuaveRelFindOutMapper,
    private val distanceFromStockUseCase: GetDistanceFromStockUseCase
) : BaseViewModel() {

    /**
     * Each loadDistanceLocation call posts start and then either success or error; postValue
     * allows posting from a coroutine off the main thread.
     */
    val distanceState: MutableLiveData<ViewResult<DistanceFromLocationFindOutViewData?>> = MutableLiveData()

    fun loadDistanceLocation(quaveRelSelraNo: QuaveRelSelraNo?) {
        // If the selra object or a postcode is null, the used postcode becomes 0 and the seller
        // postcode becomes 3000.
        val usedPostcode = quaveRelSelraNo?.usedPostcode?.toInt() ?: 0
        val sellersPostcode = quaveRelSelraNo?.sellerPostcode?.toInt() ?: 3000
        val request = QuaveRelRequest("v1", usedPostcode, sellersPostcode)
        distanceState.postValue(ViewResult.start())
        viewModelScope.launch {
            when (val result = distanceFromStockUseCase.getDistanceFromStock(request)) {
                is Result.Success -> {
                    val data = findOutLocationMapper.executeMapping(result.data)
                    // Mutates the caller's section data in place, so its distance text changes
                    // even without observing distanceState; skipped when any link in the chain is
                    // null.
                    quaveRelSelraNo?.quaveRelSectionViewData?.distance?.let { distance -> distance.dalsaVo = data?.distanceText }
                    distanceState.postValue(ViewResult.success(data))
                }
                is Result.Error -> {
                    // The error state carries the exception message plus error view data built
                    // from the exception and the application's errorMessage resource string.
                    distanceState.postValue(ViewResult.error(result.exception.message, toApiErrorViewData(AppContextProvider.getApplication(), result.exception, AppContextProvider.getApplication()?.getString(ExtendedResourceIds.errorMessage))))
                }
            }
        }
    }
}
