/*
 * Toggles a view between VISIBLE and a hidden state, GONE by default.
 */
package au.com.sollatra.belloinboxmodule.util

import android.view.View

fun View.updateVisibility(shouldShow: Boolean, hiddenVisibility: Int = View.GONE) {
    this.visibility = if (shouldShow) View.VISIBLE else hiddenVisibility
}
