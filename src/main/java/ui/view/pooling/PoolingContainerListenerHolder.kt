package ui.view.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Holds the pooling container listeners of a view; stored as a view tag.
 */
internal class PoolingContainerListenerHolder {
    private val listeners: MutableList<PoolingContainerListener> = ArrayList()

    fun addListener(listener: PoolingContainerListener) {
        // Adding the same listener twice means it is called twice on release.
        listeners += listener
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }

    fun onRelease() {
        // Listeners run in reverse order of addition. Walking backwards by index lets a listener
        // remove itself during release without skipping the others.
        for (i in listeners.lastIndex downTo 0)
            listeners[i].onRelease()
    }
}
