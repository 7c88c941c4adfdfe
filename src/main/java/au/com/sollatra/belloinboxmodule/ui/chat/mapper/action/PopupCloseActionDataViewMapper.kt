/*
 * Maps a nullable PopupCloseActionData to a PopupCloseActionDataView that carries only action
 * type, click tracking URLs, target and tracking. The tracking object is converted by the injected
 * TrackingViewDataMapper.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.PopupCloseActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.PopupCloseActionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PopupCloseActionDataViewMapper(private val trackingDataViewMapper: TrackingViewDataMapper) :
        Mapper<PopupCloseActionDataView, PopupCloseActionData> {
    /**
     * A null input gives a view whose copied fields are null, and the tracking mapper still
     * receives null.
     */
    override fun executeMapping(type: PopupCloseActionData?): PopupCloseActionDataView = PopupCloseActionDataView(
            actionType = type?.actionType,
            clickTrackingUrls = type?.clickTrackingUrls,
            target = type?.target,
            trackingViewData = trackingDataViewMapper.executeMapping(type?.tracking)
    )
}
