/*
 * Holds the single string constant "call" under the TorqIcons object.
 */
package au.com.sollatra.belloinboxmodule.util.torq

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TorqIcons {
    const val CALL = "call"
}
