/*
 * Optional resume, pause and stop hooks; each one does nothing by default.
 */
package au.com.sollatra.basemodule

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ScreenCallbacks {
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
}
