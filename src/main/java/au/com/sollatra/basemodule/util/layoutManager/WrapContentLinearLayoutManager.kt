/*
 * Linear layout manager with a horizontal scrolling switch, a padded extra layout space and a
 * guard that logs index errors during layout. Horizontal scrolling stays off until
 * enableHorizontalScrolling is called, while vertical scrolling still depends on the parent's
 * orientation check.
 */
package au.com.sollatra.basemodule.util.layoutManager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
open class WrapContentLinearLayoutManager : LinearLayoutManager {
    companion object { const val DEFAULT_CACHE_SIZE = 8 }
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    private var horizontalScrollingEnabled = false
    private var verticalScrollingEnabled = true

    /**
     * The parent's check is ignored here, so even a HORIZONTAL list cannot scroll until
     * enableHorizontalScrolling sets the flag.
     */
    override fun canScrollHorizontally(): Boolean = horizontalScrollingEnabled
    override fun canScrollVertically(): Boolean = verticalScrollingEnabled && super.canScrollVertically()

    fun disableHorizontalScrolling() {
        horizontalScrollingEnabled = false
    }

    fun enableHorizontalScrolling() {
        horizontalScrollingEnabled = true
    }

    /**
     * With the default of -1 the check fails and 600 is returned, so items are laid out beyond the
     * visible area.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        if (extraLayoutSpace > 0)
            return extraLayoutSpace

        return 600
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught here; an IllegalArgumentException from
            // layout still propagates.
            LogInstrumentation.e("probe", "meet a IOOBE in RecyclerView")
        }
    }

    private var extraLayoutSpace: Int = -1
}
