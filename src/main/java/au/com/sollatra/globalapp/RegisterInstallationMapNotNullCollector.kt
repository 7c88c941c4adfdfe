/*
 * Unwraps each incoming Event and passes its content downstream only when getContentIfNotHandled
 * returns non-null; other events are dropped without emitting.
 */
package au.com.sollatra.globalapp

import com.newrelic.agent.android.instrumentation.Instrumented
import app.events.Event
import kotlinx.coroutines.flow.FlowCollector

@Instrumented
class RegisterInstallationMapNotNullCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Event<T>> {
    override suspend fun emit(value: Event<T>) {
        value.getContentIfNotHandled()?.let { downstream.emit(it) }
    }
}
