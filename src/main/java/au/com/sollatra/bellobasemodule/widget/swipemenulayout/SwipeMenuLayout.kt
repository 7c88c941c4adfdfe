package au.com.sollatra.bellobasemodule.widget.swipemenulayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller

import kotlin.math.abs

/**
 * A row whose first child is the content and whose other children form a menu laid out past its
 * end edge. Dragging the row towards the start reveals the menu; on release it snaps open when
 * more than half the menu shows, else it closes. Opening and closing are reported to the
 * [OnSwipeListener]. A tap that is not a drag reaches the row's own click listener.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var onSwipeListener: OnSwipeListener? = null
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var isDragging = false
    private var pendingExpanded: Boolean? = null

    /** Whether the menu is open. */
    var isExpanded = false
        private set

    fun setOnSwipeListener(listener: OnSwipeListener?) {
        onSwipeListener = listener
    }

    /**
     * Shows the row open ([expanded]) or closed at once, without animation and without telling the
     * listener; used to restore a row's state when it is bound.
     */
    fun apply(expanded: Boolean) {
        scroller.abortAnimation()
        isExpanded = expanded
        if (menuWidth == 0 && expanded) {
            pendingExpanded = true
            return
        }
        pendingExpanded = null
        scrollTo(if (expanded) menuWidth else 0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0)
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val width = resolveSize(content.measuredWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(content.measuredHeight + paddingTop + paddingBottom, heightMeasureSpec)
        val menuHeightSpec = MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        for (index in 1 until childCount) {
            val child = getChildAt(index)
            if (child.visibility != View.GONE) {
                child.measure(
                    getChildMeasureSpec(widthMeasureSpec, 0, child.layoutParams.width),
                    menuHeightSpec
                )
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        val top = paddingTop
        menuWidth = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility == View.GONE) continue
            val childWidth = if (index == 0) width - paddingLeft - paddingRight else child.measuredWidth
            child.layout(left, top, left + childWidth, top + child.measuredHeight)
            if (index > 0) menuWidth += childWidth
            left += childWidth
        }
        pendingExpanded?.let { apply(it) }
        if (scrollX > menuWidth) scrollTo(menuWidth, 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                isDragging = false
                if (!scroller.isFinished) scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (menuWidth > 0 && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    isDragging = true
                    lastX = ev.x
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return isDragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                super.onTouchEvent(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && menuWidth > 0 && abs(event.x - downX) > touchSlop &&
                    abs(event.x - downX) > abs(event.y - downY)
                ) {
                    isDragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    cancelLongPress()
                    isPressed = false
                }
                if (isDragging) {
                    val target = (scrollX + (lastX - event.x)).toInt().coerceIn(0, menuWidth)
                    scrollTo(target, 0)
                    lastX = event.x
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    isPressed = false
                    settle(scrollX > menuWidth / 2)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    private fun settle(expand: Boolean) {
        val target = if (expand) menuWidth else 0
        scroller.startScroll(scrollX, 0, target - scrollX, 0)
        postInvalidateOnAnimation()
        if (expand != isExpanded) {
            isExpanded = expand
            onSwipeListener?.onSwipe(expand)
        }
    }
}
