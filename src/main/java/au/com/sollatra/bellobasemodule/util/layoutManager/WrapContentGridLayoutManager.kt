/*
 * A GridLayoutManager whose layout pass fails quietly: an IndexOutOfBoundsException or
 * IllegalArgumentException raised while laying out children is logged and dropped, so that pass
 * ends early instead of reaching the RecyclerView.
 */
package au.com.sollatra.bellobasemodule.util.layoutManager

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(
    context, spanCount
) {

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State
    ) {
        // Any other exception type still propagates.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens")
        } catch (e: IllegalArgumentException) {
            Log.e("Error", "IllegalArgumentException in RecyclerView happens")
        }
    }
}
