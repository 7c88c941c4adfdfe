/*
 * Maps stock status model data to badge view data for the shared widget. Type and colors copy
 * across, the label takes the data's prefix field, and the IconMapper converts the data's icon
 * into the badge's prefix. Null data gives null.
 */
package app.stockstatus

import app.mapper3.IconMapper
import app.model3.StockStatusData
import com.sollatra.torq_android_shared.widget.stockstatusbadge.TQStockStatusBadgeViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StockStatusBadgeMapper(
    private val tqIconMapper: IconMapper
) {
    
    fun toViewData(data: StockStatusData?): TQStockStatusBadgeViewData? {
        return data?.let {
            TQStockStatusBadgeViewData(
                type = it.type,
                backgroundColor = it.backgroundColor,
                foregroundColor = it.foregroundColor,
                label = it.prefix,
                prefix = tqIconMapper.toIconViewData(it.icon)
            )
        }
    }
    
}
