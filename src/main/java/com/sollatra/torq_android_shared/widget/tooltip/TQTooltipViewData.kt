/*
 * Describes a tooltip with an optional title, content, action button, child, arrow direction,
 * position and icon source, each null by default.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQTooltipViewData(
    override val type: String? = "Tooltip",
    val title: TQTextViewData? = null,
    val isTitle: Boolean = false,
    val content: TQTypeBase? = null,
    val action: TQButtonViewData? = null,
    private val arrowDirection: ArrowDirection? = null,
    val child: TQTypeBase? = null,
    private val position: String? = null,
    val iconSource: String? = null
) : TQTypeBase(type) {
    /**
     * Declared in the body, so it is always true and left out of the data class's equals, hashCode
     * and copy.
     */
    val isPersistent: Boolean = true
}
