/*
 * Serves as both touch and scroll listener of one list: onInterceptTouchEvent records where the
 * tracked pointer went down and how far it has moved, and onScrollStateChanged reads that offset
 * when the list starts dragging. It never consumes a touch; it only stops the scroll.
 */
package au.com.sollatra.basemodule.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a drag on a list in the direction it started in: a drag that starts mostly across the list
 * stops the list scrolling along, and the other way round.
 */
class ScrollDirectionLock : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    /**
     * Mirrors the list's own state, so movement stops being recorded once a drag is under way.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * With -1 no pointer is found, so moves are ignored until a finger goes down.
     */
    private var pointerId = -1
    private var initialX = 0
    private var initialY = 0
    private var dx = 0
    private var dy = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pointerId = e.getPointerId(0)
                // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10.6 becomes 11.
                initialX = (e.x + 0.5f).toInt()
                initialY = (e.y + 0.5f).toInt()
            }
            // A later finger takes over the tracking from its own start point.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                pointerId = e.getPointerId(index)
                initialX = (e.getX(index) + 0.5f).toInt()
                initialY = (e.getY(index) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(pointerId)
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = (e.getX(index) + 0.5f).toInt() - initialX
                    dy = (e.getY(index) + 0.5f).toInt() - initialY
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val canScrollHorizontally = layoutManager.canScrollHorizontally()
            val canScrollVertically = layoutManager.canScrollVertically()
            // A drag that went mostly the other way is not the list's to scroll.
            if (canScrollHorizontally != canScrollVertically) {
                // For a horizontal list dragged by dx 3 and dy 12, 12 > 3, so the scroll stops.
                if ((canScrollHorizontally && abs(dy) > abs(dx)) || (canScrollVertically && abs(dx) > abs(dy))) {
                    recyclerView.stopScroll()
                }
            }
        }
    }
}
