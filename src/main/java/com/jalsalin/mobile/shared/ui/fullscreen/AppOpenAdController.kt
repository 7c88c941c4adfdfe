/*
 * Turns config updates into app-open ad actions. onConfigChanged stores the auto app-open
 * settings, resolves their zone, and calls show or disable. onAppForegrounded later uses the
 * stored timeout to call scheduleTimeout. Subclasses supply these three actions, and the two
 * fields are the state shared between the callbacks.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.ui.AppForegroundNotifier
import app.ads.config.FuseAutoAppOpenConfig
import app.ads.config.FuseConfig
import app.ads.config.FuseZone
import logging.Logger2

abstract class AppOpenAdController : ConfigListener, AppForegroundNotifier.AppForegroundListener {

    /**
     * Last zone passed to show. It is not cleared on disable, so re-enabling the same zone does
     * not call show again.
     */
    private var appOpenZone: FuseZone? = null
    private var appOpenConfig: FuseAutoAppOpenConfig? = null

    override fun onConfigChanged(config: FuseConfig) {
        val appOpenNewConfig = config.autoAppOpen
        // Unchanged configs, including null followed by null, are ignored, so repeated
        // notifications trigger no extra show or disable.
        if (appOpenConfig != appOpenNewConfig) {
            appOpenConfig = appOpenNewConfig

            if (appOpenNewConfig != null) {
                // A code that matches a zone not marked app-open is handled the same as a missing
                // zone.
                val zone = config.findZone(appOpenNewConfig.code)?.takeIf { it.isAppOpen }
                if (zone == null) {
                    Logger2.warn("Cannot find app-open zone for code [${appOpenNewConfig.code}]")
                } else if (appOpenZone != zone) {
                    appOpenZone = zone
                    show(zone.code)
                    Logger2.info("App-open auto display was enabled for [${zone.code}] zone")
                }
            } else {
                Logger2.info("App-open auto display was disabled")
                disable()
            }
        }
    }

    override fun onAppForegrounded() {
        val appOpenNewConfig = appOpenConfig
        // Nothing is scheduled until a config with autoAppOpen has arrived.
        if (appOpenNewConfig != null) {
            val timeout = appOpenNewConfig.timeout
            Logger2.info("App was foregrounded. Showing app-open ad with timeout [$timeout ms]")
            scheduleTimeout(timeout)
        }
    }

    protected abstract fun scheduleTimeout(timeout: Long)

    protected abstract fun show(zoneCode: String)

    protected abstract fun disable()
}
