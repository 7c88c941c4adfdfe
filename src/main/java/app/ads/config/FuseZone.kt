/*
 * Describes one ad zone: its code, GAM ad unit, breakpoints, optional targeting, and native or
 * full-screen settings. resolveAdCode chooses the ad-unit path for each request from the custom
 * targeting in CustomAdParams, and falls back to the fixed gamAdUnitId. toDebugMap flattens the
 * zone into label-to-text pairs. Derived values are computed again on every call.
 */
package app.ads.config

import ads.gam.UrlTemplate
import com.jalsalin.mobile.shared.ui.CustomAdParams
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import com.jalsalin.mobile.shared.utils.toReadableValueList

data class FuseZone(
    val code: String,
    val enabled: Boolean = true,
    val isSticky: Boolean,
    val gamAdUnitId: String,
    val gamPathTemplates: List<UrlTemplate>? = null,
    val breakpointMap: BreakpointMap,
    val targeting: List<FuseTargeting>? = null,
    val isNative: Boolean = false,
    val nativeTemplate: String? = null,
    val customNativeAdFormatId: String? = null,
    val fullWidthBannerSizes: List<AdSize2>? = null,
    val preload: Boolean = false,
    val isFullscreen: Boolean = false,
    val fullscreenType: FuseFullScreenAdType? = null,
) {
    /**
     * Resolves the GAM ad-unit path for [params].
     *
     * Uses the first of [gamPathTemplates] whose keys are all present in the
     * custom targeting of [params]. Falls back to [gamAdUnitId] when no
     * templates or no targeting are given, no template matches, or the
     * matching template yields no path.
     */
    fun resolveAdCode(params: CustomAdParams?): String {
        // Both early returns treat null and empty alike, so an empty template list or an empty
        // targeting map gives the fixed unit id.
        val templates = gamPathTemplates
        if (templates.isNullOrEmpty()) return gamAdUnitId

        val map = params?.customTargeting
        if (map.isNullOrEmpty()) return gamAdUnitId

        val presentKeys = map.keys.toList()
        // Templates are tried in list order and the first one with all its keys present wins. For
        // example, with keys {site, section}, a template that needs only site beats a later one
        // that needs both.
        val template = templates.firstOrNull { it.hasAllKeys(presentKeys) }
        return template?.substitute(map) ?: gamAdUnitId
    }

    /**
     * True only when isFullscreen is set as well; a stored APP_OPEN type with isFullscreen false
     * does not count.
     */
    val isAppOpen: Boolean
        get() = isFullscreen && fullscreenType == FuseFullScreenAdType.APP_OPEN

    /**
     * buildMap keeps insertion order, so the entries appear in the order they are put here.
     */
    fun toDebugMap(): Map<String, String> =
        buildMap {
            put("Code", code)
            put("Enabled", enabled.toString())
            put("Sticky", isSticky.toString())
            put("Preload", preload.toString())
            put("GAM Ad Unit ID", gamAdUnitId)
            put("Breakpoints", breakpointMap.describe())
            put("Native", isNative.toString())
            // Native details are listed only for native zones, and null or empty strings are left
            // out.
            if (isNative) {
                if (!nativeTemplate.isNullOrEmpty()) put("Native Template", nativeTemplate)
                if (!customNativeAdFormatId.isNullOrEmpty()) put("Native Custom Format ID", customNativeAdFormatId)
            }
            put("Full Screen", isFullscreen.toString())
            if (isFullscreen && fullscreenType != null) {
                put("Full Screen Type", fullscreenType.toString())
            }
            if (!targeting.isNullOrEmpty()) {
                val pairs =
                    targeting.map { t ->
                        val kv =
                            if (t.value.size == 1) {
                                "${t.key}=${t.value.first()}"
                            } else {
                                "${t.key}=${t.value}"
                            }
                        kv
                    }
                // Sorting makes the output independent of the order in the config.
                put("Targeting", toReadableValueList(pairs.sorted()))
            }
            if (!gamPathTemplates.isNullOrEmpty()) {
                put("GAM Path Templates", toReadableValueList(gamPathTemplates.map { it.toString() }))
            }
            if (!fullWidthBannerSizes.isNullOrEmpty()) {
                put("Full Width Banner Sizes", "[${fullWidthBannerSizes.joinToString(", ") { it.toSizeLabel() }}]")
            }
        }

    private fun AdSize2.toSizeLabel(): String = describe()
}
