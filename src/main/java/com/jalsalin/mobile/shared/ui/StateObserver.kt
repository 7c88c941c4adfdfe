/*
 * Base for receivers of ViewState changes, such as the request manager's workers.
 */
package com.jalsalin.mobile.shared.ui

abstract class StateObserver<V> {
    abstract fun onStateChanged(state: ViewState<V>)
}
