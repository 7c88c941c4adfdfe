/*
 * Maps a group of adverts under one heading, converting each source advert through the section
 * mapper. It then collects the compose card components those adverts carry into one list
 * component. Each card's pager position is set from its index among the cards, so positions are
 * assigned only after every advert is mapped.
 */
package minolio.mapper

import au.com.sollatra.basemodule.compose.components.pager.PagePosition
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListGroupData
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertCardComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertListComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListGroupViewData
import mapping.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerAdvertListGroupMapper(
    private val sectionMapper: SectionViewMapper
) : Mapper<SellerAdvertListGroupViewData, SellerAdvertListGroupData> {

    override fun executeMapping(
        input: SellerAdvertListGroupData?
    ): SellerAdvertListGroupViewData? = input?.run {
        SellerAdvertListGroupViewData(
            sectionType = sectionType,
            isFormSection = isFormSection,
            heading = heading,
            advertList = advertList.mapNotNullTo(ArrayList()) { sectionMapper.executeMapping(it) },
            groupKey = groupKey
        ).apply {
            // Adverts whose compose component is null or not an AdvertCardComponentVD are skipped
            // here, so the indexes below count cards only.
            val composeCards = this.advertList.map { it.composeComponentVD }
                .filterIsInstance<AdvertCardComponentVD>()
                .apply {
                    // A lone card keeps whatever position it already had. With 3 cards, indexes 0,
                    // 1 and 2 become First, Center and Last.
                    if (size > 1) {
                        forEachIndexed { index, item ->
                            item.position = when (index) {
                                0 -> PagePosition.First
                                // With exactly 2 cards, index 0 is First and index 1 is Last, so
                                // no card is Center.
                                size - 1 -> PagePosition.Last
                                else -> PagePosition.Center
                            }
                        }
                    }
                }
            this.composeComponentVD = AdvertListComponentVD(
                header = this.heading,
                items = composeCards
            )
        }
    }
}
