/*
 * Turns an add-car response into action data carrying its action type, id and tracking, with
 * tracking converted by the tracking mapper. A null response returns null.
 */
package app.garage.mapping

import app.addcar.model.AddCarResponseData
import app.mapping.result.DataMapper
import app.tracking.action.ActionData2
import app.tracking.mapping.TrackingViewDataMapper2

class TrackingGarageMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<ActionData2, AddCarResponseData> {
    override fun executeMapping(type: AddCarResponseData?): ActionData2? {
        return if (type != null) {
            ActionData2(
                    type.actionType,
                    type.id,
                    trackingViewDataMapper.executeMapping(type.tracking)
            )
        } else null
    }
}
