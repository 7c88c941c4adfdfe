/*
 * Callbacks a listener receives as the app moves to the background or the foreground.
 */
package au.com.sollatra.basemodule

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AppLifecycleListener {
    fun onAppBackgrounded()
    fun onAppForegrounded()
}
