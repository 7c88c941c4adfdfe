/*
 * Converts an enquiry contact-seller dealer section into its view data. Display fields are copied
 * straight across, while tracking and each button are handed to the injected mappers. A null
 * section gives a null result.
 */
package app.contactseller

import app.button.mapping.ButtonViewDataMapper2
import app.tracking.mapping.TrackingViewDataMapper2

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.bnca.EnquiryContactSellerDealerSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.section.contactsellerdealer.ContactSellerDealerSectionVD

/**
 * Both mappers come from the caller, and the class keeps no other state, so one instance can map
 * any number of sections.
 */
class ContactSellerDealerSectionMapper(
        private val trackingViewDataMapper : TrackingViewDataMapper2,
        private val buttonViewDataMapper : ButtonViewDataMapper2) : Mapper2<ContactSellerDealerSectionVD?, EnquiryContactSellerDealerSectionData?> {

    override fun executeMapping(type: EnquiryContactSellerDealerSectionData?): ContactSellerDealerSectionVD? {
        // A null section short-circuits to null, so callers must allow for a missing section.
        return type?.let {
            ContactSellerDealerSectionVD(
                    sectionType = it.sectionType,
                    isFormSection = it.isFormSection,
                    trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                    backgroundColour = it.backgroundColour,
                    separatorType = it.separatorType,
                    separatorColour = it.separatorColour,
                    paddingType = it.paddingType,
                    viewTrackingUrl = it.viewTrackingUrl,
                    title = it.title,
                    subTitle = it.subTitle,
                    description = it.description,
                    sellerId = it.sellerId,
                    buttons = it.buttons?.mapNotNull {
                        // Buttons that the button mapper turns into null are dropped, so three
                        // input buttons may yield fewer. A null list stays null rather than
                        // becoming empty.
                        buttonViewDataMapper.executeMapping(it)
                    },
                    numberForDisplay = it.numberForDisplay,
                    numberForDialling = it.numberForDialling,
                    callConnectCodeText = it.callConnectCodeText,
                    callConnectCode = it.callConnectCode,
                    tooltipText = it.tooltipText,
                    footerText = it.footerText,
                    selected = it.selected)
        }
    }
}
