/*
 * Turns upsell "learn more" section data into view data. Title, subtitle and image URL are copied
 * as sent, the two learn-more URLs go through the base control mapper, and the control link goes
 * through the link control mapper. A SellerUpsellItemVD is then attached as the compose component.
 * A null input returns null.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.AdUpsellLearnMoreSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerUpsellItemVD
import au.com.sollatra.globalsellmodule.domain.entity.section.AdUpsellLearnMoreSectionViewData
import controlmapper.BaseControlMapper
import linkmapper.LinkControlMapper

class AdUpsellLearnMoreSectionMapper(private val baseControlMapper: BaseControlMapper,
                                     private val linkControlMapper: LinkControlMapper) :
    Mapper2<AdUpsellLearnMoreSectionViewData, AdUpsellLearnMoreSectionData> {

    override fun executeMapping(type: AdUpsellLearnMoreSectionData?): AdUpsellLearnMoreSectionViewData? {
        var adUpsellLearnMore: AdUpsellLearnMoreSectionViewData? = null
        type?.let {
            adUpsellLearnMore = AdUpsellLearnMoreSectionViewData(title = it.title,
                subTitle = it.subTitle,
                learnMoreUrl = baseControlMapper.executeMapping(it.learnMoreUrl),
                learnMoreUrlLight = baseControlMapper.executeMapping(it.learnMoreUrlLight),
                learnMoreControlLink = linkControlMapper.executeMapping(it.learnMoreControlLink),
                imageUrl = it.imageUrl)
            // The component reads back from the view data just built, so it carries the same
            // title, subtitle and image URL as the section. The mapped URLs and link are not part
            // of it.
            adUpsellLearnMore?.composeComponentVD = SellerUpsellItemVD(title = adUpsellLearnMore?.title,
                subtitle = adUpsellLearnMore?.subTitle,
                imageUrl = adUpsellLearnMore?.imageUrl)
        }
        return adUpsellLearnMore
    }
}
