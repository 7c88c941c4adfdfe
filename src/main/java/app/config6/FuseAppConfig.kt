/*
 * Holds a serialized ad configuration, merges it with another one and turns the result into a
 * runtime FuseConfig. merge treats this config as an overlay on the other one. Entries keyed by
 * code, name or map key come from this config first, and the other config adds only keys this one
 * lacks. Nullable flags take this config's value when set, and every other field comes from the
 * other config. build converts the config, reports bidding conversion errors to telemetry and
 * drops them, then applies experiment values and extra zones.
 */
package app.config6

import app.ads.config.ExperimentRegistry
import app.ads.config.FuseConfig
import app.ads.config.FuseZone
import com.jalsalin.mobile.shared.Telemetry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.FuseAppConfig")
internal data class FuseAppConfig(val fusegen: FuseGenConfig) {
    // Extra banner sizes for a single tenant, used when fullWidthBannerSizes is not configured.
    private val tenantFallbackAdSizes: List<String>?
        get() = if (fusegen.generation.tenantCode == "sollatra") {
            // Only a null fullWidthBannerSizes reaches this fallback in build, so an empty but
            // non-null list bypasses it.
            listOf("350x50", "350x60", "350x85", "360x460", "360x500", "382x215")
        } else null

    /**
     * A null other returns this instance unchanged.
     */
    fun merge(other: FuseAppConfig?): FuseAppConfig {
        if (other == null) return this
        val overlayGen = this.fusegen
        val remote = other.fusegen
        // Overlay zones keep their order and come first. Remote zones are added only when their
        // code is new: overlay [a] with remote [a, b] gives [overlay a, remote b].
        val zones = overlayGen.zones + remote.zones.filter { r -> overlayGen.zones.none { z -> z.code == r.code } }
        // The filter is needed because the right-hand map wins in plus, so without it remote
        // values would replace overlay values on shared keys.
        val breakpoints = overlayGen.breakpoints + remote.breakpoints.filterKeys { it !in overlayGen.breakpoints }
        val experiments = overlayGen.experiments + remote.experiments.filter { r -> overlayGen.experiments.none { e -> e.name == r.name } }

        // Bidding config: PrebidConfig and AmazonConfig combine their sizesMapping
        // entries if both configs are non-null; overlay entries win on equal keys.
        val prebid = overlayGen.bidding?.prebid?.let { debugPrebid ->
            remote.bidding?.prebid?.let {
                // url, accountId and enabled always come from the overlay. A missing remote prebid
                // keeps the overlay's object as it is, and a missing overlay prebid falls back to
                // the remote one.
                PrebidConfig(
                    url = debugPrebid.url,
                    accountId = debugPrebid.accountId,
                    sizesMapping = it.sizesMapping.orEmpty() + debugPrebid.sizesMapping.orEmpty(),
                    enabled = debugPrebid.enabled
                )
            } ?: debugPrebid
        } ?: (remote.bidding?.prebid)
        val amazon = overlayGen.bidding?.amazon?.let { debugAmazon ->
            remote.bidding?.amazon?.let {
                AmazonConfig(
                    appId = debugAmazon.appId,
                    sizesMapping = it.sizesMapping.orEmpty() + debugAmazon.sizesMapping.orEmpty(),
                    enabled = debugAmazon.enabled
                )
            } ?: debugAmazon
        } ?: (remote.bidding?.amazon)
        // The overlay's bidding is the base when present, so its other fields win. If neither
        // config has bidding, the result is null even when nothing else is set.
        val bidding = (overlayGen.bidding ?: remote.bidding)?.copy(prebid = prebid, amazon = amazon)
        val autoAppOpen = overlayGen.autoAppOpen ?: remote.autoAppOpen
        // An empty list counts as unset. When both lists are set they are concatenated with the
        // overlay first and duplicates kept: [A] and [A, B] gives [A, A, B].
        val fullWidthBannerSizes = when {
            overlayGen.fullWidthBannerSizes.isNullOrEmpty() -> remote.fullWidthBannerSizes
            remote.fullWidthBannerSizes.isNullOrEmpty() -> overlayGen.fullWidthBannerSizes
            else -> overlayGen.fullWidthBannerSizes + remote.fullWidthBannerSizes
        }
        val enableZoneInspector = overlayGen.enableZoneInspector ?: remote.enableZoneInspector

        // All other fields are taken from the remote config
        return FuseAppConfig(
            remote.copy(
                zones = zones,
                breakpoints = breakpoints,
                experiments = experiments,
                bidding = bidding,
                fullWidthBannerSizes = fullWidthBannerSizes,
                autoAppOpen = autoAppOpen,
                enableZoneInspector = enableZoneInspector
            ))
    }

    fun build(experimentValues: Map<String, Boolean>? = null, registry: ExperimentRegistry = ExperimentRegistry.getInstance(), extraZones: List<FuseZone>? = null, telemetry: Telemetry): FuseConfig {
        // An IllegalArgumentException here drops only this bidder instead of failing the whole
        // build. Other exception types still propagate.
        val prebidSettings = try {
            fusegen.bidding?.prebid?.toSettings(telemetry)
        } catch(e: IllegalArgumentException) {
            telemetry.reportException(e)
            null
        }
        val amazonModel = try {
            fusegen.bidding?.amazon?.toModel(telemetry)
        } catch(e: IllegalArgumentException) {
            telemetry.reportException(e)
            null
        }

        val gen = fusegen
        // Zones for which buildZone returns null are left out.
        val zones = gen.zones.mapNotNull {
            it.buildZone(
                gen.breakpoints,
                gen.gamPathTemplates,
                gen.fullWidthBannerSizes ?: tenantFallbackAdSizes,
                telemetry = telemetry
            )
        }
        // publicationId falls back to 0 and enableZoneInspector to false. Experiment values are
        // applied to the built config before extraZones are added to the result.
        return FuseConfig(
            version = gen.version,
            prebid = prebidSettings,
            amazon = amazonModel,
            zones = zones,
            publicationId = gen.publicationMetadata?.publicationId ?: 0,
            accountCode = gen.generation.accountCode,
            tenantCode = gen.generation.tenantCode,
            experiments = gen.experiments.mapNotNull { it.toExperiment(telemetry) },
            cache = gen.cache?.toModel(),
            autoAppOpen = gen.autoAppOpen?.toModel(telemetry),
            enableZoneInspector = gen.enableZoneInspector ?: false
        ).applyExperiments(experimentValues, registry)
            .withAdditionalZones(extraZones)
    }
}
