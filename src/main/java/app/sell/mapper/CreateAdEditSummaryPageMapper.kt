/*
 * Maps CreateAdEditSummaryPageData to CreateAdEditSummaryPageViewData, sending the sections
 * through the section mapper and the next control through the control mapper. The first of at
 * least two mapped sections may be a container whose styling id is not the top info alert. If so,
 * it is replaced in place by an AdvertNavigationViewData whose component populateDorsaTo fills
 * from that container. A null input maps to null.
 */
package app.sell.mapper

import controlmapper.NextControlMapper
import minolio.mapper.SectionViewMapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.entity.page.CreateAdEditSummaryPageData
import au.com.sollatra.globalsellmodule.domain.entity.AdvertNavigationViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.DorsaToComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData

class CreateAdEditSummaryPageMapper(
    private val nextControlMapper: NextControlMapper,
    private val sectionMapper: SectionViewMapper
) : Mapper2<CreateAdEditSummaryPageViewData, CreateAdEditSummaryPageData> {

    override fun executeMapping(type: CreateAdEditSummaryPageData?) = type?.let {
        // Sections the section mapper returns null for are dropped. A null item list becomes an
        // empty mutable list, and the swap below needs a mutable list for removeAt and add.
        val items = (type.items
            ?.mapNotNull { sectionMapper.executeMapping(it) }
            ?: listOf())
            .toMutableList()

        // A page with a single section keeps it as is, because at least two sections are needed
        // before the first one is considered.
        val containerItem: SectionViewData? = if (items.size > 1) items[0] else null

        if (containerItem is ContainerSectionViewData && containerItem.stylingId != "sellAdDetailsSummarySectionTopInfoAlert") {
            val dorsaToVD = DorsaToComponentVD()
            populateDorsaTo(containerItem, dorsaToVD)

            val advertNavItem = AdvertNavigationViewData().apply {
                composeComponentVD = dorsaToVD
            }

            items.apply {
                removeAt(0)
                add(0, advertNavItem)
            }
        }

        CreateAdEditSummaryPageViewData(
            pageType = type.pageType,
            title = type.title,
            nextControl = nextControlMapper.executeMapping(type.nextControl),
            isFormSection = type.isFormSection,
            items = items,
            advertId = type.advertId,
            paymentSummaries = sectionMapper.executeMapping(type.paymentSummaries)
        )
    }
}
