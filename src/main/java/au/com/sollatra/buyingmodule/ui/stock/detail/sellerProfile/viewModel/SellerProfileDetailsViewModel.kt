/*
 * Loads a seller's profile details on the view model scope and publishes the outcome as a
 * ViewResult in sellerProfileDetailsLiveData. fetchSellerProfileDetails shows loading, builds the
 * request params and passes a fetch lambda, a success handler and an error handler to
 * processJobAsync. A Success result is mapped into a SellerProfileDetailsState. A non-Success
 * result is published as an empty error, and an exception as an error carrying API error view
 * data; each is paired with the matching base view model state call.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.events.Event
import app.extensions.toApiErrorViewData
import app.seller.mapping.SellerProfileDetailsMapper
import app.seller.mapping.SellerProfileDetailsState
import params.SellerProfileDetailsParams
import app.mapping.result.Result2 as RequestResult
import app.resources2.ExtendedResourceIds
import app.result.ViewResult
import viewevent.SellerProfileViewEvent

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.processJobAsync
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileDetailsData
import au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase.GetSellerProfileDetailsCoroutineUseCase

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerProfileDetailsViewModel(
    private val getSellerProfileDetailsCoroutineUseCase: GetSellerProfileDetailsCoroutineUseCase,
    private val sellerProfileDetailsVDMapper: SellerProfileDetailsMapper
) : BaseViewModel() {

    var networkId: String? = null

    var dataLoaded = false

    /**
     * It is set with postValue, so a value can come from a background thread; each fetch posts
     * exactly one of success, empty error or error.
     */
    val sellerProfileDetailsLiveData = MutableLiveData<ViewResult<SellerProfileDetailsState?>>()

    private val viewEventLiveData = MutableLiveData<Event<SellerProfileViewEvent>>()

    fun fetchSellerProfileDetails(networkId: String) {
        setShowLoading()

        // appVersion and environmentName are inherited and may be null; in that case they are sent
        // as empty strings.
        val params = SellerProfileDetailsParams(appVersion.orEmpty(), environmentName.orEmpty(), networkId)

        processJobAsync(
            viewModelScope,
            {
                fetchSellerProfileDetailsData(params)
            },
            {
                handleSellerProfileSuccess(it)
            },
            {
                handleSellerProfileError(it)
            }
        )
    }

    private suspend fun fetchSellerProfileDetailsData(
        params: SellerProfileDetailsParams
    ): RequestResult<SellerProfileDetailsData> {
        return getSellerProfileDetailsCoroutineUseCase.getSellerDetailsData(params)
    }

    private fun handleSellerProfileSuccess(it: RequestResult<SellerProfileDetailsData>) {
        // A request that completes can still return a non-Success RequestResult; that case is
        // treated as empty, not as an error.
        if (it is RequestResult.Success) {
            showSuccessState()
            val sellerProfileDetailsState = sellerProfileDetailsVDMapper.executeMapping(it.data)
            sellerProfileDetailsLiveData.postValue(ViewResult.success(sellerProfileDetailsState))
        } else {
            showEmptyState()
            // The message is null when AppContextProvider returns no context, so the empty result
            // then carries no text.
            sellerProfileDetailsLiveData.postValue(
                ViewResult.emptyError(
                    AppContextProvider.getContext()?.getString(
                        ExtendedResourceIds.emptyResultMessage
                    )
                )
            )
        }
    }

    private fun handleSellerProfileError(it: Exception) {
        showErrorState()
        // The exception becomes error view data; its message is the ViewResult message and the
        // whole object is the payload.
        val apiErrorViewData = toApiErrorViewData(AppContextProvider.getContext(), it)
        sellerProfileDetailsLiveData.postValue(
            ViewResult.error(
                apiErrorViewData.message,
                apiErrorViewData
            )
        )
    }
}
