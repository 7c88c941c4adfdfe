package com.sollatra.torq_android_shared.utils

import android.os.SystemClock

/** Times how long a screen takes from its creation until it is asked about. */
object TQScreenTracker {

    private var startedAt: Long? = null

    /** Marks the moment the current screen starts. */
    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    /** Milliseconds since [start], or null when no screen has started. */
    fun elapsedMillis(): Long? = startedAt?.let { SystemClock.elapsedRealtime() - it }
}
