package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

/**
 * A value shared between video players together with the function that publishes a new one
 * (null clears it).
 */
data class StateCallback<T>(
    val value: T?,
    val callback: ((T?) -> Unit)?
)
