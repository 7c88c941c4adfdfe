/*
 * Loads the select-upsell page: getSelectUpsell collects the use case flow, maps each item through
 * the page mapper, caches the result and publishes started, success or error through state.
 * setSellerId should come first, because the seller id is sent as the url.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.extensions.toApiErrorViewData
import app.result.ViewResult
import app.sell.mapper.SellerCreateAdSelectUpsellPageMapper
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectUpsellPageViewData
import au.com.sollatra.globalsellmodule.domain.usecase.SelectUpsellUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class SellerCreateAdSelectUpsellViewModel(
    private val selectUpsellUseCase: SelectUpsellUseCase,
    private val sellerCreateAdSelectUpsellPageMapper: SellerCreateAdSelectUpsellPageMapper
) : BaseViewModel() {

    private var pageViewData: SellerCreateAdSelectUpsellPageViewData? = null
    private val mutableState = MutableStateFlow<ViewResult<SellerCreateAdSelectUpsellPageViewData>>(ViewResult.Loading())
    val state: StateFlow<ViewResult<SellerCreateAdSelectUpsellPageViewData>> = mutableState

    private var sellerId: String? = null
    /**
     * The context defaults to the app context at call time and is only used to build error view
     * data. A null sellerId becomes an empty url.
     */
    fun getSelectUpsell(auth: String, memberId: String, context: Context? = AppContextProvider.getContext()) {
        viewModelScope.launch(Dispatchers.Default) {
            mutableState.value = ViewResult.start()
            // Because catch sits after map, both use-case and mapper failures become an error
            // state. Exceptions thrown inside collect are not caught.
            selectUpsellUseCase.observeSelectUpsell(
                auth = auth,
                url = sellerId ?: "",
                memberId = memberId
            )
                .map { data  -> sellerCreateAdSelectUpsellPageMapper.executeMapping(data) }
                .catch { error -> mutableState.value = ViewResult.error(error.message, toApiErrorViewData(context, error)) }
                .collect { pageViewData ->
                    this@SellerCreateAdSelectUpsellViewModel.pageViewData = pageViewData
                    // The cache takes null too, but only a non-null page moves state to success.
                    // Otherwise state stays at the started value.
                    pageViewData?.let { page -> mutableState.value = ViewResult.success(page) }
                }
        }
    }
    fun getPageViewData(): SellerCreateAdSelectUpsellPageViewData? = pageViewData

    fun setPageViewData(data: SellerCreateAdSelectUpsellPageViewData?) {
        pageViewData = data
    }

    fun setSellerId(value: String?) {
        sellerId = value
    }

    fun getSellerId(): String? = sellerId
}
