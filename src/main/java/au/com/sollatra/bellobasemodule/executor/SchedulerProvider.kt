/*
 * Maps BaseSchedulerProvider's three dispatchers onto the standard coroutine ones: Default for CPU
 * work, IO for blocking calls, Main for UI.
 */
package au.com.sollatra.bellobasemodule.executor

import au.com.sollatra.bellobasemodule.api.domain.executor.BaseSchedulerProvider

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Instrumented
class SchedulerProvider : BaseSchedulerProvider {
    override val computation: CoroutineDispatcher = Dispatchers.Default

    override val io: CoroutineDispatcher = Dispatchers.IO

    /**
     * Dispatchers.Main needs an Android main-dispatcher artifact at runtime.
     */
    override val ui: CoroutineDispatcher = Dispatchers.Main
}
