/*
 * Holds timeout listeners for full-screen ads and lets subclasses notify them through
 * dispatchTimeout. Subclasses also receive ready ad instances through onInstanceReady. The
 * listener set is bound to a main-dispatcher scope, and close both empties the set and cancels
 * that scope.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.config7.CoroutineDispatchers
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class FullScreenAdListenerHub<A: Any>(dispatchers: CoroutineDispatchers) {

    interface TimeoutListener {
        fun onTimeout(timeout: Long?)
    }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope. Uncaught
     * exceptions go to LoggingExceptionHandler, tagged with the runtime subclass name.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + dispatchers.main + LoggingExceptionHandler(this::class.simpleName))
    private val listeners = ScopedConcurrentSet<TimeoutListener>(scope)

    /**
     * Add timeout listener.
     */
    fun addListener(listener: TimeoutListener) {
        listeners.add(listener)
    }

    /**
     * Remove all listeners and cancel the scope.
     */
    fun close() {
        listeners.clear()
        scope.cancel()
    }

    /**
     * Remove timeout listener.
     */
    fun removeListener(listener: TimeoutListener) {
        listeners.remove(listener)
    }

    abstract fun onInstanceReady(instance: FullScreenAdViewInstance<A>)

    protected fun dispatchTimeout(timeout: Long?) {
        // The timeout, which may be null, is passed unchanged to each listener.
        listeners.forEachSnapshot { it.onTimeout(timeout) }
    }
}
