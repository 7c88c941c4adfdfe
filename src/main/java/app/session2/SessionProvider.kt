/*
 * Declares a single way to obtain a BaseFragment, which DefaultSessionProvider implements.
 */
package app.session2

import au.com.sollatra.basemodule.BaseFragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SessionProvider {
    fun getSession(): BaseFragment
}
