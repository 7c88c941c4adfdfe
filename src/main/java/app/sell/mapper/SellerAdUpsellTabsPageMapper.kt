/*
 * Converts a seller ad upsell tabs payload into view data, mapping sections through the section
 * mapper and copying the disabled flag and its text.
 */
package app.sell.mapper

import app.mapping.result.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerAdUpsellsTabsPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerAdUpsellTabsPageViewData
import minolio.mapper.SectionViewMapper

class SellerAdUpsellTabsPageMapper(
    private val sectionMapper: SectionViewMapper
) : DataMapper<SellerAdUpsellTabsPageViewData, SellerAdUpsellsTabsPageData> {
    override fun executeMapping(type: SellerAdUpsellsTabsPageData?): SellerAdUpsellTabsPageViewData? {
        return type?.run {
            // Sections keep one entry per source item; disabledText is carried over under the name
            // disableText.
            SellerAdUpsellTabsPageViewData(
                pageType = pageType,
                sections = sections?.mapTo(ArrayList(), sectionMapper::executeMapping),
                disabled = disabled,
                disableText = disabledText
            )
        }
    }
}
