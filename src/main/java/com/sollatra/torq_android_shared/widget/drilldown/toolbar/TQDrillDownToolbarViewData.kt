/*
 * Carries the view data for a drill-down toolbar: an optional search text field and an optional
 * segmented control, either of which may be absent.
 */
package com.sollatra.torq_android_shared.widget.drilldown.toolbar

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.segmented.TQSegmentedControlViewData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * Each instance built without an explicit id gets a fresh random UUID, so two otherwise identical
 * default instances are unequal under data-class equality.
 */
@Instrumented
data class TQDrillDownToolbarViewData(
    override var type: String? = "DrillDownToolbar",
    override var id: String = UUID.randomUUID().toString(),
    val searchTextField: TQTextFieldViewData? = null,
    val segmentControl: TQSegmentedControlViewData? = null,
) : TQTypeBase(type) {

}
