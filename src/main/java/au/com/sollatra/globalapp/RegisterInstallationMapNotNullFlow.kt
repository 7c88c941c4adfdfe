/*
 * Each collect re-collects upstream through RegisterInstallationMapNotNullCollector, so the
 * collector receives only the Unit content of events whose getContentIfNotHandled still returns
 * non-null.
 */
package au.com.sollatra.globalapp

import com.newrelic.agent.android.instrumentation.Instrumented
import app.events.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Instrumented
class RegisterInstallationMapNotNullFlow(
    private val upstream: Flow<Event<Unit>>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(RegisterInstallationMapNotNullCollector(collector))
    }
}
