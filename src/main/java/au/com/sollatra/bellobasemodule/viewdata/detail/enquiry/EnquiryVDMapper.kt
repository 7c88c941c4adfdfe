/*
 * Converts DetailEnquiryData into EnquiryVD by mapping each button through ButtonViewDataMapper
 * and copying the other fields unchanged.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.enquiry

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.DetailEnquiryData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.viewdata.detail.button.ButtonViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryVDMapper(
        private val buttonViewDataMapper: ButtonViewDataMapper
): Mapper<EnquiryVD, DetailEnquiryData> {

    override fun executeMapping(type: DetailEnquiryData?): EnquiryVD? {

        type ?: return null

        with(type) {
            // A null buttons list stays null, and otherwise order and size are kept. For example,
            // three buttons with a null second entry give three entries with a null second one,
            // because ButtonViewDataMapper returns null for null.
            return EnquiryVD(
                    buttonsList = buttons?.map { buttonViewDataMapper.executeMapping(it) },
                    enquiryButtonBgColour = enquiryButtonBgColour,
                    isNativeEnquiry = isNativeEnquiry,
                    isPrivate = isPrivate
            )
        }
    }
}
