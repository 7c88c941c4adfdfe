package com.sollatra.torq_android_shared.widget.editorialarticlehero

/**
 * Bundles a value with the callback that replaces it.
 */
data class SaveableParam<T>(
    val state: T, val update: (T) -> Unit
)
