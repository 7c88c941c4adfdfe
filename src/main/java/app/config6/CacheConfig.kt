/*
 * Decodes an optional cache size and a TTL in minutes, then converts them into FuseCacheConfig,
 * passing nulls through unchanged.
 */
package app.config6

import app.ads.config.FuseCacheConfig
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mapped to FuseCacheConfig via [toModel].
 */
@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.CacheConfig")
internal data class CacheConfig(
    val size: Int? = null,
    val ttl: Int? = null,
) {

    /**
     * Convert to [FuseCacheConfig].
     *
     * NOTE:
     *  - size
     *  - ttl (minutes -> kotlin.time.Duration)
     */
    fun toModel(): FuseCacheConfig {
        // A ttl of 5 becomes a five-minute Duration; a null ttl stays null instead of getting a
        // default.
        val ttlDuration: Duration? = ttl?.toDuration(DurationUnit.MINUTES)

        // size is passed through exactly as decoded.
        return FuseCacheConfig(
            size = size,
            expiryDuration = ttlDuration
        )
    }
}
