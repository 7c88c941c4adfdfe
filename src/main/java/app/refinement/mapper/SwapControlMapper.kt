/*
 * Maps SwapControlData to SwapControlViewData by converting each switch option through
 * TabsSaleAndReviewsMapper. A null input gives null.
 */
package app.refinement.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.SwapControlViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.model.response.SwapControlData

class SwapControlMapper(
    private val tabsSaleReviewViewDataMapper: TabsSaleAndReviewsMapper
) : Mapper2<SwapControlViewData, SwapControlData> {

    override fun executeMapping(type: SwapControlData?): SwapControlViewData? {
        return type?.let {
            // Each mapped option is force-unwrapped, so every option must map to a non-null value.
            // A null switchOptions list stays null.
            SwapControlViewData(
                switchOptions = type.switchOptions
                    ?.map { item -> tabsSaleReviewViewDataMapper.executeMapping(item)!! }
            )
        }
    }
}
