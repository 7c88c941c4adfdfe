/*
 * Converts DeleteControlActionData into DeleteControlSelraNo. It keeps the action type and
 * converts the tracking data through TrackingViewDataMapper2, and DeleteControlViewDataMapper
 * calls it for the delete control's action.
 */
package app.mapping4

import app.tracking.TrackingViewDataMapper2
import au.com.sollatra.buyingmodule.ui.stock.listing.model.DeleteControlSelraNo
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.DeleteControlActionData
import mapper.ViewDataMapper

class DeleteControlSelraNoMapper constructor(private val trackingViewDataMapper: TrackingViewDataMapper2) : ViewDataMapper<DeleteControlSelraNo, DeleteControlActionData> {

    /**
     * A null input returns null before the tracking mapper is called.
     */
    override fun executeMapping(type: DeleteControlActionData?): DeleteControlSelraNo? =
            type?.run {
                DeleteControlSelraNo(
                        actionType = this.actionType,
                        trackingViewData = trackingViewDataMapper.executeMapping(this.tracking)
                )
            }
}
