/*
 * Turns a nullable NavigateByKeyActionData into a NavigateByKeyActionDataView, copying action
 * type, click tracking URLs, target and key one to one. The injected TrackingViewDataMapper
 * converts the tracking object.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.NavigateByKeyActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.NavigateByKeyActionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NavigateByKeyActionDataViewMapper(private val trackingDataViewMapper: TrackingViewDataMapper) :
    Mapper<NavigateByKeyActionDataView, NavigateByKeyActionData> {
    /**
     * There is no null check on the input: a null action yields a view whose copied fields are all
     * null, and the tracking mapper is handed null.
     */
    override fun executeMapping(type: NavigateByKeyActionData?): NavigateByKeyActionDataView = NavigateByKeyActionDataView(
        actionType = type?.actionType,
        clickTrackingUrls = type?.clickTrackingUrls,
        target = type?.target,
        trackingViewData = trackingDataViewMapper.executeMapping(type?.tracking),
        key = type?.key
    )
}
