/*
 * Converts SellerProfileInfoSectionData into SellerProfileInfoSectionVD, with a null input giving
 * null. Six fields are copied as they are, and only linkText goes through the injected
 * LinkTextViewDataMapper.
 */
package app.sellerprofile.mapper

import mapping.Mapper2
import selvozo.LinkTextViewDataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.details.SellerProfileInfoSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.details.SellerProfileInfoSectionVD

class SellerProfileInfoSectionMapper(private val linkTextViewDataMapper: LinkTextViewDataMapper) :
    Mapper2<SellerProfileInfoSectionVD,SellerProfileInfoSectionData> {

    override fun executeMapping(type: SellerProfileInfoSectionData?): SellerProfileInfoSectionVD? =
            if (type != null) {
                // Values are passed by position, so their order must match the
                // SellerProfileInfoSectionVD constructor; swapping two fields of the same type
                // would still compile but misplace them.
                SellerProfileInfoSectionVD(
                    type.sectionType,
                    type.separatorType,
                    type.separatorColour,
                    type.paddingType,
                    type.title,
                    type.items,
                    linkTextViewDataMapper.executeMapping(type.linkText)
                )
            } else null
}
