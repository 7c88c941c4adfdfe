/*
 * Converts an optional SearchBar into drill-down toolbar view data, handing the search field and
 * the segments to the injected mappers. A null input yields null without calling either mapper.
 */
package drilldown

import com.sollatra.torq_android_shared.widget.drilldown.toolbar.TQDrillDownToolbarViewData
import app.model3.SearchBar
import segmentedcontrol.SegmentedControlMapper
import app.textfield.TextFieldMapper

class DrillDownToolbarMapper(
    private val segmentedControlMapper: SegmentedControlMapper,
    private val textFieldMapper: TextFieldMapper,
) {
    fun map(data: SearchBar?) =
        data?.let {
            TQDrillDownToolbarViewData(
                type = data.type,
                searchTextField = textFieldMapper.map(data.searchTextField),
                segmentControl = segmentedControlMapper.map(data.segments),
            )
        }
}
