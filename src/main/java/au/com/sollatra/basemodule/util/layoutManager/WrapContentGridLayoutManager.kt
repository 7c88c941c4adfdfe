/*
 * Grid layout manager that lays out children exactly as GridLayoutManager does but catches the
 * index and argument exceptions that layout pass can throw, logging them instead of crashing.
 */
package au.com.sollatra.basemodule.util.layoutManager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
class WrapContentGridLayoutManager(
    context: Context,
    spanCount: Int
) : GridLayoutManager(
    context,
    spanCount
) {

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State
    ) {
        // A caught exception ends this layout pass without rethrowing, and only a fixed message is
        // logged, not the exception, so the log carries no cause or stack trace.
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
}
