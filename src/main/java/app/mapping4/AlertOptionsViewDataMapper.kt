/*
 * Turns an AlertOption into AlertOptionsViewData. The type, id, label and enabled flag pass
 * through unchanged, and both the enable and the disable tracking data go through the same
 * TrackingViewDataMapper2.
 */
package app.mapping4

import app.tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.listing.model.AlertOptionsViewData
import options.AlertOption

open class AlertOptionsViewDataMapper constructor(private val trackingViewDataMapper: TrackingViewDataMapper2)
    : Mapper2<AlertOptionsViewData, AlertOption> {

    override fun executeMapping(type: AlertOption?): AlertOptionsViewData? =
            type?.let {
                // The arguments are positional, so they must follow the constructor's parameter
                // order; where two parameters share a type, reordering them would swap values
                // without a compile error.
                AlertOptionsViewData(
                        it.type,
                        it.id,
                        it.label,
                        it.isEnabled,
                        trackingViewDataMapper.executeMapping(it.trackingEnable),
                        trackingViewDataMapper.executeMapping(it.trackingDisable)
                )
            }
}
