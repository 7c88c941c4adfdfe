/*
 * Turns start events from one lifecycle owner into foreground notifications for the shared
 * notifier. observeLifecycle switches owners and detaches from the previous owner first.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.config7.CoroutineDispatchers
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.AppForegroundNotifier

@Instrumented
class FullScreenAdLifecycleObserver(
    dispatchers: CoroutineDispatchers,
) : AppForegroundNotifier(dispatchers), LifecycleEventObserver {

    private var lifecycleOwner: LifecycleOwner? = null

    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        // Without this removal, an earlier owner would keep delivering start events as well.
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Every ON_START notifies, including each new start after a stop.
            Lifecycle.Event.ON_START -> notifyForegrounded()
            else -> {
                // ignored
            }
        }
    }
}
