/*
 * Converts DriveAwayPricesData into DriveAwayPricesViewData by placing label in state, link in
 * price and linkText in priceInfo. A null input yields null.
 */
package app.mapping4

import app.pricing.DriveAwayPricesData
import app.viewdata.DriveAwayPricesViewData
import au.com.sollatra.basemodule.util.Mapper2

class LinkViewDataMapper : Mapper2<DriveAwayPricesViewData, DriveAwayPricesData> {
    override fun executeMapping(type: DriveAwayPricesData?): DriveAwayPricesViewData? = type?.run {
        DriveAwayPricesViewData(
            state = this.label,
            price = this.link,
            priceInfo = this.linkText
        )
    }
}
