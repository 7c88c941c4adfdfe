package app.seller.mapping

import app.enquiry.mapper.EnquiryFormViewDataMapper
import app.mapping.result.Mapper2
import app.valtero.SectionViewDataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileDetailsData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData

class SellerProfileDetailsMapper(
    private val sectionViewDataMapper: SectionViewDataMapper,
    private val enquiryFormViewDataMapper: EnquiryFormViewDataMapper
) :
    Mapper2<SellerProfileDetailsState?, SellerProfileDetailsData?> {

    /**
     * Null input gives null state; otherwise every section is mapped in turn, so the state keeps
     * the sections' order. The enquiry form maps to the form the profile's Email seller scrolls to.
     */
    override fun executeMapping(type: SellerProfileDetailsData?): SellerProfileDetailsState? {
        return type?.let { sellerProfileDetails ->
            SellerProfileDetailsState(sellerProfileDetails.getSections().map { section ->
                (section as? EnquiryFormData)?.let { enquiryFormViewDataMapper.executeMapping(it) }
                    ?: sectionViewDataMapper.executeMapping(section)
            })
        }
    }
}
