package app.expand

import android.view.View

/**
 * Puts a collapsible list into one of its two states. [expand] leaves it ready to be expanded:
 * the items are hidden and the expand icon shows. [collapse] leaves it ready to be collapsed: the
 * items are shown.
 */
object ExpandStateHelper {

    fun expand(items: View?) {
        items?.visibility = View.GONE
    }

    fun collapse(items: View?) {
        items?.visibility = View.VISIBLE
    }
}
