/*
 * Runs a block at a given instant on the scope, measuring the wait against the supplied clock.
 */
package com.jalsalin.mobile.shared.utils

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@JsName("scheduleAt")
public fun CoroutineScope.scheduleAt(clock: Clock, moment: Instant, block: () -> Unit): Job {
    // The delay is fixed at call time, and an instant not in the future runs the block without
    // waiting.
    val delayMillis = moment.toEpochMilliseconds() - clock.now().toEpochMilliseconds()
    return launch {
        if (delayMillis > 0L) {
            delay(delayMillis)
        }
        block()
    }
}
