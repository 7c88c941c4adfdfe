/*
 * Supplies the header index and receives header visibility changes.
 */
package app.sectionview3

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface HeaderPositionListener {
    val headerPosition: Int
    fun onHeaderScrolledPast()
    fun onHeaderVisible()
}
