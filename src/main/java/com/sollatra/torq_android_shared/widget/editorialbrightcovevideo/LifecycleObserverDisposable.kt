/*
 * Compose disposal hook that detaches a lifecycle observer from its owner when the effect leaves
 * composition or restarts.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    /**
     * After this, the observer receives no further lifecycle events.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
