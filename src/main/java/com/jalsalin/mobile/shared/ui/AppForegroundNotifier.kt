/*
 * Broadcasts an app-foreground event to listeners registered through addListener, and only
 * subclasses can trigger it. The listener set is tied to a scope on the main dispatcher, whose
 * supervisor job and logging handler come from the constructor.
 */
package com.jalsalin.mobile.shared.ui

import app.config7.CoroutineDispatchers
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

abstract class AppForegroundNotifier(dispatchers: CoroutineDispatchers) {
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.main +
                LoggingExceptionHandler(this::class.simpleName)
    )

    interface AppForegroundListener {
        fun onAppForegrounded()
    }

    private val listeners = ScopedConcurrentSet<AppForegroundListener>(scope)

    fun addListener(listener: AppForegroundListener) {
        listeners.add(listener)
    }

    protected fun notifyForegrounded() {
        // Each registered listener gets one call per notification, via forEachSnapshot.
        listeners.forEachSnapshot { it.onAppForegrounded() }
    }
}
