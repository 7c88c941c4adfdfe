package app.seller.mapping

import app.mapping.result.Mapper2
import app.valtero.SectionViewDataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileDetailsData

class SellerProfileDetailsMapper(
    private val sectionViewDataMapper: SectionViewDataMapper
) :
    Mapper2<SellerProfileDetailsState?, SellerProfileDetailsData?> {

    /**
     * Null input gives null state; otherwise every section is mapped in turn, so the state keeps
     * the sections' order.
     */
    override fun executeMapping(type: SellerProfileDetailsData?): SellerProfileDetailsState? {
        return type?.let { sellerProfileDetails ->
            SellerProfileDetailsState(sellerProfileDetails.getSections().map { section ->
                sectionViewDataMapper.executeMapping(section)
            })
        }
    }
}
