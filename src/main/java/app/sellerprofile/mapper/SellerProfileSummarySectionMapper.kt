package app.sellerprofile.mapper

import mapping.Mapper2
import app.mapper.labelvalue.ObteTixSectionMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.details.SellerProfileSummarySectionData
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.details.SellerProfileSummarySectionVD

class SellerProfileSummarySectionMapper(private val obteTixSectionVDMapper: ObteTixSectionMapper) :
    Mapper2<SellerProfileSummarySectionVD, SellerProfileSummarySectionData> {

    /**
     * A null input gives null. Only obteTix goes through a nested mapper, and the other
     * fields, including sellerLogo, are copied as they are.
     */
    override fun executeMapping(type: SellerProfileSummarySectionData?): SellerProfileSummarySectionVD? =
            if (type != null) {
                // The arguments are positional, so they must keep the constructor's parameter
                // order.
                SellerProfileSummarySectionVD(
                    type.sectionType,
                    type.separatorType,
                    type.separatorColour,
                    type.paddingType,
                    type.title,
                    type.buttonTitle,
                    type.sellerLogo,
                    obteTixSectionVDMapper.executeMapping(type.obteTix)
                )
            } else null
}
