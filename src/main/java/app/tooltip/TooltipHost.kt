/*
 * A contract for showing a tooltip message anchored to a given view.
 */
package app.tooltip

import android.view.View

interface TooltipHost {
    fun showTooltip(
        view: View,
        tooltipMessage: String?
    )
}
