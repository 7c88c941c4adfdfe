/*
 * Runs a one-shot fetch on the ViewModel's coroutine scope and turns its outcome into view state.
 * fetchData posts a loading marker first. Then fetchResource supplies a ViewResult of domain data,
 * and dispatchResult routes it to one post helper per outcome. Each helper writes the shared
 * resultLiveData and hasContent flag and calls the matching show hook. Success data passes through
 * mapper before it reaches the view.
 */
package au.com.sollatra.basemodule.util.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ViewResult
import app.extensions.emptyString
import app.extensions.toApiErrorViewData
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import kotlinx.coroutines.launch

abstract class CoroutinesFetchViewModel<D, VD> : BaseViewModel() {

    private val defaultErrorMessage = String.emptyString()

    abstract val resultLiveData: MutableLiveData<ViewResult<VD>>
    abstract val mapper: Mapper2<VD, D>
    abstract fun showError(errorMessage: String, apiErrorViewData: APIErrorViewData?)
    private fun postEmpty() {
        hasContent.set(false)
        resultLiveData.postValue(ViewResult.idle())
    }

    /**
     * Unlike postError, this passes neither a message nor error data to showError, so subclasses
     * see the empty state as an error with no details.
     */
    private fun postErrorEmpty() {
        hasContent.set(false)
        this.showErrorState()
        resultLiveData.postValue(ViewResult.emptyError())
        showError(String.emptyString(), null)
    }

    private fun postError(errorMessage: String, errorViewData: APIErrorViewData?) {
        hasContent.set(false)
        showErrorState()
        resultLiveData.postValue(ViewResult.error(errorMessage, errorViewData))
        showError(errorMessage, errorViewData)
    }

    /**
     * With showLoading true this posts Start and clears hasContent. With false it posts Complete
     * and leaves hasContent as it was.
     */
    private fun postLoading(showLoading: Boolean) {
        if (showLoading) {
            setShowLoading()
            hasContent.set(false)
            resultLiveData.postValue(ViewResult.start())
        } else {
            setShowLoading(true)
            resultLiveData.postValue(ViewResult.complete())
        }
    }

    /**
     * A Success whose data is null posts nothing, and any other ViewResult kind is ignored, so the
     * loading marker stays the current value. For example, an Error with a null message is posted
     * as an Error carrying defaultErrorMessage and its own errorViewData.
     */
    private fun dispatchResult(result: ViewResult<D>) {
        when (result) {
            is ViewResult.Success -> {
                result.data?.let { postSuccess(data = it) }
            }

            is ViewResult.Error -> {
                postError(
                    errorMessage = result.errorMessage ?: defaultErrorMessage,
                    errorViewData = result.errorViewData
                )
            }

            is ViewResult.EmptyState -> {
                postErrorEmpty()
            }

            is ViewResult.Idle -> {
                postEmpty()
            }
            else -> {}
        }
    }

    /**
     * A null mapping result is posted as an error built from the application context, but
     * showError is not called in that case.
     */
    private fun postSuccess(data: D) {
        val viewData = mapper.executeMapping(data)
        viewData?.let {
            showSuccessState()
            hasContent.set(true)
            resultLiveData.postValue(ViewResult.success(viewData))
            showViewData(viewData)
        } ?: run {
            showErrorState()
            hasContent.set(false)
            resultLiveData.postValue(
                ViewResult.error(
                    defaultErrorMessage,
                    toApiErrorViewData(AppContextProvider.getAppContext(), null)
                )
            )
        }
    }

    abstract fun showViewData(viewData: VD)

    abstract suspend fun fetchResource(): ViewResult<D>

    /**
     * The loading marker is posted before the coroutine starts. Because every update uses
     * postValue, a later value posted before the main thread delivers the marker can replace it.
     */
    fun fetchData(showLoading: Boolean) {
        postLoading(showLoading = showLoading)
        viewModelScope.launch {
            dispatchResult(fetchResource())
        }
    }
}
