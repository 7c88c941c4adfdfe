/*
 * ViewPager whose swipe paging can be turned off at runtime. disableScroll sets a flag that both
 * touch hooks check before falling back to the standard pager behaviour.
 */
package au.com.sollatra.belloinboxmodule.util.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CustomViewPager : ViewPager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    private var disable: Boolean = false // Scrolling is enabled by default

    fun disableScroll( disable: Boolean) {
        this.disable = disable
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets child views keep the gesture instead of the pager claiming it.
        return if (disable) {
            false
        } else super.onInterceptTouchEvent(event)

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (disable) {
            false
        } else super.onTouchEvent(event)

    }
}
