/*
 * Turns an ActionTrigger into a TQOnCloseModalViewData, copying key and type and handing tracking
 * to TrackingMapper and the nested SurveyConfig data to DataViewMapper. Null input yields null.
 * DataActionMapper uses this mapper for both its modal and its pop-up close triggers.
 */
package actions

import app.screen.ActionTrigger
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQOnCloseModalViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.mapper2.TrackingMapper

@Instrumented
class OnCloseModalMapper constructor(
    private val tqDataMapper: DataViewMapper,
    private val trackingMapper: TrackingMapper
) {

    fun mapOnCloseModal(data: ActionTrigger?): TQOnCloseModalViewData? {
        data?.let {
            return TQOnCloseModalViewData(
                key = data.key,
                type = data.type,
                tracking = trackingMapper.map(data.tracking),
                data = tqDataMapper.mapDataView(data.data)
            )
        }
        return null
    }
}
