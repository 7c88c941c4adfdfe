package au.com.sollatra.basemodule.util

import androidx.recyclerview.widget.RecyclerView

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
