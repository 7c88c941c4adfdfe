/*
 * Turns one deserialized zone entry into a FuseZone for the ad layer. buildZone first checks code
 * and gamPath, reporting a problem through telemetry and returning null. Otherwise it builds the
 * zone, calling buildBreakpoints for the size map. buildBreakpoints keeps enabled breakpoints with
 * a non-negative minWidth and places them into the five fixed BreakpointMap slots.
 */
package app.config6

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.ui.fullscreen.parseFullScreenAdType
import ads.gam.UrlTemplate
import kotlinx.serialization.Serializable
import logging.Logger
import app.ads.config.BreakpointArray
import app.ads.config.BreakpointMap
import app.ads.config.FuseTargeting
import app.ads.config.FuseZone

/**
 * Every field has a default, so an entry that leaves a field out still deserializes; a zone is
 * enabled unless it says otherwise.
 */
@Serializable
internal data class ZoneConfig(
    val enabled: Boolean = true,
    val code: String? = null,
    val gamPath: String? = null,
    val sizeMap: Map<String, List<String>> = emptyMap(),
    val targeting: List<FuseTargeting>? = null,
    val isSticky: Boolean = false,
    val isNative: Boolean = false,
    val native: NativeConfig? = null,
    val customNative: CustomNativeConfig? = null,
    val preload: Boolean = false,
    val isFullscreen: Boolean = false,
    val fullscreenType: String? = null
) {
    /**
     * A null template list stays null rather than becoming empty, and each string is wrapped in
     * its own UrlTemplate.
     */
    private fun mapGamPathTemplates(templates: List<String>?): List<UrlTemplate>? {
        return templates?.map { UrlTemplate(it) }
    }

    /**
     * A sizeMap key survives only if breakpoints has an entry for it and that entry is enabled.
     * A missing minWidth counts as 0.
     */
    fun buildBreakpoints(breakpoints: Map<String, BreakpointConfig>, telemetry: Telemetry): BreakpointMap {
        // Remove disabled breakpoints
        val sizeMap =
            sizeMap.filterKeys { breakpoints[it]?.enabled == true }
        // Parse breakpoints to BreakpointArray
        val bpArrays = sizeMap.mapNotNull { (bp, sizes) ->
            val minWidth = breakpoints[bp]?.minWidth ?: 0
            // A negative width cannot become a UInt without wrapping (-1 would become 4294967295),
            // so it is reported and that breakpoint is skipped instead of throwing.
            if (minWidth < 0) {
                telemetry.reportException(IllegalStateException("The min width [$minWidth] of breakpoints [$bp] must be positive"))
                return@mapNotNull null
            } else {
                val unsignedMinWidth = minWidth.toUInt()
                // isSticky is passed through so the size parsing can depend on whether the zone is
                // sticky.
                val adSizes = sizes.parseAdSizes(isSticky, telemetry)
                bp to BreakpointArray(unsignedMinWidth, adSizes)
            }
        }.toMap()

        // Check for unknown breakpoints
        val unknownBreakpoints =
            bpArrays.keys.minus(setOf("xs", "s", "m", "l", "xl"))
        // Unknown keys only produce a warning; since only xs to xl are read below, a key such as
        // "xxl" is logged and then left out of the result.
        if (unknownBreakpoints.isNotEmpty()) {
            Logger.warn("Zone config [$code] contains unknown breakpoints [$unknownBreakpoints]")
        }

        // Build breakpoints object and return it
        return BreakpointMap(
            xs = bpArrays["xs"],
            s = bpArrays["s"],
            m = bpArrays["m"],
            l = bpArrays["l"],
            xl = bpArrays["xl"],
        )
    }

    /**
     * The code check runs before the gamPath check, so a zone missing both gets only one report,
     * about code.
     */
    fun buildZone(
        breakpoints: Map<String, BreakpointConfig>,
        gamPathTemplates: List<String>?,
        fullWidthBannerSizes: List<String>?,
        telemetry: Telemetry,
    ): FuseZone? {
        // Verify zone code
        if (code.isNullOrBlank()) {
            telemetry.reportException(IllegalArgumentException("ZoneConfig.code must not be null or blank"))
            return null
        }

        // Verify GAM path
        if (gamPath.isNullOrBlank()) {
            telemetry.reportException(IllegalArgumentException("ZoneConfig.gamPath must not be null or blank"))
            return null
        }

        // code and gamPath are smart-cast to non-null here after the isNullOrBlank checks; banner
        // sizes whose parse yields null are dropped by mapNotNull.
        return FuseZone(
            code = code,
            enabled = enabled,
            isSticky = isSticky,
            gamAdUnitId = gamPath,
            gamPathTemplates = mapGamPathTemplates(gamPathTemplates),
            breakpointMap = buildBreakpoints(breakpoints, telemetry),
            targeting = targeting,
            isNative = isNative,
            nativeTemplate = native?.template,
            customNativeAdFormatId = customNative?.formatId,
            fullWidthBannerSizes = fullWidthBannerSizes?.mapNotNull { it.parseAdSize(telemetry = telemetry) },
            preload = preload,
            isFullscreen = isFullscreen,
            fullscreenType = fullscreenType?.parseFullScreenAdType(telemetry)
        )
    }
}
