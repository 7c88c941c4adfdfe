package au.com.sollatra.basemodule.util.layoutManager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Custom Grid Layout Manager that turns off 'Predictive Item Animations' and logs index and argument
 * exceptions thrown while laying out children instead of crashing. This has the downside of disabling
 * animations when a RecyclerView item moves to a new location
 */
@Instrumented
class WrapContentWithoutPredictiveAnimationsGridLayoutManager(
    context: Context,
    spanCount: Int
) : GridLayoutManager(
    context,
    spanCount
) {
    companion object {
        const val DEFAULT_CACHE_SIZE = 8
    }

    /**
     * A positive extraLayoutSpace wins. Otherwise 100 pixels beyond the visible area are laid out
     * ahead of time.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (extraLayoutSpace > 0) {
            extraLayoutSpace
        } else {
            100
        }
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State
    ) {
        // A failed pass is abandoned and logged, so the grid can show stale or partial content
        // until the next layout.
        try {
            super.onLayoutChildren(
                recycler,
                state
            )
        } catch (e: IndexOutOfBoundsException) {
            LogInstrumentation.e(
                "Error",
                "IndexOutOfBoundsException in RecyclerView happens"
            )
        } catch (e: IllegalArgumentException) {
            LogInstrumentation.e(
                "Error",
                "IllegalArgumentException in RecyclerView happens"
            )
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    /**
     * The -1 sentinel falls through to the 100 default in getExtraLayoutSpace.
     */
    private var extraLayoutSpace: Int = -1
}
