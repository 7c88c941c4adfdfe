/*
 * Converts repository results into view states for screens. A success with data becomes success,
 * and a success with null data becomes unknown. An error becomes an error state carrying view data
 * built by toApiErrorViewData with the application context. An error whose message starts with
 * "401" becomes idle instead, so no error view is shown for it.
 */
package app.extensions

import app.mapping.result.Mapper2
import app.mapping.result.Result2
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.isNonNullTrue

/**
 * A null receiver, or any other subtype, falls to the else branch and yields unknown.
 */
fun <T : Any> Result2<T>?.toViewState(): ViewResult<T> {
    return when(this) {
        is app.mapping.result.Result2.Success -> {
            this.data?.let {
                // This non-local return exits the function, so the elvis branch runs only when
                // data is null.
                return ViewResult.success(it)
            } ?: ViewResult.unknown()
        }
        is app.mapping.result.Result2.Error -> {
            if(this.exception.isUnauthorizedException().isNonNullTrue()) {
                ViewResult.idle()
            }
            else {
                // The raw message, or "Unknown Error" when there is none, is kept next to the
                // mapped view data.
                ViewResult.error<T>(
                    this.exception.message ?: "Unknown Error",
                    toApiErrorViewData(AppContextProvider.getContext(), this.exception),
                    this.exception
                )
            }
        }
        else -> ViewResult.unknown()
    }
}

fun <D: Any, VD: Any> Result2<D>.mapResult(mapper: Mapper2<VD, D>): ViewResult<VD> {
    return when(this) {
        is app.mapping.result.Result2.Success -> {
            // The mapper runs only on non-null data, and a null result from the chain gives
            // unknown.
            this.data?.let { mapper.executeMapping(it) }?.let {
                return ViewResult.success(it)
            } ?: ViewResult.unknown()
        }
        is app.mapping.result.Result2.Error -> {
            if(this.exception.isUnauthorizedException().isNonNullTrue()) {
                ViewResult.idle()
            }
            else {
                // This follows the same error path as toViewState, typed to the mapped result.
                ViewResult.error<VD>(
                    this.exception.message ?: "Unknown Error",
                    toApiErrorViewData(AppContextProvider.getContext(), this.exception),
                    this.exception
                )
            }
        }
        else -> ViewResult.unknown()
    }
}
