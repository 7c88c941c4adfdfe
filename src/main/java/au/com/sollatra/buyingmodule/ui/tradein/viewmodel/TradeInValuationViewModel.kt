/*
 * Fetches a trade-in valuation through the use case and publishes the outcome to observers as a
 * ViewResult. Each fetch first sets a reset state at once, then runs the use case on
 * Dispatchers.Default. Success data goes through the section mapper, and an error is turned into
 * error view data built from the application context. Results are posted, so observers receive
 * them on the main thread after the reset.
 */
package au.com.sollatra.buyingmodule.ui.tradein.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.toApiErrorViewData
import app.mapping.result.Result2 as Result
import app.result.ViewResult
import app.tradein.TradeInValuationSectionMapper
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.api.domain.interactor.tradein.usecase.GetTradeInValuationUseCase
import au.com.sollatra.retailbasemodule.sectionview.valuation.model.TradeInValuationSectionViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TradeInValuationViewModel(
    private val getTradeInValuationUseCase: GetTradeInValuationUseCase,
    private val tradeInValuationSectionVDMapper: TradeInValuationSectionMapper,
) : BaseViewModel() {

    /**
     * Backing state for the screen; the payload is nullable because the error branch may carry no
     * view data.
     */
    private val valuationLiveData = MutableLiveData<ViewResult<TradeInValuationSectionViewData?>>()

    val liveData: MutableLiveData<ViewResult<TradeInValuationSectionViewData?>>
        get() = valuationLiveData

    fun fetchTradeInValuationData(requestData: TradeInValuationRequestData) {
        resetData()
        // The use case runs off the main thread, which is why both branches use postValue rather
        // than assigning value.
        viewModelScope.launch(Dispatchers.Default) {
            when (
                val result =
                    getTradeInValuationUseCase.getTradeinValuation(appVersion ?: "", environmentName ?: "", requestData)
            ) {
                is Result.Success -> {
                    // Called before the mapped data is posted.
                    showSuccessState()

                    valuationLiveData.postValue(
                        ViewResult.success(
                            tradeInValuationSectionVDMapper.executeMapping(result.data)
                        )
                    )
                }

                is Result.Error -> {
                    // If this returns null, the error result carries a null message and null data.
                    val data = toApiErrorViewData(AppContextProvider.getContext(), result.exception)

                    valuationLiveData.postValue(
                        ViewResult.error(
                            data?.message,
                            data,
                        )
                    )
                }
            }
        }
    }

    private fun resetData() {
        // Assigning value takes effect at once, unlike postValue, so observers see the reset
        // before any result from the coroutine; it also means fetchTradeInValuationData must be
        // called on the main thread.
        valuationLiveData.value = ViewResult.reset()
    }
}
