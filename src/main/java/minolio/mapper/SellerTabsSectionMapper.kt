/*
 * Maps a manage-ads tab section to tab view data, returning null for null input. The title and
 * selected flag are copied, and the injected action mapper converts the tab's action.
 */
package minolio.mapper

import minolio.action.mapper.MinoLioSelraNoMapper
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdsTabSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerTabsSectionViewData

class SellerTabsSectionMapper(
    private val actionMapper: MinoLioSelraNoMapper,
) : Mapper<SellerTabsSectionViewData?, SellerManageAdsTabSectionData?> {
    override fun executeMapping(type: SellerManageAdsTabSectionData?): SellerTabsSectionViewData? {
        return type?.let {
            SellerTabsSectionViewData(
                title = it.title,
                selected = it.selected,
                action = actionMapper.executeMapping(it.action),
            )
        }
    }
}
