/*
 * States of an ad view: Loaded carries the ad and its instance, and Error carries the failure.
 */
package com.jalsalin.mobile.shared.ui

sealed class ViewState<V> {
    class IdleState<V> : ViewState<V>()
    class LoadingState<V> : ViewState<V>()
    data class LoadedState<V>(
        val adViewInstance: FuseBaseAdViewInstance<*>,
        val ad: V
    ) : ViewState<V>()

    data class ErrorState<V>(val error: Throwable) : ViewState<V>()
}
