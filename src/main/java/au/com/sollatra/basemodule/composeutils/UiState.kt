/*
 * Models the states a screen can be in: idle, holding data, or failed with optional error details.
 */
package au.com.sollatra.basemodule.composeutils

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * Covariant out T lets Idle and Error, typed UiState<Nothing>, stand in for any UiState<T>.
 */
sealed interface UiState<out T> {
    data class Data<T>(val value: T) : UiState<T>
    object Idle : UiState<Nothing>
    data class Error(
        val errorViewData: APIErrorViewData? = null,
        val error: Throwable? = null
    ) : UiState<Nothing>
}
