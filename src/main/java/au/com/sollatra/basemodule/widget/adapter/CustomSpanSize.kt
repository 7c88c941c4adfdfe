package au.com.sollatra.basemodule.widget.adapter

import androidx.recyclerview.widget.GridLayoutManager

/**
 * A span lookup whose span per row comes from [getItemSpanSize] unless [getSpanSize] is overridden
 * itself; every row takes one column unless told otherwise.
 */
abstract class CustomSpanSize : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int = getItemSpanSize(position)

    open fun getItemSpanSize(position: Int): Int = 1

    /** Drops the cached span positions, so the next layout asks every row again. */
    fun resetSpanSize() {
        invalidateSpanIndexCache()
        invalidateSpanGroupIndexCache()
    }
}
