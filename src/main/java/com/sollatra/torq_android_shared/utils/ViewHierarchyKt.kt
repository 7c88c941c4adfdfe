package com.sollatra.torq_android_shared.utils

import android.view.View

/**
 * Returns `true` when [childView] is nested somewhere inside this view's hierarchy.
 */
fun View.isDescendantOf(childView: View): Boolean {
    // The walk starts at childView's parent, so a view is not its own descendant. It stops at the
    // first parent that is not a View.
    var parent = childView.parent
    while (parent != null && parent is View) {
        if (parent === this) {
            return true
        }
        parent = parent.parent
    }
    return false
}
