/*
 * An AppBarLayout behavior that stops the app bar from following nested scrolling once the user
 * touches during a fling. onNestedPreScroll records that a non-touch scroll is running, and
 * onInterceptTouchEvent turns that into a lock. While the lock holds, onNestedScroll and
 * onNestedPreScroll return early, and onStopNestedScroll clears both flags.
 */
package au.com.sollatra.buyingmodule.util.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

class NoBounceBehavior : AppBarLayout.Behavior {
    /**
     * True once a TYPE_NON_TOUCH pre-scroll arrives; cleared only in onStopNestedScroll.
     */
    private var userDragging = false
    private var nestedScrollLocked: Boolean = false

    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    // A touch arriving during a fling locks nested scrolling until it stops
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        if (userDragging) {
            nestedScrollLocked = true
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    @Deprecated("Deprecated in Java")
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // While locked, the scroll is not passed on, so the app bar neither moves nor takes the
        // unconsumed distance.
        if (nestedScrollLocked) return
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Only non-touch pre-scrolls set the flag; a finger drag leaves it unchanged.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            userDragging = true
        }
        // A locked pre-scroll leaves consumed untouched, so the scrolling child keeps the whole
        // dy.
        if (nestedScrollLocked) return
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        abl: AppBarLayout,
        target: View,
        type: Int,
    ) {
        // Both flags reset whenever a nested scroll stops, touch or fling, so the next gesture
        // starts unlocked.
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
        userDragging = false
        nestedScrollLocked = false
    }

    companion object
}
