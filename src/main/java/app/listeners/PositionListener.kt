/*
 * Callback that receives the current position as an Int whenever it changes.
 */
package app.listeners

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface PositionListener {
    fun onPositionChanged(currentPosition: Int)
}
