/*
 * Turns event builders into events on a background scope, logs each event and publishes it to a
 * shared flow for collectors. Builders passed in before setContextProvider() is called are dropped
 * silently. The same happens after stop(), which also cancels the scope, so later launches never
 * run.
 */
package com.jalsalin.mobile.shared.ui.events

import app.config7.CoroutineDispatchers
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Instrumented
class FuseEventProducer(dispatchers: CoroutineDispatchers, replay: Int = 0) : FuseEventEmitter {

    private var contextProvider: EventContextProvider? = null
    private val scope = CoroutineScope(
        SupervisorJob() +
            dispatchers.default +
            LoggingExceptionHandler(FuseEventProducer::class.simpleName)
    )
    /**
     * With the default replay of 0 and no extra buffer, emit waits until every collector takes the
     * event, and an event sent while no one collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<FuseEvent>(replay = replay)

    val events = mutableEvents.asSharedFlow()

    fun stop() {
        contextProvider = null
        scope.cancel()
    }

    suspend fun emit(event: FuseEvent) = mutableEvents.emit(event)

    fun setContextProvider(contextProvider: EventContextProvider) {
        this.contextProvider = contextProvider
    }

    /**
     * The provider is read on the caller's thread, but the context is fetched inside the
     * coroutine. The SupervisorJob keeps one failing builder from cancelling the scope, and its
     * exception goes to the logging handler.
     */
    override fun emitEvent(eventBuilder: (FuseEventContext) -> FuseEvent) {
        contextProvider?.let { provider ->
            scope.launch {
                val event = eventBuilder(provider.currentContext())
                event.log()
                emit(event)
            }
        }
    }
}
