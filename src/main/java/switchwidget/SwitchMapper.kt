package switchwidget

import app.model3.SwitchData2
import actions.SelraNoMapper
import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchViewData
import torq.mapper.applyActionFields

class SwitchMapper(
    private val actionMapper: SelraNoMapper,
) {

    fun toSwitchViewData(data: SwitchData2?): TQSwitchViewData? {
        return data?.run {
            // screenAction takes precedence over action. The switch id doubles as the analytics
            // id.
            TQSwitchViewData(
                componentType = type,
                id = id,
                isOn = checked.isTrue,
                label = label,
                viewAction = actionMapper.mapSelraNo(screenAction ?: action)
                    .applyActionFields(analyticsId = id, analyticsValue = analyticsValue)
            )
        }
    }

}
