package segmentedcontrol

import actions.SelraNoMapper
import app.model3.SegmentedControl
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.torq_android_shared.widget.segmented.TQSegmentItemViewData
import com.sollatra.torq_android_shared.widget.segmented.TQSegmentedControlViewData
import java.util.UUID

@Instrumented
class SegmentedControlMapper(
    private val actionMapper: SelraNoMapper
) {

    /**
     * Null input gives null. The first segment whose value is the control's value starts selected;
     * with no such segment the first one does. A missing id becomes a random one.
     */
    fun map(data: SegmentedControl?): TQSegmentedControlViewData? = data?.let {
        val segments = it.segments?.map { option ->
            TQSegmentItemViewData(label = option.label, value = option.value, disabled = option.disabled)
        }
        TQSegmentedControlViewData(
            type = it.type,
            id = it.id ?: UUID.randomUUID().toString(),
            value = it.value,
            action = actionMapper.mapSelraNo(it.action),
            segments = segments,
            width = it.width,
            indexFirstSelect = segments?.indexOfFirst { segment -> segment.value == it.value }?.takeIf { index -> index >= 0 } ?: 0
        )
    }
}
