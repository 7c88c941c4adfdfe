package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [margin] to the right of every item and to the left of the first item.
 */

class ItemSpacingDecoration(
        private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State) {

        // Layout position, not adapter position, decides which item is first; only position 0 gets
        // the left margin, so neighbours share one gap.
        val itemPosition = parent.getChildLayoutPosition(view)
        outRect.right = margin
        if (itemPosition == 0) {
            outRect.left = margin
        }
    }
}
