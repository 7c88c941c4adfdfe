/*
 * Maps a SubmitActionData into a SubmitActionDataView, copying action type, click tracking urls,
 * target, title, url and method and converting the tracking block with the injected
 * TrackingViewDataMapper.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.SubmitActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.model.action.SubmitActionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SubmitActionDataViewMapper(private val trackingDataViewMapper: TrackingViewDataMapper) :
    Mapper<SubmitActionDataView, SubmitActionData> {

    /**
     * Returns a view even for a null input, with every field null in that case, and tracking is
     * mapped only when present.
     */
    override fun executeMapping(type: SubmitActionData?): SubmitActionDataView = SubmitActionDataView(
        actionType = type?.actionType,
        clickTrackingUrls = type?.clickTrackingUrls,
        target = type?.target,
        trackingViewData = type?.tracking?.let { trackingDataViewMapper.executeMapping(it) },
        title = type?.title,
        url = type?.url,
        method = type?.method
    )

}
