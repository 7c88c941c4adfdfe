/*
 * Registers one SingleScrollDirectionEnforcer instance as both the item-touch listener and the
 * scroll listener.
 */
package au.com.sollatra.bellobasemodule.util

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.enforceSingleScrollDirection() {
    val SingleScrollDirectionEnforcer = SingleScrollDirectionEnforcer()
    this.addOnItemTouchListener(SingleScrollDirectionEnforcer)
    this.addOnScrollListener(SingleScrollDirectionEnforcer)
}
