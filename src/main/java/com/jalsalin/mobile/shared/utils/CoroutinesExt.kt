package com.jalsalin.mobile.shared.utils

import time.Clock
import time.Moment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@JsName("scheduleAt")
public fun CoroutineScope.scheduleAt(clock: Clock, moment: Moment, block: () -> Unit): Job {
    // The delay is fixed when this is called. A moment at or before now runs the block without
    // waiting.
    val delayMillis = moment.millis() - clock.now().millis()
    return launch {
        if (delayMillis > 0L) {
            delay(delayMillis)
        }
        block()
    }
}
