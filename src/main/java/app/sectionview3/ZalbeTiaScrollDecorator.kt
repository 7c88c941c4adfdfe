/*
 * On every draw pass, decides whether the header row has reached the top of the list and reports
 * it to the listener as onHeaderScrolledPast or onHeaderVisible, so the listener hears one of the
 * two on each frame and not only on changes. The header index comes from the listener. Only
 * StaggeredGridLayoutManager and GridLayoutManager are handled, and any other layout manager gets
 * no callback.
 */
package app.sectionview3

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ZalbeTiaScrollDecorator (
    private val listener: HeaderPositionListener?
) : RecyclerView.ItemDecoration() {
    private var headerPosition = RecyclerView.NO_POSITION
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The index is fetched again only while it is NO_POSITION, so once a header is found,
        // later moves of it are not seen.
        if (headerPosition == RecyclerView.NO_POSITION) { headerPosition = listener!!.headerPosition }
        // system is a recyclerview staggered grid
        if (parent.layoutManager is StaggeredGridLayoutManager) {
            // The array needs at least one entry per span, so this expects at most two spans; its
            // starting values are overwritten.
            val firstVisibleItemPositions = (parent.layoutManager as? StaggeredGridLayoutManager)
                ?.findFirstVisibleItemPositions(intArrayOf(headerPosition, headerPosition))

            // Only the first span is checked. With the header at 3, a first visible item of 3 or
            // more counts as scrolled past, as does -1 when nothing is visible; 2 counts as
            // visible.
            if (firstVisibleItemPositions != null && firstVisibleItemPositions.first() >= headerPosition ||
                firstVisibleItemPositions != null && firstVisibleItemPositions.first() == -1
            ) {
                listener?.onHeaderScrolledPast()
            } else {
                listener?.onHeaderVisible()
            }
        } else if (parent.layoutManager is GridLayoutManager) {
            // system is a recyclerview grid
            val firstVisibleChild = parent.getChildAt(0)
            if (firstVisibleChild != null) {
                val firstVisibleChildPosition = parent.getChildAdapterPosition(firstVisibleChild)
                if (firstVisibleChildPosition != RecyclerView.NO_POSITION) {
                    val firstVisibleItemPosition = (parent.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition != null) {
                        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                            // When no item is reported visible, the first child's position plus
                            // one is compared instead. If that does not pass the header, the check
                            // below sees -1 + 1 = 0 and reports visible.
                            val lastCompletelyVisibleItemPosition = firstVisibleChildPosition + 1
                            if (lastCompletelyVisibleItemPosition > headerPosition) {
                                listener?.onHeaderScrolledPast()
                                return
                            }
                        }
                        // check if header is outside of the bounds
                        if (firstVisibleItemPosition + 1 > headerPosition) {
                            // The condition firstVisibleItemPosition + 1 > headerPosition is the
                            // same as firstVisibleItemPosition >= headerPosition. For example,
                            // with the header at 3 and the first item at 3, 4 > 3 gives scrolled
                            // past.
                            listener?.onHeaderScrolledPast()
                        } else if (firstVisibleItemPosition > headerPosition) {
                            listener?.onHeaderScrolledPast()
                        } else {
                            listener?.onHeaderVisible()
                        }
                    } else {
                        listener?.onHeaderVisible()
                    }
                }
            }
        }
    }
}
