package com.sollatra.torq_android_shared.widget.gallery

/**
 * The possible states of an indicator.
 */
sealed class IndicatorState {
    /**
     * States are singletons, so they compare by identity and are shared.
     */
    object Idle : IndicatorState()

    object Active : IndicatorState()

    object Dragging : IndicatorState()
}
