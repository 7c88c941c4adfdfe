/*
 * Maps member ContactDetails to AdditionalUrlParametersViewData, copying email, first and last
 * name, postcode, phone and member tracking id field by field.
 */
package weblink

import app.member.ContactDetails
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.additionalparams.AdditionalUrlParametersViewData

class AdditionalUrlParametersMapper : Mapper2<AdditionalUrlParametersViewData, ContactDetails> {

    override fun executeMapping(input: ContactDetails?): AdditionalUrlParametersViewData? {
        // Null input yields null, and the inner return exits executeMapping directly with the
        // built object.
        return input?.let {
            return AdditionalUrlParametersViewData(
                email = it.email,
                firstName = it.firstName,
                lastName = it.lastName,
                postcode = it.postcode,
                phone = it.phone,
                memberTrackingId = it.memberTrackingId
            )
        }
    }
}
