/*
 * Keeps the seller's advert list screen state in one StateFlow of ViewResult, starting at Loading.
 * loadAds resets it to start, collects the use case's ad stream, maps each emission through the
 * section mapper and publishes non-null results as success. Stream or mapping failures become
 * error, and cancellation becomes cancelled. publishAds pushes already mapped data into the same
 * state.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import au.com.sollatra.globalsellmodule.domain.usecase.ManageAdsUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.toApiErrorViewData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import minolio.mapper.SellerAdvertListSectionMapper
import app.result.ViewResult

@Instrumented
class ManageAdsViewModel(
    private val manageAdsUseCase: ManageAdsUseCase,
    private val sellerAdvertListMap: SellerAdvertListSectionMapper
) : ViewModel() {

    /**
     * Private mutable backing; uiState exposes it read-only.
     */
    private val mutableState =
        MutableStateFlow<ViewResult<SellerAdvertListSectionViewData>>(ViewResult.Loading())
    val uiState: StateFlow<ViewResult<SellerAdvertListSectionViewData>> = mutableState

    fun publishAds(data: SellerAdvertListSectionViewData) {
        mutableState.value = ViewResult.success(data)
    }

    fun loadAds(auth: String, memberId: String, context: Context? = AppContextProvider.getContext()) {
        viewModelScope.launch(Dispatchers.Main) {
            mutableState.value = ViewResult.start()

            manageAdsUseCase.observeListOfAds(auth, memberId)
                .map {
                    sellerAdvertListMap.executeMapping(it)
                }.catch { e ->
                    val errorData = toApiErrorViewData(context, e)
                    mutableState.value = ViewResult.error(errorData?.message, errorData)
                }.onCompletion { throwable ->
                    if (throwable is CancellationException) {
                        // Errors already handled by catch never reach onCompletion, so only
                        // cancellation, such as viewModelScope being cleared, lands here.
                        mutableState.value = ViewResult.cancelled(throwable.message)
                    }
                }.collect {
                    // A null mapping result leaves the previous state unchanged.
                    it?.let { ads -> mutableState.value = ViewResult.success(ads) }
            }
        }
    }
}
