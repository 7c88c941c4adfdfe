/*
 * A GridLayoutManager that asks RecyclerView to lay out extra space beyond the visible area, so
 * items are prepared ahead of scrolling.
 */
package au.com.sollatra.buyingmodule.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridLayoutManagerCustomExtraSpace : GridLayoutManager {

    private var extraSpace: Int = -1
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    @Deprecated("Deprecated in Java")
    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
        // Returns extraSpace in pixels when it is positive, otherwise 100; with the initial value
        // of -1 the result is 100.
        return if (extraSpace > 0) extraSpace
        else 100
    }

    companion object
}
