/*
 * Converts selected drill-down item data into view data. Both actions go through the action
 * mapper, and values and children are mapped by recursion.
 */
package torq.drilldown.mapper

import actions.SelraNoMapper
import com.sollatra.torq_android_shared.api.model.TQDrillDownSelectedItemData
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownSelectedItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQDrillDownSelectedItemMapper(
    private val actionMapper: SelraNoMapper
) {

    /**
     * Null input gives null. Nested lists drop null entries because mapping a null item returns
     * null. Absent lists stay null, and recursion goes as deep as the data is nested.
     */
    fun map(data: TQDrillDownSelectedItemData?): TQDrillDownSelectedItemViewData? {
        return data?.let {
            TQDrillDownSelectedItemViewData(
                label = data.label,
                action = actionMapper.mapSelraNo(data.action),
                removeAction = actionMapper.mapSelraNo(it.removeAction),
                values = data.values?.mapNotNull { item ->
                    map(item)
                },
                children = data.children?.mapNotNull { item ->
                    map(item)
                }
            )
        }
    }
}
