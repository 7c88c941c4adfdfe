/*
 * Builds the merged FuseConfig and pushes it to registered listeners. resolveConfig fetches the
 * app config from ConfigLoader, and updateConfig stores it as baseConfig and decides whether to
 * notify. buildMergedConfig combines baseConfig with any manual JSON override, adds the built-in
 * demo zones in test mode, and builds the result with feature flags and telemetry. The state lives
 * in mutable fields: loadManualConfig and setTestMode change the inputs, and every later build
 * reads them. Listeners hear only about non-null builds, on the first resolve, when a fetched
 * config differs or is forced, or right away when test mode is toggled.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.data.ConfigLoader
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.ads.config.AdSize2 as AdSize
import app.ads.config.BreakpointArray
import app.ads.config.BreakpointMap
import app.ads.config.FuseConfig
import app.ads.config.FuseTargeting
import app.ads.config.FuseZone
import app.config6.FuseAppConfig
import app.config7.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import logging.Logger

/**
 * dispatchers supplies only the main dispatcher for the internal scope, and json is used only to
 * decode the manual config string.
 */
internal class ConfigResolverImpl(
    private val configLoader: ConfigLoader,
    private val json: Json,
    dispatchers: CoroutineDispatchers,
    private val telemetry: Telemetry,
) : ConfigResolver,
    ConfigListenerSource {

    /**
     * Scope handed to the listener set: SupervisorJob keeps one failed child from cancelling the
     * others, and uncaught exceptions go to LoggingExceptionHandler tagged with the class name.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.main + LoggingExceptionHandler(ConfigResolverImpl::class.simpleName)
    )

    /**
     * Registered listeners, bound to scope and iterated with forEachSnapshot whenever a non-null
     * config is delivered.
     */
    private val listeners = ScopedConcurrentSet<ConfigListener>(scope)

    /**
     * Last config returned by ConfigLoader, null included, compared against each new load to
     * detect a change.
     */
    private var baseConfig: FuseAppConfig? = null
    /**
     * Parsed manual override, merged on top of baseConfig; only a later successful parse replaces
     * it, because a null or unparsable string leaves it unchanged.
     */
    private var manualConfig: FuseAppConfig? = null
    /**
     * Handed to FuseAppConfig.build as the feature flag map.
     */
    private var featureFlags: Map<String, Boolean>? = null
    /**
     * When true, buildMergedConfig passes defaultZones as extra zones.
     */
    private var testMode = false
    /**
     * Starts true so the first updateConfig always stores the load and tries to broadcast, even
     * when the loader returns null and baseConfig is already null.
     */
    private var configDirty = true

    override fun addListener(listener: ConfigListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: ConfigListener) {
        listeners.remove(listener)
    }

    /**
     * forceUpdate goes both to the loader and to updateConfig, where it forces a broadcast even if
     * the loaded config equals the stored one; the return value is the merged build, or null when
     * nothing could be built.
     */
    override suspend fun resolveConfig(forceUpdate: Boolean): FuseConfig? {
        val config = configLoader.getConfig(forceUpdate)
        return updateConfig(config, forceUpdate)
    }

    /**
     * Rebuilds from the stored configs and broadcasts at once without reloading; if nothing has
     * been loaded or the build fails, the result is null and no listener is called.
     */
    override fun setTestMode(testMode: Boolean) {
        this.testMode = testMode
        notifyListeners(buildMergedConfig())
    }

    /**
     * Only decodes and stores the override, with no rebuild or broadcast here, so listeners see it
     * after the next broadcasting resolveConfig or the next setTestMode call.
     */
    override fun loadManualConfig(config: String?) {
        @Suppress("TooGenericExceptionCaught")
        try {
            // A null string is ignored, which keeps any earlier override.
            if (config != null) {
                // The field is assigned only after decoding succeeds, so a malformed string leaves
                // the previous override in place.
                manualConfig = json.decodeFromString(
                    deserializer = FuseAppConfig.serializer(),
                    string = config
                )
                Logger.info("Loaded manual config")
            }
        } catch (e: Throwable) {
            // Every Throwable, serialization errors included, is logged and swallowed, and the
            // caller gets no failure signal.
            Logger.error("Unable to parse manual config: ${e.message}", e)
        }
    }

    /**
     * Example: a first call with config A broadcasts because configDirty is true; a second call
     * with an equal A skips the broadcast but still returns a fresh build; a call with B, or any
     * call with forceUpdate, stores it and broadcasts.
     */
    private fun updateConfig(config: FuseAppConfig?, forceUpdate: Boolean): FuseConfig? {
        // The inequality uses equals, so change detection depends on FuseAppConfig's own equality.
        if (forceUpdate || configDirty || baseConfig != config) {
            baseConfig = config
            // After this, only a forced update or a different config causes another broadcast from
            // this path.
            configDirty = false
            val fuseConfig = buildMergedConfig()
            notifyListeners(fuseConfig)
            return fuseConfig
        }
        // Nothing is broadcast, but the build is redone so the return value reflects the current
        // test mode and manual override.
        return buildMergedConfig()
    }

    @Suppress("TooGenericExceptionCaught")
    private fun buildMergedConfig(): FuseConfig? {
        // Any exception from merge or build is logged and becomes null, which notifyListeners then
        // ignores.
        return runCatching {
            // Demo zones are added only in test mode; otherwise build gets no extra zones.
            val mockZones = if (testMode) defaultZones else null
            // When an override is present it is merged with baseConfig, and a null merge result
            // falls back to plain baseConfig; without an override baseConfig is used alone, so
            // both being null yields a null config.
            val mergedConfig = manualConfig?.let { it.merge(baseConfig) ?: baseConfig }
                ?: baseConfig
            val config = mergedConfig?.build(featureFlags, extraZones = mockZones, telemetry = telemetry)
            // Experiment logging runs on every successful build, including builds that are not
            // broadcast.
            config?.logExperiments()
            config
        }.getOrElse {
            Logger.error("Error getting merged config: ${it.message}", it)
            null
        }
    }

    /**
     * Null builds are dropped, so listeners only ever receive a non-null FuseConfig.
     */
    private fun notifyListeners(config: FuseConfig?) {
        if (config != null) {
            listeners.forEachSnapshot { notifyListener(config, it) }
        }
    }

    private fun notifyListener(config: FuseConfig, listener: ConfigListener) {
        listener.onConfigChanged(config)
    }

    companion object {
        /**
         * Eleven fixed demo zones, used only in test mode. Each has a code prefixed with example_,
         * isSticky false and a single xs breakpoint starting at width 0. Full-screen and native
         * entries list no sizes, while banners list a fixed, adaptive or fluid size. All but the
         * two no-fill entries carry testmode=true targeting. The other full-screen and native
         * entries also carry fuse_app_format naming their format.
         */
        private val defaultZones = listOf(
            FuseZone(
                code = "example_appopen",
                isSticky = false,
                gamAdUnitId = "/00000000/EXAMPLE_showcaseapp/example_testmode_appopen",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        minWidth = 0u,
                        sizes = listOf(),
                    )
                ),
                targeting = listOf(
                    FuseTargeting(
                        key = "testmode",
                        value = listOf("true")
                    ),
                    FuseTargeting(
                        key = "fuse_app_format",
                        value = listOf("appopen")
                    )
                ),
                isFullscreen = true,
                fullscreenType = FuseFullScreenAdType.APP_OPEN
            ),
            FuseZone(
                code = "example_adaptive_banner",
                isSticky = false,
                gamAdUnitId = "/00000000/EXAMPLE_showcaseapp/example_testmode_adaptive",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        minWidth = 0u,
                        sizes = listOf(
                            AdSize.GamAdaptiveInline()
                        )
                    )
                ),
                targeting = listOf(
                    FuseTargeting(
                        key = "testmode",
                        value = listOf("true")
                    )
                )
            ),
            FuseZone(
                code = "example_fixed_size_banner",
                isSticky = false,
                gamAdUnitId = "/00000000/EXAMPLE_showcaseapp/example_testmode_fixed",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        minWidth = 0u,
                        sizes = listOf(
                            AdSize.Fixed(300u, 250u)
                        )
                    )
                ),
                targeting = listOf(
                    FuseTargeting(
                        key = "testmode",
                        value = listOf("true")
                    )
                )
            ),
            FuseZone(
                code = "example_interstitial",
                isSticky = false,
                gamAdUnitId = "/00000000/EXAMPLE_showcaseapp/example_interstitial",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        minWidth = 0u,
                        sizes = listOf(),
                    )
                ),
                targeting = listOf(
                    FuseTargeting(
                        key = "testmode",
                        value = listOf("true")
                    ),
                    FuseTargeting(
                        key = "fuse_app_format",
                        value = listOf("interstitial")
                    )
                ),
                isFullscreen = true,
                fullscreenType = FuseFullScreenAdType.INTERSTITIAL
            ),
            FuseZone(
                code = "example_native",
                isSticky = false,
                gamAdUnitId = "/00000000/EXAMPLE_showcaseapp/example_testmode_native",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        minWidth = 0u,
                        sizes = listOf()
                    )
                ),
                targeting = listOf(
                    FuseTargeting(
                        key = "testmode",
                        value = listOf("true")
                    ),
                    FuseTargeting(
                        key = "fuse_app_format",
                        value = listOf("native")
                    )
                ),
                isNative = true
            ),
            FuseZone(
                code = "example_fluid",
                isSticky = false,
                gamAdUnitId = "/00000000/EXAMPLE_showcaseapp/example_testmode_fluid",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        minWidth = 0u,
                        sizes = listOf(
                            AdSize.GamFluid()
                        )
                    )
                ),
                targeting = listOf(
                    FuseTargeting(
                        key = "testmode",
                        value = listOf(
                            "true"
                        )
                    )
                ),
                isNative = false
            ),
            FuseZone(
                code = "example_native_video",
                isSticky = false,
                gamAdUnitId = "/00000000/EXAMPLE_showcaseapp/example_testmode_native_video",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        minWidth = 0u,
                        sizes = listOf(),
                    )
                ),
                targeting = listOf(
                    FuseTargeting(
                        key = "testmode",
                        value = listOf("true")
                    ),
                    FuseTargeting(
                        key = "fuse_app_format",
                        value = listOf("native_video")
                    )
                ),
                isNative = true
            ),
            FuseZone(
                code = "example_no_fill_banner",
                isSticky = false,
                gamAdUnitId = "/21775744923/example/nothing",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        minWidth = 0u,
                        sizes = listOf(
                            AdSize.Fixed(300u, 250u)
                        )
                    )
                )
            ),
            FuseZone(
                code = "example_no_fill_interstitial",
                isSticky = false,
                gamAdUnitId = "/21775744923/example/nothing",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        minWidth = 0u,
                        sizes = listOf(),
                    )
                ),
                isFullscreen = true,
                fullscreenType = FuseFullScreenAdType.INTERSTITIAL
            ),
            FuseZone(
                code = "example_rewarded",
                isSticky = false,
                gamAdUnitId = "/00000000/EXAMPLE_showcaseapp/example_rewarded",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        minWidth = 0u,
                        sizes = listOf(),
                    )
                ),
                targeting = listOf(
                    FuseTargeting(
                        key = "testmode",
                        value = listOf("true")
                    ),
                    FuseTargeting(
                        key = "fuse_app_format",
                        value = listOf("rewarded")
                    )
                ),
                isFullscreen = true,
                fullscreenType = FuseFullScreenAdType.REWARDED
            ),
            FuseZone(
                code = "example_rewarded_interstitial",
                isSticky = false,
                gamAdUnitId = "/00000000/EXAMPLE_showcaseapp/example_rewarded_interstitial",
                breakpointMap = BreakpointMap(
                    xs = BreakpointArray(
                        minWidth = 0u,
                        sizes = listOf(),
                    )
                ),
                targeting = listOf(
                    FuseTargeting(
                        key = "testmode",
                        value = listOf("true")
                    ),
                    FuseTargeting(
                        key = "fuse_app_format",
                        value = listOf("rewarded_interstitial")
                    )
                ),
                isFullscreen = true,
                fullscreenType = FuseFullScreenAdType.REWARDED_INTERSTITIAL
            )
        )
    }
}
