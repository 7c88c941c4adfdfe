package com.sollatra.torq_android_shared.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * `HorizontalScrollView` that neither intercepts nor consumes touch events, so it cannot be
 * scrolled by the user. Fading edges and the scrollbar thumb are hidden, and [onSizeChanged]
 * is skipped while the view is detached or while focus sits in a view outside this one.
 */
@Instrumented
class DisableScrollHorizontalScrollView(
    context: Context?,
    attrs: AttributeSet?
) : HorizontalScrollView(context, attrs) {

    init {
        configureScrolling()
    }

    private fun configureScrolling() {
        isHorizontalFadingEdgeEnabled = false
        isVerticalFadingEdgeEnabled = false
        // Setting the scrollbar thumb drawable needs API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            horizontalScrollbarThumbDrawable = ColorDrawable(Color.TRANSPARENT)
        }
    }

    /**
     * Returning false here and in onTouchEvent means no gesture ever reaches the scroll logic, so
     * the user cannot scroll and touches go to the parent instead.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // A zero height skips the super call entirely.
        if (h > 0) {
            val currentFocus = findFocus()
            // The super call runs only when no view in this hierarchy has focus or focus is on a
            // strict descendant. If this view itself has focus, isDescendantOf returns false and
            // the call is skipped.
            if (parent != null && isAttachedToWindow && (currentFocus == null || isDescendantOf(currentFocus))) {
                super.onSizeChanged(w, h, oldw, oldh)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
