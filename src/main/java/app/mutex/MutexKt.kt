package app.mutex

import app.symbol.Marker

internal val NO_OWNER_MARKER: Marker = Marker("NO_OWNER")

private val ALREADY_LOCKED_BY_OWNER_MARKER: Marker = Marker("ALREADY_LOCKED_BY_OWNER")

/** Creates a [Mutex] instance. */
fun createMutex(locked: Boolean = false): Mutex {
    // The library's mutex does the locking; this one only gives it the app's interface.
    val delegate = kotlinx.coroutines.sync.Mutex(locked)
    return object : Mutex {
        override val isLocked: Boolean get() = delegate.isLocked
        override suspend fun lock(owner: Any?) = delegate.lock(owner)
        override fun tryLock(owner: Any?): Boolean = delegate.tryLock(owner)
        override fun unlock(owner: Any?) = delegate.unlock(owner)
    }
}
