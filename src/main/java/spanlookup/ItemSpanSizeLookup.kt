/*
 * Grid span lookup that gives every position one shared span, and lets a caller set that span back
 * to one.
 */
package spanlookup

import androidx.recyclerview.widget.GridLayoutManager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ItemSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    companion object {
        const val MAX_SPAN_SIZE = 8
        private const val SINGLE_SPAN = 1
        private const val DOUBLE_SPAN = 2
    }

    /**
     * getSpanSize ignores its position argument and returns this value for every item.
     */
    private var spanSize: Int = SINGLE_SPAN

    override fun getSpanSize(position: Int): Int {
        return spanSize
    }

    fun resetSpanSize() {
        spanSize = SINGLE_SPAN
    }

}
