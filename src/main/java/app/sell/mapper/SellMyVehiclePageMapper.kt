package app.sell.mapper

import app.injection.MinoLioStrings
import app.mapper.ItemsMapper
import app.mapping.result.DataMapper
import app.tracking.mapper.TrackingViewDataMapper2
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.globalsellmodule.data.entity.page.SellMyVehiclePageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellMyVehiclePageViewData

class SellMyVehiclePageMapper(
    private val itemsDataMapper: ItemsMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<SellMyVehiclePageViewData, SellMyVehiclePageData> {
    /**
     * Returns null only for a null payload. Fields are swapped on purpose: the view heading comes
     * from title and the title from heading. A null items list stays null rather than
     * becoming empty; items that map to null are dropped.
     */
    override fun executeMapping(type: SellMyVehiclePageData?): SellMyVehiclePageViewData? {
        return type?.run {
            SellMyVehiclePageViewData(
                heading = title,
                // Stays null while no application context is available
                marketingText = AppContextProvider.getContext()
                    ?.getString(MinoLioStrings.sellMyVehicleMarketingText, marketingText1, marketingText2),
                items = items?.mapNotNull(itemsDataMapper::executeMapping),
                tracking = trackingViewDataMapper.executeMapping(tracking),
                title = heading
            )
        }
    }
}
