/*
 * Describes a scroll area that is vertical by default, with content given as a single child or a
 * childrenList, plus an optional footer.
 */
package com.sollatra.torq_android_shared.widget.scrollarea

import androidx.compose.foundation.gestures.Orientation
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Being a data class, it compares by value, and hasScrollableChild defaults to false.
 */
@Instrumented
data class TQScrollAreaViewData(
    // Scroll Area Fields
    override val type: String? = "ScrollArea",
    val orientation: Orientation = Orientation.Vertical,
    val child: TQTypeBase? = null,
    val childrenList: List<TQTypeBase>? = null,
    val hasScrollableChild: Boolean = false,
    val footer: TQTypeBase? = null,
) : TQTypeBase(type = type)
