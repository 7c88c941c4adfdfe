package app.rating.mapping

import app.garage.viewdata.TrackingViewDataHolder
import app.mapping.result.Mapper2
import app.tracking.TrackingViewDataMapper2
import garage.VehicleUpdateRespData

class TrackingDataMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2
) :
    Mapper2<TrackingViewDataHolder, VehicleUpdateRespData> {

    override fun executeMapping(type: VehicleUpdateRespData?): TrackingViewDataHolder? {
        type ?: return null

        // The tracking is built by the injected mapper, which is handed the tracking value even when
        // it is null.
        return TrackingViewDataHolder(
            tracking = trackingDataViewMapper.executeMapping(type.tracking)
        )
    }
}
