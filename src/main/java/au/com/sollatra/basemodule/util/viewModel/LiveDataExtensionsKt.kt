/*
 * Extensions that subscribe to LiveData and route each emitted value to the callback for its kind.
 * observeState reads ViewResult subclasses through dispatchState, and observeResource reads a
 * ViewState's StateType through dispatchResource. In both, a missing callback or an unmatched
 * value is dropped without effect.
 */
package au.com.sollatra.basemodule.util.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.result.ViewResult
import app.result.ViewState
import au.com.sollatra.basemodule.util.commonResources.StateType

fun <T> MutableLiveData<ViewResult<T>>.observeState(
    lifecycleOwner: LifecycleOwner,
    onSuccess: ((ViewResult.Success<T>) -> Unit)? = null,
    onLoading: ((ViewResult.Start<T>) -> Unit)? = null,
    onDefault: ((ViewResult.Loading<T>) -> Unit)? = null,
    onError: ((ViewResult.Error<*>) -> Unit)? = null,
    onErrorEmpty: ((ViewResult.EmptyState<*>) -> Unit)? = null,
    onSignOut: ((ViewResult.SignOut<*>) -> Unit)? = null,
    onPagingError: ((ViewResult.PagingError<*>) -> Unit)? = null,
    onLoadingRefresh: ((ViewResult.Complete<*>) -> Unit)? = null
) {
    // Clears every observer this LiveData holds for lifecycleOwner, so calling observeState again
    // replaces its handlers rather than adding to them. It also drops any other observers
    // registered with the same owner.
    removeObservers(lifecycleOwner)
    observe(lifecycleOwner) { result: ViewResult<T> ->
        dispatchState(
            onSuccess,
            onLoading,
            onError,
            onLoadingRefresh,
            onDefault,
            onSignOut,
            onPagingError,
            onErrorEmpty,
            result
        )
    }
}
/**
 * Callback names do not match their types: onLoading gets Start, onDefault gets Loading, and
 * onLoadingRefresh gets Complete.
 */
@Suppress("CyclomaticComplexMethod")
private fun <T> dispatchState(
    onSuccess: ((ViewResult.Success<T>) -> Unit)?,
    onLoading: ((ViewResult.Start<T>) -> Unit)?,
    onError: ((ViewResult.Error<*>) -> Unit)?,
    onLoadingRefresh: ((ViewResult.Complete<*>) -> Unit)?,
    onDefault: ((ViewResult.Loading<T>) -> Unit)?,
    onSignOut: ((ViewResult.SignOut<*>) -> Unit)?,
    onPagingError: ((ViewResult.PagingError<*>) -> Unit)?,
    onErrorEmpty: ((ViewResult.EmptyState<*>) -> Unit)?,
    result: ViewResult<T>
) {
    when (result) {
        is ViewResult.Success -> onSuccess?.invoke(result)
        is ViewResult.Start -> onLoading?.invoke(result)
        is ViewResult.Error -> onError?.invoke(result)
        is ViewResult.Complete -> onLoadingRefresh?.invoke(result)
        is ViewResult.Loading -> onDefault?.invoke(result)
        is ViewResult.SignOut -> onSignOut?.invoke(result)
        is ViewResult.PagingError -> onPagingError?.invoke(result)
        is ViewResult.EmptyState -> onErrorEmpty?.invoke(result)
        else -> {}
    }
}

@Suppress("CyclomaticComplexMethod")
fun MutableLiveData<ViewState>.observeResource(
    lifecycleOwner: LifecycleOwner,
    onSuccess: ((ViewState?) -> Unit)? = null,
    onLoading: ((ViewState?) -> Unit)? = null,
    onError: ((ViewState?) -> Unit)? = null,
    onDefault: ((ViewState?) -> Unit)? = null
) {
    // There is no removeObservers call here, so each call to observeResource adds another
    // observer, and every one of them fires for each value.
    val exObserver: (ViewState?) -> Unit = {
        dispatchResource(onSuccess, onLoading, onError, onDefault, it)
    }
    observe(lifecycleOwner, exObserver)
}

private fun dispatchResource(
    onSuccess: ((ViewState?) -> Unit)?,
    onLoading: ((ViewState?) -> Unit)?,
    onError: ((ViewState?) -> Unit)?,
    onDefault: ((ViewState?) -> Unit)?,
    resource: ViewState?
) {
    // A null ViewState gives a null type and falls to else. For example, a value with type ERROR
    // reaches onError only.
    when (resource?.type) {
        StateType.SUCCESS -> onSuccess?.invoke(resource)
        StateType.LOADING -> onLoading?.invoke(resource)
        StateType.ERROR -> onError?.invoke(resource)
        StateType.DEFAULT -> onDefault?.invoke(resource)
        else -> {}
    }
}
