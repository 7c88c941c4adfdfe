/*
 * Callbacks a garage list row invokes for marking a primary vehicle, the odometer action and
 * removing a car.
 */
package app.odometer.ui

import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonSelraNo

interface GarageClickHandler {
    fun onMarkAsPrimaryVehicle(id: String?)
    fun onOdometerAction(id: OdometerButtonSelraNo?)
    fun onRemoveCar(id: ShowHMCActionVD?)
}
