/*
 * Maps a base action into save-item view data, passing its tracking through the tracking mapper.
 */
package app.retail.mapping

import app.mapping.viewdata.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.action.saveitem.SaveItemActionVD

class SaveItemActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<SaveItemActionVD, BaseActionData> {

    override fun executeMapping(type: BaseActionData?): SaveItemActionVD? {
        return type?.let {
            // The click tracking URLs are copied into a new mutable list, so editing it leaves the
            // source untouched; null URLs stay null.
            SaveItemActionVD(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls?.toMutableList()
            )
        }
    }
}
