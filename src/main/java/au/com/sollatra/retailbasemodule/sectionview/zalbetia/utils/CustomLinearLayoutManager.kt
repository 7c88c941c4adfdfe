/*
 * Makes a LinearLayoutManager size itself to its content by measuring every adapter item during
 * onMeasure. measureChild writes each item's size into one shared two-slot array, which is reused
 * on every loop pass. onMeasure adds up sizes along the orientation axis and takes the cross-axis
 * size from the first item. EXACTLY specs then override those totals.
 */
package au.com.sollatra.retailbasemodule.sectionview.zalbetia.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager protected constructor() : LinearLayoutManager(null) {

    /**
     * Index 0 holds the width and index 1 the height of the last measured child, margins included.
     * Each measureChild call overwrites both values.
     */
    private lateinit var measuredDimensions: IntArray

    init {
        measuredDimensions = IntArray(2)
    }

    /**
     * Measures the child at [position] and writes its width and height, margins included,
     * into [measuredDimension].
     */
    private fun measureChild(
        recycler: RecyclerView.Recycler,
        position: Int,
        widthSpec: Int,
        heightSpec: Int,
        measuredDimension: IntArray
    ) {
        // Any exception is caught and printed. The array then keeps the previous child's values,
        // and onMeasure adds them again.
        try {
            val view: View = recycler.getViewForPosition(position)
            val layoutParams: RecyclerView.LayoutParams = view.getLayoutParams() as RecyclerView.LayoutParams
            // Subtracts this manager's padding from the parent spec. The child's layout width or
            // height, whether match, wrap or fixed, then sets the child spec.
            val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(
                widthSpec,
                paddingLeft + paddingRight,
                layoutParams.width
            )
            val childHeightSpec: Int = ViewGroup.getChildMeasureSpec(
                heightSpec,
                paddingTop + paddingBottom,
                layoutParams.height
            )
            view.measure(childWidthSpec, childHeightSpec)
            measuredDimension[0] =
                view.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            measuredDimension[1] =
                view.measuredHeight + layoutParams.bottomMargin + layoutParams.topMargin
            // Hands the view back to the recycler so the real layout pass can reuse it.
            recycler.recycleView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val widthMode: Int = View.MeasureSpec.getMode(widthSpec)
        val heightMode: Int = View.MeasureSpec.getMode(heightSpec)
        val widthSize: Int = View.MeasureSpec.getSize(widthSpec)
        val heightSize: Int = View.MeasureSpec.getSize(heightSpec)
        var width = 0
        var height = 0
        val count = itemCount
        // Example, vertical, with items 40, 60 and 50 tall and a first item 300 wide: height comes
        // to 150 and width to 300.
        for (i in 0 until count) {
            val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(widthSize, widthMode)
            val heightSpec: Int =
                View.MeasureSpec.makeMeasureSpec(heightSize, heightMode)
            val measuredDimension: IntArray = measuredDimensions
            measureChild(recycler, i, widthSpec, heightSpec, measuredDimension)
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                width = width + measuredDimension[0]
                if (i == 0) {
                    height = measuredDimension[1]
                }
            } else {
                height = height + measuredDimension[1]
                if (i == 0) {
                    width = measuredDimension[0]
                }
            }
        }
        // Only EXACTLY replaces the total. With AT_MOST or UNSPECIFIED the summed content size is
        // kept, even when it is larger than the AT_MOST limit.
        when (widthMode) {
            View.MeasureSpec.EXACTLY -> width = widthSize
        }
        when (heightMode) {
            View.MeasureSpec.EXACTLY -> height = heightSize
        }
        setMeasuredDimension(width, height)
    }
}
