/*
 * Positions the scrolling view under an AppBarLayout and pads its bottom by how far the bar can
 * still collapse. The app bar is cached on the first dependency change and reused afterwards.
 */
package au.com.sollatra.buyingmodule.util.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ScrollingBehaviour : AppBarLayout.ScrollingViewBehavior {
    constructor() : super()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var appBar: AppBarLayout? = null

    /**
     * top runs from 0 when expanded to -totalScrollRange when collapsed: a range of 200 with top
     * -50 gives 150, and a fully collapsed bar gives 0.
     */
    private fun computeOffset(dependency: AppBarLayout) =
        dependency.totalScrollRange + dependency.top

    // Keeps the child's bottom padding equal to the app bar's remaining scroll offset
    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (appBar == null) {
            // The cast assumes the dependency is an AppBarLayout; the first one seen is kept.
            appBar = dependency as AppBarLayout
        }
        val parentChanged = super.onDependentViewChanged(parent, child, dependency)
        val offset = computeOffset(appBar!!)
        // Padding and layout change only when the offset differs, so unchanged callbacks cause no
        // relayout.
        val childChanged = offset != child.paddingBottom
        if (childChanged) {
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, offset)
            child.requestLayout()
        }
        // Reports a change if either this step or the parent behavior moved the child.
        return childChanged || parentChanged
    }
}
