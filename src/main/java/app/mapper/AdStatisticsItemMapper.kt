/*
 * Copies an ad statistics item's icon key, count and title into view data by position, and gives
 * null for null input.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.AdStatisticsItemData
import au.com.sollatra.globalsellmodule.domain.entity.AdStatisticsItemSectionViewData

class AdStatisticsItemMapper :
    Mapper2<AdStatisticsItemSectionViewData, AdStatisticsItemData> {

    override fun executeMapping(type: AdStatisticsItemData?): AdStatisticsItemSectionViewData? =
        type?.run { AdStatisticsItemSectionViewData(iconKey, count, title) }
}
