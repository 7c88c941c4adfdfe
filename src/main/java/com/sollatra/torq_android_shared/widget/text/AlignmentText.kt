/*
 * Maps alignment strings to the three text alignments, and each of those to a Compose TextAlign.
 */
package com.sollatra.torq_android_shared.widget.text

import androidx.compose.ui.text.style.TextAlign
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AlignmentText(val alignment: String) {
    CENTER("center"),
    LEFT("left"),
    RIGHT("right");

    companion object {
        /**
         * Matching is exact; null or unmatched strings fall back to LEFT.
         */
        fun fromAlignment(findValue: String?) =
            entries.firstOrNull { it.alignment == findValue } ?: LEFT

        /**
         * The when is exhaustive, so a new entry won't compile until it is mapped here.
         */
        fun gravityOf(alignment: AlignmentText): TextAlign = when (alignment) {
            CENTER -> TextAlign.Center
            LEFT -> TextAlign.Left
            RIGHT -> TextAlign.Right
        }
    }
}
