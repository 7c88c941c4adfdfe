/*
 * Carries the data for one drill-down widget: label, action, level string, suffix and child
 * widgets, selected items and toolbar, plus layout settings that callers can change after
 * construction.
 */
package com.sollatra.torq_android_shared.widget.drilldown

import androidx.compose.foundation.layout.PaddingValues

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.drilldown.toolbar.TQDrillDownToolbarViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQDrillDownViewData(
    override val type: String?,
    override var id: String,
    val level: String?,
    val suffix: TQTypeBase?,
    val label: String?,
    val action: TQSelraNo?,
    val trackableValueId: String,
    val children: List<TQTypeBase>?,
    val selectedItems: List<TQDrillDownSelectedItemViewData>?,
    val toolbar: TQDrillDownToolbarViewData?
) : TQTypeBase(type) {

    /**
     * True only when the action is present and its postBack is non-empty; a null action, data or
     * postBack gives false.
     */
    fun hasActionText(): Boolean {
        return action?.data?.postBack.isNullOrEmpty().not()
    }

    /**
     * These three vars are declared in the body, so equals, hashCode and copy ignore them, and a
     * copy starts again from these defaults.
     */
    var customPadding: PaddingValues? = null

    var isDrillDownContainer: Boolean = false

    var sizeType: SizeType = SizeType.FULL
}
