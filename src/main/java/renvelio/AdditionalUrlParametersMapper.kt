/*
 * Copies a member's contact details into the view data that supplies extra web-link URL
 * parameters. Email, names, postcode, phone and tracking id map field for field.
 */
package renvelio

import app.member.ContactDetails
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.additionalparams.AdditionalUrlParametersViewData

internal class AdditionalUrlParametersMapper : Mapper2<AdditionalUrlParametersViewData, ContactDetails> {
    override fun executeMapping(type: ContactDetails?): AdditionalUrlParametersViewData? {
        // A null ContactDetails gives null, not an empty view data.
        return type?.let {
            AdditionalUrlParametersViewData(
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
