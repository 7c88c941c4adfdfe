/*
 * Copies the column spacing, minimum width and row spacing of flow props into view data; null
 * props give null.
 */
package flow.mapping

import app.ui.components.FlowProps
import com.sollatra.torq_android_shared.widget.listing.TQFlowPropsViewData

class TQFlowPropsMapper() {

    fun mapFlowProps(data: FlowProps?): TQFlowPropsViewData? {
        return data?.let {
            TQFlowPropsViewData(
                columnSpacing = it.columnSpacing,
                minWidth = data.minWidth,
                rowSpacing = it.rowSpacing
            )
        }
    }
}
