/*
 * Modules implement configure, taking a ModuleConfig, and onDestroy for teardown.
 */
package router

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Module {
    fun configure(config: ModuleConfig)
    fun onDestroy()
}
