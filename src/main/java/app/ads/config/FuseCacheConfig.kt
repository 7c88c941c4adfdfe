package app.ads.config

/**
 * Either field may be null. No default or range check is applied here.
 */
data class FuseCacheConfig(
    val size: Int?,
    val expiryDuration: rA.b_2?,
)
