/*
 * Draws one dot per item in a bound RecyclerViewPager's adapter, with the current page's dot
 * painted on top in the selected paint. setRecyclerViewPager binds the pager and registers this
 * view as its page-change listener. onPageSelected and setCurrentItem then update currentPosition
 * and invalidate, and onDraw reads that position on the next draw. The dots run along the pager's
 * LinearLayoutManager orientation, and any other layout manager leaves the view blank.
 * setCurrentItem throws until a pager has been bound.
 */
package au.com.sollatra.retailbasemodule.widget.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.widget.RecyclerViewPager
import com.newrelic.agent.android.instrumentation.Instrumented
import pageindicator.PageIndicatorView

@Instrumented
class RecyclerViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : PageIndicatorView(context, attrs) {

    /**
     * Index of the highlighted dot, written by onPageSelected and setCurrentItem and pulled back
     * in onDraw when it passes the item count.
     */
    private var currentPosition: Int = 0

    private var viewPager: RecyclerViewPager? = null

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until a pager is bound and its adapter has at least one item.
        if (viewPager == null || viewPager!!.adapter!!.itemCount == 0) {
            return
        }
        var count = viewPager?.adapter?.itemCount ?: 0
        // If the adapter shrank below the stored position, this jumps to the last item and skips
        // this frame; setCurrentItem invalidates, so the next draw uses the clamped index. For
        // example, count 3 and position 5 give setCurrentItem(2).
        if (currentPosition >= count) {
            setCurrentItem(count - 1)
            return
        }
        val rvlm = viewPager!!.layoutManager
        val orientation: Int
        // Orientation is read only from a LinearLayoutManager; with any other manager the view
        // stays empty.
        if (rvlm is LinearLayoutManager) {
            orientation = rvlm.orientation
        } else {
            return
        }
        val longPaddingBefore: Int
        val longPaddingAfter: Int
        val shortPaddingBefore: Int
        val longSize: Int
        // The long axis is the one the dots run along and the short axis lies across it, so one
        // drawing loop serves both orientations.
        if (orientation == RecyclerView.HORIZONTAL) {
            longSize = width
            longPaddingBefore = paddingLeft
            longPaddingAfter = paddingRight
            shortPaddingBefore = paddingTop
        } else {
            longSize = height
            longPaddingBefore = paddingTop
            longPaddingAfter = paddingBottom
            shortPaddingBefore = paddingLeft
        }
        // Dot centres sit three radii apart, which is one diameter plus a gap of one radius.
        val threeRadius = 3 * radius

        var shortOffset = shortPaddingBefore.toFloat() + radius
        var longOffset = longPaddingBefore.toFloat() + radius
        if (centered) {
            // Shifts the start so the run of count * 3r sits in the middle of the padded length.
            // For example, with width 300, no padding, radius 10 and 4 dots: 10 + 150 - 60 = 100,
            // so the centres fall at 100, 130, 160 and 190.
            longOffset += (longSize - longPaddingBefore - longPaddingAfter) / 2.0f - count * threeRadius / 2.0f
        }

        var dX: Float
        var dY: Float

        var pageFillRadius = radius
        // The stroke is centred on the circle's outline, so shrinking the fill by half the stroke
        // width ends the fill at the stroke's inner edge.
        if (strokePaint.strokeWidth > 0) {
            pageFillRadius -= strokePaint.strokeWidth / 2.0f
        }

        // Draw stroked circles
        for (i in 0 until count) {
            val dotOffset = longOffset + i * threeRadius
            if (orientation == RecyclerView.HORIZONTAL) {
                dX = dotOffset
                dY = shortOffset
            } else {
                dX = shortOffset
                dY = dotOffset
            }
            // Only paint fill if not completely transparent
            if (fillPaint.alpha > 0) {
                canvas.drawCircle(dX, dY, pageFillRadius, fillPaint)
            }

            // Only paint stroke if a stroke width was non-zero
            if (pageFillRadius != radius) {
                canvas.drawCircle(dX, dY, radius, strokePaint)
            }
        }

        // Draw the filled circle according to the current page
        val dotOffset = longOffset + currentPosition * threeRadius
        if (orientation == RecyclerView.HORIZONTAL) {
            dX = dotOffset
            dY = shortOffset
        } else {
            dX = shortOffset
            dY = dotOffset
        }
        canvas.drawCircle(dX, dY, radius.toFloat(), selectedPaint)
    }

    override fun setCurrentItem(item: Int) {
        val recyclerViewPager = viewPager
        if (recyclerViewPager != null) {
            recyclerViewPager.scrollToPosition(item)
            currentPosition = item
            invalidate()
        } else {
            throw IllegalStateException("RecyclerView has not been bound.")
        }
    }

    /**
     * Called by the pager through the listener added in setRecyclerViewPager; it only records the
     * position and does not scroll.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
        invalidate()
    }

    fun setRecyclerViewPager(recyclerViewPager: RecyclerViewPager) {
        // Binding the same pager again is a no-op, which keeps the listener from being added
        // twice.
        if (viewPager == recyclerViewPager) return
        // onDraw reads the adapter's itemCount, so the pager must have an adapter before it is
        // bound.
        if (recyclerViewPager.adapter == null) {
            throw IllegalStateException("RecyclerView does not have adapter instance.")
        }
        viewPager = recyclerViewPager
        viewPager!!.addOnPageChangeListener(this)
        invalidate()
    }
}
