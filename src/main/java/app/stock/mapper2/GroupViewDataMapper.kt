/*
 * Converts a nullable GroupData into GroupViewData. Plain fields are copied across, and the nested
 * tracking and swap-control values go to their own mappers.
 */
package app.stock.mapper2

import app.refinement.mapper.SwapControlMapper
import app.tracking.mapper.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.GroupData

class GroupViewDataMapper(
    private val trackingsViewDataMapper: TrackingViewDataMapper2,
    private val swapControlViewDataMapper: SwapControlMapper
) : Mapper2<GroupViewData, GroupData?> {

    override fun executeMapping(type: GroupData?): GroupViewData? {
        // A null input gives null, not an empty view object. Inside run, the GroupData fields are
        // used without qualification.
        return type?.run {
            // The arguments are positional, so their order must match the GroupViewData
            // constructor.
            GroupViewData(
                name,
                displayName,
                values,
                trackingsViewDataMapper.executeMapping(tracking),
                iconUrl,
                initiallyExpanded,
                alwaysExpanded,
                hasSelection,
                swapControlViewDataMapper.executeMapping(swapControl)
            )
        }
    }

}
