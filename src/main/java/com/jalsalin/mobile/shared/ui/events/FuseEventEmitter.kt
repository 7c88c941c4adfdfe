/*
 * Callers pass a builder rather than a finished event, so the implementation supplies the context.
 * log() wraps a lazily built message into a LogEvent at the chosen level.
 */
package com.jalsalin.mobile.shared.ui.events

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.logger.FuseLogLevel

@Instrumented
interface FuseEventEmitter {

    fun emitEvent(eventBuilder: (FuseEventContext) -> FuseEvent)

    fun log(logLevel: FuseLogLevel = FuseLogLevel.DEBUG, msgBuilder: () -> String) =
        emitEvent { FuseEvent.LogEvent(it, logLevel, msgBuilder) }
}
