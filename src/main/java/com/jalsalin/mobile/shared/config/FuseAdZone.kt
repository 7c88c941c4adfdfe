/*
 * Tracks one zone code across config updates and relays the outcome to ZoneListeners. Each config
 * change looks the code up. If the zone is found, it is stored and onZoneChanged is broadcast. If
 * not, the zone is cleared, a FuseAdViewZoneNotFoundException is stored and onError is broadcast.
 * A new listener gets the current state replayed, and destroy drops all listeners and cancels the
 * scope.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier.ZoneListener
import com.jalsalin.mobile.shared.ui.error.FuseAdViewZoneNotFoundException
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.ads.config.FuseConfig
import app.ads.config.FuseZone
import app.config7.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class FuseAdZone(
    override val zoneCode: String,
    dispatchers: CoroutineDispatchers
) : FuseZoneSupplier, ConfigListener {

    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.main + LoggingExceptionHandler(FuseAdZone::class.simpleName)
    )

    private val listeners = ScopedConcurrentSet<ZoneListener>(scope)

    override var zone: FuseZone? = null
        private set

    private var error: Throwable? = null

    /**
     * Replays state to a single listener; since onConfigChanged always sets one of zone or error
     * and clears the other, at most one callback fires, and none before the first config arrives.
     */
    private fun notifyListener(listener: ZoneListener) {
        zone?.let { listener.onZoneChanged(it) }
        error?.let { listener.onError(it) }
    }

    private fun notifyZone() {
        zone?.let { zone -> listeners.forEachSnapshot { notifyZoneListener(zone, it) } }
    }

    private fun notifyZoneListener(zone: FuseZone, listener: ZoneListener) {
        listener.onZoneChanged(zone)
    }

    private fun notifyError() {
        error?.let { error -> listeners.forEachSnapshot { notifyErrorListener(error, it) } }
    }

    private fun notifyErrorListener(error: Throwable, listener: ZoneListener) {
        listener.onError(error)
    }

    override fun addListener(listener: ZoneListener) {
        // The add callback replays the current zone or error to just this listener, not to the
        // others.
        listeners.add(listener) { notifyListener(listener) }
    }

    override fun removeListener(listener: ZoneListener) {
        listeners.remove(listener)
    }

    /**
     * Listeners are cleared before the scope that the listener set was created with is cancelled.
     */
    override fun destroy() {
        listeners.clear()
        scope.cancel()
    }

    /**
     * Example: a config lacking zoneCode sets zone to null and sends onError; a later config
     * containing it clears the error and sends onZoneChanged.
     */
    override fun onConfigChanged(config: FuseConfig) {
        val foundZone = config.findZone(zoneCode)
        if (foundZone != null) {
            zone = foundZone
            error = null
            notifyZone()
        } else {
            zone = null
            error = FuseAdViewZoneNotFoundException(zoneCode)
            notifyError()
        }
    }
}
