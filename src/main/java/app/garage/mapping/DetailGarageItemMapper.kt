/*
 * Copies odometer, registration, vin and regoExpiry from garage detail data into view data in the
 * same order, and a null input returns null. No field is changed or checked.
 */
package app.garage.mapping

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.DetailGarageItemData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.DetailGarageItemViewData

class DetailGarageItemMapper : Mapper2<DetailGarageItemViewData, DetailGarageItemData> {
    override fun executeMapping(type: DetailGarageItemData?): DetailGarageItemViewData? {
        return if (type != null) {
            DetailGarageItemViewData(
                    type.odometer,
                    type.registration,
                    type.vin,
                    type.regoExpiry
            )
        } else null
    }
}
