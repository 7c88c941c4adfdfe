/*
 * Load stages that the listener sets from the player state: idle, buffering and ready.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal enum class VideoInitState {
    START,
    LOADING,
    PLAYING
}
