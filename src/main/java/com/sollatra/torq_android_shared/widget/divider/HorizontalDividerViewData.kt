/*
 * Holds how a horizontal divider looks: by default height 1, the muted background colour and 0.2
 * alpha.
 */
package com.sollatra.torq_android_shared.widget.divider

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class HorizontalDividerViewData(
    val height: Float = 1F,
    val color: ColorDictionary = ColorDictionary.BACKGROUND_MUTED,
    val alpha: Float = 0.2F
) : TQTypeBase()
