package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.SellerAdvertCartItemData
import au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData
import minolio.link.mapper.LinkControlMapper

class SellerAdvertCartItemMapper(
    private val linkControlMapper: LinkControlMapper
) : Mapper2<SellerAdvertCartItemViewData, SellerAdvertCartItemData> {

    /**
     * Null input gives null. The upgrade, downgrade and remove links share one link mapper. Other fields
     * are positional, so their order matters.
     */
    override fun executeMapping(type: SellerAdvertCartItemData?): SellerAdvertCartItemViewData? =
        type?.run {
            SellerAdvertCartItemViewData(
                description,
                price,
                isUpsell,
                linkControlMapper.executeMapping(upgradeLink),
                linkControlMapper.executeMapping(downgradeLink),
                linkControlMapper.executeMapping(removeLink),
                vehicleDetails,
                numberOfDays,
                format
            )
        }
}
