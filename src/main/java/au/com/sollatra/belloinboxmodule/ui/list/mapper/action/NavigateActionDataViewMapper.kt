/*
 * Maps a NavigateActionData into a NavigateActionDataView, copying action type, click tracking
 * urls, target, url and title and converting the tracking block with the injected
 * TrackingViewDataMapper.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.NavigateActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.model.action.NavigateActionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NavigateActionDataViewMapper(private val trackingDataViewMapper: TrackingViewDataMapper) :
    Mapper<NavigateActionDataView, NavigateActionData> {

    /**
     * Always returns a view, and for a null input every field of it is null, so callers cannot use
     * a null result to detect missing data.
     */
    override fun executeMapping(type: NavigateActionData?): NavigateActionDataView = NavigateActionDataView(
        actionType = type?.actionType,
        clickTrackingUrls = type?.clickTrackingUrls,
        target = type?.target,
        trackingViewData = type?.tracking?.let { trackingDataViewMapper.executeMapping(it) },
        url = type?.url,
        title = type?.title
    )

}
