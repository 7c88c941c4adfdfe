/*
 * View helpers for checking on-screen visibility and detaching a view from its parent.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

internal val View.isVisibleOnScreen: Boolean
    get() {
        // isShown already fails when this view or any ancestor is not visible or the view is
        // detached.
        if (!isShown || !(alpha > 0.0f)) return false

        val rect = Rect()
        getGlobalVisibleRect(rect)

        //clip the visible area against every ancestor view
        val parentRect = Rect()
        var parent = parent
        // Stops at the first parent that is not a View; any ancestor whose area does not overlap
        // makes the view count as hidden.
        while (parent is View) {
            parent.getGlobalVisibleRect(parentRect)
            if (!rect.setIntersect(rect, parentRect)) return false
            parent = parent.getParent()
        }

        val displayMetrics = Resources.getSystem().displayMetrics
        return rect.intersect(Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels))
    }

internal fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
