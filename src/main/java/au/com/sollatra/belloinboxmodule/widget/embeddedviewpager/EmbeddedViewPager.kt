/*
 * A ViewPager that can size its height to its tallest child and can hold back its own paging while
 * a nested ViewPager is at an edge page; two flags, both on by default, switch these behaviours.
 */
package au.com.sollatra.belloinboxmodule.widget.embeddedviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmbeddedViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var wrapContentEnable: Boolean = true
    /**
     * When false, canScroll reports a nested ViewPager at an edge page as scrollable, so this
     * pager does not take the swipe.
     */
    private var canScrollParent: Boolean = true

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // Keep the parent from paging while a nested pager is at its first or last page
        if (canScrollParent.not() && v !== this && v is ViewPager) {
            val currentItem = v.currentItem
            val lastItem = v.adapter!!.count - 1
            // For example, a nested pager with 3 pages showing item 2 with dx = -5 gives true; the
            // nested pager must have an adapter, or the !! throws.
            if (currentItem == lastItem && dx < 0 || currentItem == 0 && dx > 0) return true
        }
        return super.canScroll(v, checkV, dx, x, y)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (wrapContentEnable) {
            // Size the pager to its tallest child
            var height = 0
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                // Children get this pager's width spec but an unbounded height, so each reports
                // its full height; with no children the height stays 0.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val h = child.measuredHeight
                if (h > height) height = h
            }

            val heightSpec: Int = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            setMeasuredDimension(measuredWidth, heightSpec)
        }
    }

    fun setCanScrollParent(canScrollParent: Boolean) {
        this.canScrollParent = canScrollParent
    }

    fun setWrapContentEnable(wrapContentEnable: Boolean) {
        this.wrapContentEnable = wrapContentEnable
    }
}
