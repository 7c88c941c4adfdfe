/*
 * Holds a bounded, insertion-ordered list of preloaded ad view instances, each stamped with its
 * save time, behind one mutex so saves, lookups and purges never interleave. get and remove hand
 * back the first instance a Matcher accepts, with remove also dropping it, but they yield null
 * when that instance is expired or has an error. Expired items keep using capacity until
 * purgeExpired runs.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import log.Logger2
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FuseAdViewInstanceCache<V, I : FuseBaseAdViewInstance<V>>(
    private val capacity: Int = 20,
    private val expiryDuration: Duration = DEFAULT_EXPIRY,
    private val clock: Clock = Clock.System,
) {
    /**
     * Null arguments fall back to the 20-item capacity and the one-hour expiry.
     */
    constructor(capacity: Int?, expiryDuration: Duration?) : this(
        capacity ?: 20,
        expiryDuration ?: DEFAULT_EXPIRY,
    )

    interface Matcher<V, I : FuseBaseAdViewInstance<V>> {
        fun matches(instance: I): Boolean
    }

    private data class CacheItem<V, I : FuseBaseAdViewInstance<V>>(
        private val timestamp: Instant,
        internal val instance: I,
    ) {
        /**
         * The comparison is strictly greater, so with a one-hour expiry an item saved at t is
         * still valid at exactly t plus 60 minutes.
         */
        fun isExpired(clock: Clock, duration: Duration): Boolean =
            (clock.now() - timestamp) > duration
    }

    private val mutex = Mutex()
    private val items = mutableListOf<CacheItem<V, I>>()

    private fun describeCache() = "cache: <${items.joinToString(", ") { it.instance.instanceId }}>"

    private suspend fun findInstance(matcher: Matcher<V, I>, remove: Boolean): I? {
        mutex.withLock {
            // Only the first match is checked, so an unusable first match yields null even if a
            // later item would pass.
            items.firstOrNull { matcher.matches(it.instance) }?.let { item ->
                if (remove) {
                    // Removal happens before the validity check, so remove also discards unusable
                    // instances.
                    items.remove(item)
                    Logger2.debug("[Preload cache] Removed [${item.instance.instanceId}], ${describeCache()}")
                }
                // Expired or failed instances are never handed out
                return item.takeIf { !it.isExpired(clock, expiryDuration) && it.instance.error == null }?.instance
            }
        }

        return null
    }

    suspend fun get(matcher: Matcher<V, I>): I? {
        return findInstance(matcher, remove = false)
    }

    suspend fun remove(matcher: Matcher<V, I>): I? {
        return findInstance(matcher, remove = true)
    }

    internal suspend fun purgeExpired() {
        mutex.withLock {
            // Items that failed but have not expired survive this purge.
            if (items.removeAll { it.isExpired(clock, expiryDuration) }) {
                Logger2.debug("[Preload cache] Purged expired items, ${describeCache()}")
            }
        }
    }

    suspend fun saveInstance(instanceBuilder: () -> I?): Boolean = mutex.withLock {
        // Capacity is checked before building, so a full cache never invokes the builder.
        if (items.size >= capacity) return false

        val instance = instanceBuilder.invoke() ?: return false
        if (items.any { it.instance == instance }) return false

        items += CacheItem(clock.now(), instance)
        Logger2.debug("[Preload cache] Added [${instance.instanceId}], ${describeCache()}")

        return true
    }

    companion object {
        private val DEFAULT_EXPIRY: Duration = 1.toDuration(DurationUnit.HOURS)
    }
}
