package com.jalsalin.mobile.shared.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Coroutine-safe set backed by a [LinkedHashSet] whose every access is guarded by a [Mutex].
 *
 * [add] and [remove] return the result of the set mutation (`true` if membership changed,
 * `false` otherwise), captured inside the same critical section that performed the mutation.
 * [snapshot] returns a copy of the current contents taken under the lock.
 */
internal class ConcurrentSet<T : Any> {
    /**
     * Insertion order is kept, so snapshots list items in the order they were first added.
     */
    private val set = LinkedHashSet<T>()
    private val lock = Mutex()

    suspend fun add(item: T): Boolean = lock.withLock { set.add(item) }

    @JsName("remove")
    suspend fun remove(item: T): Boolean = lock.withLock { set.remove(item) }

    @JsName("clear")
    suspend fun clear() {
        lock.withLock { set.clear() }
    }

    @JsName("snapshot")
    suspend fun snapshot(): List<T> = lock.withLock { set.toList() }
}
