/*
 * Holds the serialized Amazon bidding settings and turns them into a FuseAmazonConfig through
 * toModel. toModel returns null when the settings are disabled or have no app id.
 */
package app.config6

import app.ads.config.FuseAmazonConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.AmazonConfig")
@Instrumented
data class AmazonConfig(
    val appId: String? = null,
    val sizesMapping: Map<String, String>? = null,
    val enabled: Boolean = false
) {
    fun toModel(telemetry: Telemetry): FuseAmazonConfig? {
        if (!enabled) {
            return null
        }

        // If appId is blank or missing while enabled, the problem is reported to telemetry instead
        // of being thrown, and no model is built.
        if (appId.isNullOrBlank()) {
            telemetry.reportException(IllegalArgumentException("amazon.appId must not be null when enabled = true"))
            return null
        }

        // Each sizesMapping key is tried both as an ad size and as a full-screen ad type. A key is
        // dropped from a map when its parse there yields null, so one key may end up in either
        // map, both or neither.
        return FuseAmazonConfig(
            appKey = appId,
            sizes = sizesMapping
                ?.mapNotNull { (k, v) -> k.parseAdSize(false, telemetry)?.let { it to v } }
                ?.toMap()
                ?: emptyMap(),
            fullscreen = sizesMapping
                ?.mapNotNull { (k, v) -> FuseFullScreenAdType.fromConfig(k, telemetry)?.let { it to v } }
                ?.toMap()
                ?: emptyMap()
        )
    }
}
