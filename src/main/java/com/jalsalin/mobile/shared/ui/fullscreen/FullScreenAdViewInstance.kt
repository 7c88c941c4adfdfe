/*
 * Base for full-screen ad instances. It passes the full ad unit ID and custom params from its
 * request params to FuseBaseAdViewInstance. It also adds dismiss and timeout events and appends
 * the request params to the telemetry sections.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.ads.config.FuseZone
import app.config7.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.IdCounter as IdGenerator
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceCache

abstract class FullScreenAdViewInstance<A: Any>(
    zone: FuseZone,
    val requestParams: GamFullScreenRequestParams,
    idGenerator: IdGenerator,
    dispatchers: CoroutineDispatchers,
) : FuseBaseAdViewInstance<A>(
    zone,
    requestParams.fullAdUnitId,
    requestParams.params,
    idGenerator,
    dispatchers,
) {

    /**
     * Fire Close event.
     */
    fun emitCloseEvent() {
        emitEvent { id -> FuseEvent.AdDismissedEvent(id) }
    }

    /**
     * Fire Timeout event.
     */
    fun emitTimeoutEvent() {
        emitEvent { id -> FuseEvent.AdTimeoutEvent(id) }
    }

    /**
     * Base sections come first, followed by the single Ad Params section.
     */
    override fun getSections(): List<SectionProvider.Section> =
        super.getSections() +
                requestParams.toTelemetryParams()

    class RequestParamsMatcher<A: Any>(private val params: GamFullScreenRequestParams) : FuseAdViewInstanceCache.Matcher<A, FullScreenAdViewInstance<A>> {
        // Lets the instance cache reuse an instance only when data-class equality holds, so every
        // field must match, including the prebid and Amazon IDs and the custom params.
        override fun matches(instance: FullScreenAdViewInstance<A>) = instance.requestParams == params
    }
}
