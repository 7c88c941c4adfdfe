/*
 * Describes a "SegmentedControl" node with an optional list of TQSegmentItemViewData entries, an
 * optional TQSelraNo action, and an indexFirstSelect that defaults to 0.
 */
package com.sollatra.torq_android_shared.widget.segmented

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * Nothing here checks indexFirstSelect against segments, which may be null or empty.
 */
@Instrumented
data class TQSegmentedControlViewData(
    override var type: String? = "SegmentedControl",
    override var id: String = UUID.randomUUID().toString(),
    private val value: String? = null,
    val action: TQSelraNo? = null,
    val segments: List<TQSegmentItemViewData>? = null,
    private val width: String? = null,
    val indexFirstSelect: Int = 0

) : TQTypeBase(type) {

}
