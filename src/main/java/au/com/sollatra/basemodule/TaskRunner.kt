/*
 * A task that runs as a suspending call and exposes a task count.
 */
package au.com.sollatra.basemodule

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface TaskRunner {
    suspend fun runTask()

    val taskCount: Int
}
