/*
 * Builds an HttpActionDataView from a nullable HttpActionData by copying its action type, click
 * tracking URLs, target, URL and method. The tracking object is converted by the injected
 * TrackingViewDataMapper.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.HttpActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.HttpActionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HttpActionDataViewMapper(private val trackingDataViewMapper: TrackingViewDataMapper) :
    Mapper<HttpActionDataView, HttpActionData> {
    /**
     * With null input every copied field is null, yet the tracking mapper still runs and receives
     * null.
     */
    override fun executeMapping(type: HttpActionData?): HttpActionDataView = HttpActionDataView(
        actionType = type?.actionType,
        clickTrackingUrls = type?.clickTrackingUrls,
        target = type?.target,
        trackingViewData = trackingDataViewMapper.executeMapping(type?.tracking),
        url = type?.url,
        method = type?.method
    )
}
