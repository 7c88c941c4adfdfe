/*
 * Paints a divider drawable under each visible RecyclerView child, across the list's width inside
 * its left and right padding. The drawable is loaded once. If it is null, nothing is drawn.
 * Because onDrawOver runs after the items, the dividers sit on top of them.
 */
package ui.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.BaseModuleDrawables

class SeparatorItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, BaseModuleDrawables.divider)

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // A child ending at 100 with a bottom margin of 4 and a 2px-high divider gets vertical
            // bounds 104 to 106.
            val dividerTop = child.bottom + params.bottomMargin
            var dividerBottom: Int = dividerTop + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider?.draw(c)
        }
    }
}
