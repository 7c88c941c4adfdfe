package au.com.sollatra.basemodule.util

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that keeps its scroll position when it is recreated: the layout manager's saved
 * state is held until an adapter is set, and restored then, so a list whose adapter arrives after
 * the view state was restored still opens where the user left it.
 */
class StatefulRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var pendingLayoutState: Parcelable? = null

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
        putParcelable(KEY_LAYOUT_STATE, layoutManager?.onSaveInstanceState())
    }

    @Suppress("DEPRECATION")
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            pendingLayoutState = state.getParcelable(KEY_LAYOUT_STATE)
            super.onRestoreInstanceState(state.getParcelable(KEY_SUPER_STATE))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // The saved position is applied once, to the first adapter set after the restore.
        pendingLayoutState?.let {
            layoutManager?.onRestoreInstanceState(it)
            pendingLayoutState = null
        }
    }

    private companion object {
        const val KEY_SUPER_STATE = "stateful_recycler_view_super_state"
        const val KEY_LAYOUT_STATE = "stateful_recycler_view_layout_state"
    }
}
