/*
 * The three playback states the listener chooses between: play, pause and replay.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PlayState {
    PLAY,
    PAUSE,
    REPLAY
}
