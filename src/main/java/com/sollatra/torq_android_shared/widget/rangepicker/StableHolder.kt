package com.sollatra.torq_android_shared.widget.rangepicker

import androidx.compose.runtime.Immutable

/**
 * Wraps a value Compose cannot tell is stable (such as a List) so a composable taking it can skip
 * recomposition while the same holder is passed.
 */
@Immutable
class StableHolder<T>(val value: T)

fun <T> stableHolderOf(value: T): StableHolder<T> = StableHolder(value)
