package state

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * What a screen shows: its loaded data, a loading indicator, or an error.
 */
sealed class ViewState<out T> {

    data class Success<out T>(val data: T) : ViewState<T>()

    object Loading : ViewState<Nothing>()

    data class Error(val apiError: APIErrorViewData) : ViewState<Nothing>() {
        val error: APIErrorViewData
            get() = apiError
    }
}
