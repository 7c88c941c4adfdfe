/*
 * Holds the data for one editorial progress bar, passed around as a TQTypeBase whose type defaults
 * to "EditorialProgressBar".
 */
package com.sollatra.torq_android_shared.widget.editorialprogressbar

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * max and color are private, so outside code reads only type and value.
 */
@Instrumented
data class TQEditorialProgressBarViewData(
    override var type: String? = "EditorialProgressBar",
    private val max: Int? = null,
    val value: Float = 0F,
    private val color: String? = null
) : TQTypeBase(type)
