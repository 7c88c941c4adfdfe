/*
 * Contract for anything that can be asked to reload, through one call with no arguments or result.
 */
package zenmetra

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Reloadable {
    fun reload()
}
