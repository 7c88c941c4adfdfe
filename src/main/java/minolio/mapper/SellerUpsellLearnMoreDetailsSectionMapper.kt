/*
 * Maps upsell learn-more details section data to view data, returning null for null input. The
 * section type, form flag and advert id are copied unchanged, and the injected learn-more mapper
 * converts the nested learn-more data.
 */
package minolio.mapper

import app.mapper.LearnMoreMapper
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerUpsellLearnMoreDetailsSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerUpsellLearnMoreDetailsSectionViewData

class SellerUpsellLearnMoreDetailsSectionMapper(
    private val learnMoreMapper: LearnMoreMapper,
) : Mapper<SellerUpsellLearnMoreDetailsSectionViewData?, SellerUpsellLearnMoreDetailsSectionData?> {
    override fun executeMapping(
        type: SellerUpsellLearnMoreDetailsSectionData?,
    ): SellerUpsellLearnMoreDetailsSectionViewData? {
        return type?.let {
            SellerUpsellLearnMoreDetailsSectionViewData(
                sectionType = it.sectionType,
                isFormSection = it.isFormSection,
                advertId = it.advertId,
                learnMoreData = learnMoreMapper.executeMapping(it.learnMoreData),
            )
        }
    }
}
