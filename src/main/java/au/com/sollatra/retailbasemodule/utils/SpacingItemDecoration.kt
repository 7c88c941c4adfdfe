/*
 * Adds spacing around RecyclerView items and can draw a divider under each visible child.
 * getItemOffsets gets the span count and the item's column from the layout manager. It sets left
 * and right gaps, using a separate start gap for position 0 when startSpacing is set. It gives a
 * full vertical gap on the first and last rows and a half gap on inner edges, so two neighbouring
 * halves make one full gap. onDrawOver draws the divider only when init loaded one.
 */
package au.com.sollatra.retailbasemodule.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.BaseModuleDrawables

class SpacingItemDecoration(
    context: Context,
    horizontalSpace: Int,
    verticalSpace: Int,
    @DrawableRes drawableResId: Int
) : RecyclerView.ItemDecoration() {

    companion object {}

    private var startSpacing = 0
    private var horizontalSpacing = 0
    private var verticalSpacing = 0
    private var divider: Drawable? = null

    init {
        this.horizontalSpacing = horizontalSpace
        this.verticalSpacing = verticalSpace
        // The divider is only drawn when a non-zero resource id is passed; the drawable itself is fixed
        if (drawableResId != 0) {
            divider = ContextCompat.getDrawable(context, BaseModuleDrawables.divider)
        }
    }

    /**
     * Secondary constructor with no vertical spacing and no divider, so only the start and
     * horizontal gaps take effect.
     */
    constructor(startHorizontalSpace: Int, context: Context, horizontalSpace: Int) : this(
        context,
        horizontalSpace,
        0,
        0
    ) {
        startSpacing = startHorizontalSpace
    }

    protected fun getOrientation(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager
        return if (layoutManager is GridLayoutManager) {
            layoutManager.orientation
        } else if (layoutManager is LinearLayoutManager) {
            layoutManager.orientation
        } else {
            RecyclerView.VERTICAL
        }
    }

    /**
     * Returns the grid span count, 1 for a vertical linear list, 0 for a horizontal one and -1
     * otherwise; these values decide the first-row and last-row tests below.
     */
    protected fun getSpanCount(parent: RecyclerView): Int {
        // Get number of columns
        return if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.getLayoutManager() as GridLayoutManager
            layoutManager.spanCount
        } else if (parent.layoutManager is LinearLayoutManager) {
            if (getOrientation(parent) == RecyclerView.VERTICAL) {
                return 1
            } else if (getOrientation(parent) == RecyclerView.HORIZONTAL) {
                return 0
            }
            -1
        } else {
            -1
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spanCount = getSpanCount(parent)
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.layoutManager!!.itemCount

        // Get which column is this item placed in
        val column = if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager
            // The span index is the column within the row; for example, with 3 spans of size 1,
            // position 4 is in column 1.
            gridLayoutManager.spanSizeLookup.getSpanIndex(itemPosition, spanCount)
        } else if (parent.layoutManager is LinearLayoutManager) {
            if (getOrientation(parent) == RecyclerView.VERTICAL) {
                0
            } else if (getOrientation(parent) == RecyclerView.HORIZONTAL) {
                // In a horizontal list the position stands in for the column, so only position 0
                // can get a left gap.
                itemPosition
            } else {
                1
            }
        } else {
            1
        }

        // If it's the first item, we add a different spacing on the left
        if (itemPosition == 0 && startSpacing > 0) {
            if (column == 0) {
                outRect.left = startSpacing
            }
            outRect.right = horizontalSpacing
        } else {
            // When horizontalSpacing is 0, the left and right values of outRect are left as they
            // came in.
            if (horizontalSpacing > 0) {
                if (column == 0) {
                    outRect.left = horizontalSpacing
                }
                outRect.right = horizontalSpacing
            }
        }

        if (verticalSpacing > 0) {
            if (itemPosition < spanCount) {
                outRect.top = verticalSpacing
            } else {
                // Inner rows get half a gap on each side, so adjacent rows add up to one full gap;
                // 16 gives 8 + 8, while 15 gives 7 + 7 through integer division.
                outRect.top = verticalSpacing / 2
            }

            // The last row holds the positions left over after the full rows. For example,
            // itemCount 10 and spanCount 3 gives position 9 only.
            val lastRowSize = if (spanCount > 0) (itemCount - 1) % spanCount + 1 else spanCount
            // When spanCount is 0 or -1, lastRowSize is at most 0, so no position passes this test
            // and every bottom gap is half.
            if (itemPosition >= itemCount - lastRowSize) {
                outRect.bottom = verticalSpacing
            } else {
                outRect.bottom = verticalSpacing / 2
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            return
        }

        // The divider spans the parent's width inside its left and right padding.
        val left: Int = parent.getPaddingLeft()
        val right: Int = parent.getWidth() - parent.getPaddingRight()
        val childCount: Int = parent.getChildCount()
        val spanCount = getSpanCount(parent)
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params: RecyclerView.LayoutParams =
                child.getLayoutParams() as RecyclerView.LayoutParams
            val top: Int =
                parent.layoutManager!!.getDecoratedBottom(child) + params.bottomMargin
            // The last spanCount children are treated as the last row, and their divider is moved
            // up by half the vertical spacing.
            val verticalDividerAdjustment = if (i >= childCount - spanCount) {
                -verticalSpacing / 2
            } else {
                0
            }
            // The adjustment is added to both top and bottom, so the divider's height stays at its
            // intrinsic height.
            val bottom: Int = top + verticalDividerAdjustment + divider!!.intrinsicHeight
            divider!!.setBounds(left, top + verticalDividerAdjustment, right, bottom)
            divider!!.draw(c)
        }
    }
}
