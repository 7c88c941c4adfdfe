package au.com.sollatra.basemodule.util.commonResources

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * The state of a one-off request a screen observes: idle, loading, done with its data, or failed
 * with the error to show.
 */
sealed class State<out T> {
    object Idle : State<Nothing>()
    object Loading : State<Nothing>()
    data class Success<out T>(val data: T?) : State<T>()
    data class Error(val error: APIErrorViewData?) : State<Nothing>()
}
