/*
 * Supplies the FuseEventContext that FuseEventProducer attaches to each event when the event is
 * built.
 */
package com.jalsalin.mobile.shared.ui.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface EventContextProvider {
    fun currentContext(): FuseEventContext
}
