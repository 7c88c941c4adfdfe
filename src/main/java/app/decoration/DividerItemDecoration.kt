/*
 * Draws a divider drawable under each child currently laid out in a RecyclerView, stretched across
 * the parent's width inside its left and right padding.
 */
package app.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.cache.DrawableRes

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = context.resources.getDrawable(DrawableRes.DIVIDER)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Only attached children are visited, so items scrolled off screen get no divider until
        // they are laid out again.
        val childCount = parent.childCount
        (0..childCount - 1).forEach { i ->
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts just past the child's bottom margin and is as tall as the
            // drawable's intrinsic height; e.g. bottom 200, margin 8, height 2 gives bounds 208 to
            // 210. No offsets are set here, so it overlaps whatever lies below.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
