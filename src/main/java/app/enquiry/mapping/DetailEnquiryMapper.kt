package app.enquiry.mapping

import app.button.mapping.ButtonViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.DetailEnquiryData
import au.com.sollatra.basemodule.common.viewdata.detail.enquiry.EnquiryVD
import au.com.sollatra.basemodule.util.Mapper2

class DetailEnquiryMapper(buttonViewDataMapper: ButtonViewDataMapper2) :
    Mapper2<EnquiryVD, DetailEnquiryData> {

    private val buttonMapper = buttonViewDataMapper

    override fun executeMapping(type: DetailEnquiryData?): EnquiryVD? {
        // A null source gives null. A null buttons list stays null rather than becoming empty, and
        // buttons that map to null are dropped.
        return type?.run {
            EnquiryVD(
                enquiryButtonBgColour = enquiryButtonBgColour,
                isNativeEnquiry = isNativeEnquiry,
                isPrivate = isPrivate,
                buttonsList = buttons?.mapNotNull { buttonMapper.executeMapping(it) }
            )
        }
    }
}
