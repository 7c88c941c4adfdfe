package ui.view.pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R

private val listenerHolderTagKey = R.id.pooling_container_listener_holder_tag
private val isPoolingContainerTagKey = R.id.is_pooling_container_tag

/**
 * Whether the provided [View] is a pooling container; the flag is kept as a view tag.
 * See [isWithinPoolingContainer]
 */
var View.isPoolingContainer: Boolean
    get() = (getTag(isPoolingContainerTagKey) as? Boolean) ?: false
    set(value) {
        setTag(isPoolingContainerTagKey, value)
    }

/**
 * Adds a listener for release events.
 */
@SuppressLint("ExecutorRegistration")
fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getOrCreateListenerHolder().addListener(listener)
}

/**
 * Removes a listener added via [addPoolingContainerListener].
 */
@SuppressLint("ExecutorRegistration")
fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    getOrCreateListenerHolder().removeListener(listener)
}

/**
 * Returns true if any ancestor of this [View] is a pooling container.
 *
 * @see [isPoolingContainer]
 */
fun View.isWithinPoolingContainer(): Boolean {
    // ancestors starts at the parent, so a view flagged as a container is not within itself.
    return ancestors.any { it is View && it.isPoolingContainer }
}

/**
 * Dispatch a release to every view in [allViews].
 */
fun View.dispatchReleaseToDescendants() {
    // allViews includes this view itself as well as every descendant.
    for (view in allViews) {
        // Each view gets a listener holder here even if none was registered, so its onRelease runs
        // over an empty list.
        view.getOrCreateListenerHolder().onRelease()
    }
}

/**
 * Dispatch a release to all children, but not to indirect descendants.
 */
fun ViewGroup.dispatchReleaseToChildren() {
    // Only direct children are released; their own descendants get no release from this call.
    for (view in children) {
        view.getOrCreateListenerHolder().onRelease()
    }
}

private fun View.getOrCreateListenerHolder(): PoolingContainerListenerHolder {
    // The tag holds either nothing or a holder; anything else under this key makes the cast throw.
    var holder = getTag(listenerHolderTagKey) as PoolingContainerListenerHolder?
    if (holder == null) {
        holder = PoolingContainerListenerHolder()
        setTag(listenerHolderTagKey, holder)
    }
    return holder
}
