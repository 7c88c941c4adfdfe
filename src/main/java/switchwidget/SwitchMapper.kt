/*
 * Maps switch data to switch view data, giving null for null input and using screenAction over
 * action when both are set.
 */
package switchwidget

import app.model3.SwitchData2
import actions.SelraNoMapper
import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchViewData
import torq.mapper.applyActionFields
import java.util.UUID

class SwitchMapper(
    private val actionMapper: SelraNoMapper,
) {

    fun toSwitchViewData(data: SwitchData2?): TQSwitchViewData? {
        return data?.run {
            // A missing id becomes a new random UUID on each call, yet applyActionFields still
            // gets the raw, possibly null, id.
            TQSwitchViewData(
                type = type,
                id = id ?: UUID.randomUUID().toString(),
                isChecked = checked.isTrue(),
                label = label,
                action = actionMapper.mapSelraNo(screenAction ?: action)
                    .applyActionFields(id = id, newValue = analyticsValue)
            )
        }
    }

}
