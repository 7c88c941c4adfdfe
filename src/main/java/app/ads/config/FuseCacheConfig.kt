/*
 * Optional cache size and expiry duration; either may be null.
 */
package app.ads.config

import kotlin.time.Duration

data class FuseCacheConfig(
    val size: Int?,
    val expiryDuration: Duration?,
)
