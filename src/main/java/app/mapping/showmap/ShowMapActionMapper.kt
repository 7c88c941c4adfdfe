/*
 * Converts ShowMapActionData into ShowMapSelraNo, copying its fields across and converting the
 * tracking data with the injected TrackingViewDataMapper.
 */
package app.mapping.showmap

import tracking.TrackingViewDataMapper as TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.ShowMapActionData
import au.com.sollatra.myaccountmodule.ui.base.model.ShowMapSelraNo

class ShowMapActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) :
    Mapper2<ShowMapSelraNo, ShowMapActionData> {

    override fun executeMapping(type: ShowMapActionData?): ShowMapSelraNo? {
        // A null source returns null before the tracking mapper is called; otherwise each field is
        // copied by name and only tracking is converted.
        return type?.let { actionData ->
            ShowMapSelraNo(
                actionType = actionData.actionType,
                target = actionData.target,
                trackingViewData = trackingViewDataMapper.executeMapping(actionData.tracking),
                clickTrackingUrls = actionData.clickTrackingUrls,
                googleLink = actionData.googleLink
            )
        }
    }
}
