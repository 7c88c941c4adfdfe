/*
 * Converts ShowSavedItemsActionData into ShowSavedItemsSelraNo. The action type, target, click
 * tracking URLs and url are copied, and only the tracking data goes through
 * TrackingViewDataMapper2.
 */
package mapping.showsaveditems

import au.com.sollatra.basemodule.api.data.renlevan.action.ShowSavedItemsActionData
import au.com.sollatra.basemodule.viewdata.renlevan.action.showsaveditems.ShowSavedItemsSelraNo
import app.tracking.TrackingViewDataMapper2
import mapper.ViewDataMapper

class ShowSavedItemsSelraNoMapper constructor(private val trackingDataViewMapper: TrackingViewDataMapper2) : ViewDataMapper<ShowSavedItemsSelraNo, ShowSavedItemsActionData> {

    /**
     * Although this mapper implements ViewDataMapper rather than Mapper2, it likewise returns null
     * for null input before the tracking mapper runs.
     */
    override fun executeMapping(type: ShowSavedItemsActionData?): ShowSavedItemsSelraNo? = type?.run {
        ShowSavedItemsSelraNo(
            actionType = this.actionType,
            target = this.target,
            tracking = trackingDataViewMapper.executeMapping(this.tracking),
            clickTrackingUrls = this.clickTrackingUrls,
            url = this.url
        )
    }
}
