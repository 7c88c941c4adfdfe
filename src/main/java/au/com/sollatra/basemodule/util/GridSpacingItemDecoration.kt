package au.com.sollatra.basemodule.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private var spacing: Int,
    private var spanCount: Int,
    private var includeEdge: Boolean,
    private var headerNum: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int
        val column: Int
        val layoutParams = view.layoutParams
        // Grid params give the real span index, and spanCount follows the layout manager.
        // Otherwise the column comes from the position after skipping headerNum headers.
        if (layoutParams is GridLayoutManager.LayoutParams) {
            position = parent.getChildAdapterPosition(view)
            column = layoutParams.spanIndex
            spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        } else {
            position = parent.getChildAdapterPosition(view) - headerNum
            column = position % spanCount
        }
        // Headers and NO_POSITION give negative positions and get zero offsets.
        if (position >= 0) {
            if (includeEdge) {
                // With edges, e.g. spacing 30 and 3 columns: left/right are 30/10, 20/20, 10/30,
                // so every gap and both edges are 30.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                // Without edges, e.g. spacing 30 and 3 columns: left/right are 0/20, 10/10, 20/0,
                // so inner gaps are 30 and the outer edges are 0.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
        } else {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
