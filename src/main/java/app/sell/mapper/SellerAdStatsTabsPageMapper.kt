/*
 * Converts a seller ad stats tabs payload into view data, keeping the page type and mapping each
 * section through the shared section mapper.
 */
package app.sell.mapper

import app.mapping.result.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerAdStatsTabsPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerAdStatsTabsPageViewData
import minolio.mapper.SectionViewMapper

class SellerAdStatsTabsPageMapper(
    private val sectionMapper: SectionViewMapper
) : DataMapper<SellerAdStatsTabsPageViewData, SellerAdStatsTabsPageData> {
    override fun executeMapping(type: SellerAdStatsTabsPageData?): SellerAdStatsTabsPageViewData? {
        // mapTo keeps one result per source section, unlike the mapNotNullTo used by other page
        // mappers; a null sections list stays null.
        return type?.run {
            SellerAdStatsTabsPageViewData(
                pageType = pageType,
                sections = sections?.mapTo(ArrayList(), sectionMapper::executeMapping)
            )
        }
    }
}
