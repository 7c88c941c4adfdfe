package au.com.sollatra.basemodule.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Attaches a [ScrollDirectionLock] to a RecyclerView as both touch and scroll listener.
 */
fun RecyclerView.attachTouchAndScrollListeners() {
    // One instance is registered as both listeners, so it receives touch and scroll events
    // together.
    val lock = ScrollDirectionLock()
    this.addOnItemTouchListener(lock)
    this.addOnScrollListener(lock)
}

/**
 * The settings of the app's result lists: a fixed size, and item changes rebound in place without
 * a cross-fade.
 */
fun RecyclerView.applyDefaultSettings() {
    setHasFixedSize(true)
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
