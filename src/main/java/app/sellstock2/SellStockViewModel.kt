/*
 * Holds a sell-stock use case, a mapper and a LiveData slot for a mapped result wrapped in
 * ResourceResult, and disposes the use case when cleared.
 */
package app.sellstock2

import androidx.lifecycle.MutableLiveData
import app.result.ResourceResult
import app.sellstock.SellStockDataViewMapper
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.sellStock.model.SellStockDataView
import sellstock.usecase.SellStockUseCase

class SellStockViewModel(
    private val getSellStockUseCase: SellStockUseCase,
    private val sellStockDataViewMapper: SellStockDataViewMapper

): BaseViewModel() {
    private val tag = "SellStockViewModel"
    private val sellStockData = MutableLiveData<ResourceResult<SellStockDataView>>()

    override fun onCleared() {
        // The use case is disposed before the base class runs its own cleanup.
        getSellStockUseCase.dispose()
        super.onCleared()
    }
}
