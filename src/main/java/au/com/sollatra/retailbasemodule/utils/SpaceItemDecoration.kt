/*
 * Gives RecyclerView rows vertical spacing through item offsets chosen by each row's adapter
 * position.
 */
package au.com.sollatra.retailbasemodule.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // only items after the first three get spacing
        if (position > 2) {
            // Both top and bottom get spaceSize, so two neighbouring spaced rows end up 2 ×
            // spaceSize apart; a view reporting NO_POSITION (-1) gets no spacing.
            outRect.top = spaceSize
            outRect.bottom = spaceSize
        }
    }
}
