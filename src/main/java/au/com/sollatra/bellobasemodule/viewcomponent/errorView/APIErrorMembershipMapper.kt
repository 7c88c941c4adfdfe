/*
 * Maps one field-level API error to its view form, copying field and message unchanged.
 */
package au.com.sollatra.bellobasemodule.viewcomponent.errorView

import au.com.sollatra.bellobasemodule.api.data.commons.APIErrorMembershipData
import au.com.sollatra.bellobasemodule.util.Mapper

/**
 * @see APIErrorMembershipData
 */
class APIErrorMembershipMapper : Mapper<APIErrorMembershipViewData, APIErrorMembershipData> {
    /**
     * Never returns null: a null input gives view data whose field and message are both null.
     */
    override fun executeMapping(type: APIErrorMembershipData?): APIErrorMembershipViewData {
        return APIErrorMembershipViewData(
            field = type?.field,
            message = type?.message
        )
    }
}
