/*
 * The two volume states: sound on or muted.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class VolumeState {
    VOLUME_ON,
    VOLUME_OFF
}
