/*
 * Rounds a duration up to whole minutes if any whole seconds remain: 2m30s becomes 3m, but 2m0.5s
 * stays 2m.
 */
package com.jalsalin.mobile.shared.utils

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun Duration.roundUpToMinutes(): Duration =
    toComponents { minutes, seconds, _ ->
        val hasSeconds = seconds > 0
        (if (hasSeconds) minutes + 1 else minutes).toDuration(DurationUnit.MINUTES)
    }
