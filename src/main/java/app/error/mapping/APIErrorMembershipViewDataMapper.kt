/*
 * Maps one API error membership entry to view data, copying its field and message.
 */
package app.error.mapping

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorMembershipViewData
import network.model.APIErrorMembershipData2

class APIErrorMembershipViewDataMapper() : Mapper2<APIErrorMembershipViewData?, APIErrorMembershipData2?> {
    /**
     * Never returns null despite the nullable interface type; a null input gives view data whose
     * field and message are both null.
     */
    override fun executeMapping(input: APIErrorMembershipData2?): APIErrorMembershipViewData {
        return APIErrorMembershipViewData(
            field = input?.field,
            message = input?.message
        )
    }
}
