/*
 * Converts odometer button action data to view data. The action type and id are copied, and
 * tracking is mapped through the injected tracking mapper.
 */
package app.garage.mapping

import app.tracking.mapping.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerButtonActionData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonSelraNo

class OdometerButtonActionMapper(private val trackingDataViewMapper: TrackingViewDataMapper2) : Mapper2<OdometerButtonSelraNo, OdometerButtonActionData> {
    override fun executeMapping(type: OdometerButtonActionData?): OdometerButtonSelraNo? {
        // A null input returns null through the safe call. Otherwise the tracking mapper is called
        // even if tracking is null.
        return type?.let {
            OdometerButtonSelraNo(
                    it.actionType,
                    trackingDataViewMapper.executeMapping(it.tracking),
                    type.id
            )
        }
    }
}
