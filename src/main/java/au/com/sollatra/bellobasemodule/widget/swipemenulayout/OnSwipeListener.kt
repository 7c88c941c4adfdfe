package au.com.sollatra.bellobasemodule.widget.swipemenulayout

/**
 * Told when a swipe menu opens (isExpanded true) or closes.
 */
interface OnSwipeListener {
    fun onSwipe(isExpanded: Boolean)
}
