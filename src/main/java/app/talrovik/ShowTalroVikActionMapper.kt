/*
 * Converts show action data into view data, copying action type, target, click tracking URLs, path
 * and query params, and mapping tracking through TrackingViewDataMapper2. A null input gives null.
 */
package app.talrovik

import app.tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowTalroVikActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showTalroVik.ShowTalroVikActionVD

class ShowTalroVikActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<ShowTalroVikActionVD, ShowTalroVikActionData> {

    override fun executeMapping(type: ShowTalroVikActionData?): ShowTalroVikActionVD? {
        return type?.let { data ->
            val actionType = data.actionType
            val target = data.target
            val tracking = trackingViewDataMapper.executeMapping(data.tracking)
            val clickTracking = data.clickTrackingUrls
            val queryParams = data.queryParams
            val path = data.path
            // toMutableList copies the URLs into a new list, and null URLs stay null; the
            // arguments are positional, with path before queryParams.
            ShowTalroVikActionVD(actionType, target, tracking, clickTracking?.toMutableList(), path, queryParams)
        }
    }
}
