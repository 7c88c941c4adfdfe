package app.view

import android.view.View
import android.view.ViewParent

/*
 * Returns the view's parent, or the ViewParent kept in the view's tag when it has no parent.
 */
fun View.findViewParent(): ViewParent? {
    var viewParent: ViewParent? = this.parent
    // A detached view has no parent, so a ViewParent stored in the tag is used instead.
    if (viewParent == null) {
        val tag = getTag(R.id.view_tree_lifecycle_owner)
        if (tag is ViewParent) {
            viewParent = tag
        }
    }
    return viewParent
}
