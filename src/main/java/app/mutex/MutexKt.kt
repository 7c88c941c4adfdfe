package app.mutex

import app.symbol.Marker
import kotlinx.coroutines.sync.MutexImpl

internal val NO_OWNER_MARKER: Marker = Marker("NO_OWNER")

private val ALREADY_LOCKED_BY_OWNER_MARKER: Marker = Marker("ALREADY_LOCKED_BY_OWNER")

/** Creates a [Mutex] instance. */
fun createMutex(locked: Boolean = false): Mutex =
    MutexImpl(locked)
