/*
 * Builds the chat UI's BackgroundActionDataView from a nullable BackgroundActionData. It copies
 * action type, click tracking URLs, target, method and URL straight across, and hands the nested
 * tracking object to the injected TrackingViewDataMapper.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.BackgroundActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.BackgroundActionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BackgroundActionDataViewMapper(private val trackingDataViewMapper: TrackingViewDataMapper) :
    Mapper<BackgroundActionDataView, BackgroundActionData> {
    /**
     * A null input is accepted: each copied field becomes null, and the tracking mapper is still
     * called with null.
     */
    override fun executeMapping(type: BackgroundActionData?): BackgroundActionDataView = BackgroundActionDataView(
        actionType = type?.actionType,
        clickTrackingUrls = type?.clickTrackingUrls,
        target = type?.target,
        trackingViewData = trackingDataViewMapper.executeMapping(type?.tracking),
        method = type?.method,
        url = type?.url
    )
}
