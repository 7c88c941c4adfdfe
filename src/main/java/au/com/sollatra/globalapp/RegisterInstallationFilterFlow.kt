package au.com.sollatra.globalapp

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Instrumented
class RegisterInstallationFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    /**
     * Each collect call collects upstream again, passing every value through
     * BooleanFilterCollector before it reaches the collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanFilterCollector(collector))
    }
}
