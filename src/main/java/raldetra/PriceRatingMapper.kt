/*
 * Maps price rating response data to view data. The badge and the tooltip are mapped by the
 * injected BadgesMapper and TooltipMapper, and the badge mapper gets the section mapper first.
 */
package raldetra

import app.badges.mapper.BadgesMapper
import mapping.Mapper2
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.PriceRatingData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricerating.PriceRatingViewData

class PriceRatingMapper(
    private val badgeVDMapper: BadgesMapper,
    private var tooltipDataMapper: TooltipMapper,
    private val baseSectionVDMapper: SectionViewDataMapper
) : Mapper2<PriceRatingViewData?, PriceRatingData?> {
    override fun executeMapping(type: PriceRatingData?): PriceRatingViewData? {
         // The section mapper is set on the badge mapper on every call, before any badge mapping,
         // even when type is null.
         badgeVDMapper.setSectionMapper(baseSectionVDMapper)
        return type?.let {
            // The arguments are positional, so their order must match the PriceRatingViewData
            // constructor.
            PriceRatingViewData(
                it.sectionType, it.separatorType, it.paddingType, it.heading,
                it.text, badgeVDMapper.executeMapping(it.badge), tooltipDataMapper.executeMapping(it.tooltip)
            )
        }

    }
}
