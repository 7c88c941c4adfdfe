package app.config6

import app.ads.config.FusePrebidConfig
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Prebid configuration.
 *
 * Options:
 *
 * - [enabled]: Whether or not to enable Header Bidding via Prebid.
 * - [accountId]: Your Prebid account ID. Required if [enabled] is `true`.
 * - [url]: Your Prebid API URL. Required if [enabled] is `true`.
 * - [sizesMapping]: Mapping between supported ad sizes & fullscreen ad types and your configured
 * Prebid placement IDs.
 */
@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.PrebidConfig")
data class PrebidConfig(
    val url: String? = null,
    val accountId: String? = null,
    val sizesMapping: Map<String, String>? = null,
    val enabled: Boolean = false,
) {

    /**
     * Returns null rather than throwing when Prebid is disabled or misconfigured. Missing fields
     * are reported through telemetry so that a bad config doesn't break ad loading.
     */
    fun toSettings(telemetry: Telemetry): FusePrebidConfig? {
        if (!enabled) return null

        // A blank url counts as missing, the same as null.
        if (url.isNullOrBlank()) {
            telemetry.reportException(IllegalArgumentException("PrebidConfig.url must not be null when enabled = true"))
            return null
        }
        if (accountId.isNullOrBlank()) {
            telemetry.reportException(
                IllegalArgumentException("PrebidConfig.accountId must not be null when enabled = true")
            )
            return null
        }
        // Both mappings read the same sizesMapping entries. A key like "320x50" lands in
        // sizes, one naming a fullscreen type lands in fullscreen, and keys parsing as neither
        // are dropped.
        return FusePrebidConfig(
            url = url,
            accountId = accountId,
            sizes = sizesMapping.orEmpty()
                .mapNotNull { (key, value) -> key.parseAdSize(telemetry = telemetry)?.let { it to value } }
                .toMap(),
            fullscreen = sizesMapping.orEmpty()
                .mapNotNull { (key, value) -> FuseFullScreenAdType.fromConfig(key, telemetry)?.let { it to value } }
                .toMap(),
        )
    }
}
