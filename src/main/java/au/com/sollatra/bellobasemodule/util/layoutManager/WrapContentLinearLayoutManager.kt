/*
 * A LinearLayoutManager that lets callers switch horizontal scrolling on or off, reports a
 * settable extra layout space, and logs and drops an IndexOutOfBoundsException raised during
 * layout. Horizontal scrolling starts off, so canScrollHorizontally stays false until
 * enableHorizontalScrolling is called, whatever the orientation. Extra space falls back to 600
 * pixels unless a positive value was set.
 */
package au.com.sollatra.bellobasemodule.util.layoutManager

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class WrapContentLinearLayoutManager : LinearLayoutManager {

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Starts at -1, meaning unset; any value up to 0 makes getExtraLayoutSpace return the default.
     */
    private var extraLayoutSpace = -1
    private var isHorizontalScrollEnabled = false

    override fun canScrollHorizontally(): Boolean {
        return isHorizontalScrollEnabled
    }

    fun disableHorizontalScrolling() {
        isHorizontalScrollEnabled = false
    }

    fun enableHorizontalScrolling() {
        isHorizontalScrollEnabled = true
    }

    /**
     * After setExtraLayoutSpace(250) this returns 250; after setExtraLayoutSpace(0) or
     * setExtraLayoutSpace(-5) it returns 600.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
        return if (extraLayoutSpace > 0) {
            extraLayoutSpace
        } else DEFAULT_EXTRA_LAYOUT_SPACE
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // Unlike the grid variant, an IllegalArgumentException is not caught here and still
        // propagates.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("probe", "meet a IOOBE in RecyclerView")
        }
    }

    open fun setExtraLayoutSpace(extraLayoutSpace: Int?) {
        // Passing null restores the default of 600.
        this.extraLayoutSpace = extraLayoutSpace ?: DEFAULT_EXTRA_LAYOUT_SPACE
    }

    companion object {
        private const val DEFAULT_EXTRA_LAYOUT_SPACE = 600
    }
}
