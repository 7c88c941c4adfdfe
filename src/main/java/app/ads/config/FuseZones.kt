package app.ads.config

/**
 * Appends extra targeting to each zone when shouldAdd holds; otherwise zones pass through
 * unchanged.
 */
fun List<FuseZone>.withTargeting(
    targeting: List<FuseTargeting>,
    shouldAdd: Boolean,
) = map {
    if (shouldAdd) {
        val existing = it.targeting.orEmpty()
        it.copy(targeting = existing + targeting.filter { t -> !existing.contains(t) })
    } else {
        it
    }
}
