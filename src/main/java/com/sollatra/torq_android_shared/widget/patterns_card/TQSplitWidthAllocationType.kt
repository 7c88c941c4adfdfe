/*
 * Maps split-width ids to start and end width ratios. fromId returns the entry whose id matches
 * exactly, or null for an unknown id, and ratiosOf returns a type's two ratios as a Pair.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQSplitWidthAllocationType(val id: String, val startRatio: Float, val endRatio: Float) {

    AUTO("auto", 1f, 1f),
    EQUAL("equal", 0.5f, 0.5f),
    WIDE_LEFT("wideLeft", 0.67f, 0.33f),
    WIDE_LEFT_LARGE("wideLeftLarge", 0.75f, 0.25f),
    WIDE_RIGHT("wideRight", 0.33f, 0.67f),
    WIDE_RIGHT_LARGE("wideRightLarge", 0.25f, 0.75f);

    companion object {

        fun fromId(findValue: String) = entries.find { it.id == findValue }

        fun ratiosOf(type: TQSplitWidthAllocationType) = type.startRatio to type.endRatio
    }
}
