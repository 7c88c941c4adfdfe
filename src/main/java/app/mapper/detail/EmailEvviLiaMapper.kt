/*
 * Builds email-enquiry view data from an action, then stamps it with the four context values fixed
 * at construction. A null action still yields an object, with an empty url and no tracking.
 */
package app.mapper.detail

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.emailenquiry.EmailEvviLiaVD
import au.com.sollatra.basemodule.util.Mapper2

class EmailEvviLiaMapper(
    private val apiQuery: String?,
    private val networkId: String?,
    private val silo: String?,
    private val isPrivate: Boolean?
) : Mapper2<EmailEvviLiaVD, SelraNo> {

    override fun executeMapping(type: SelraNo?): EmailEvviLiaVD? {
        return EmailEvviLiaVD(
            url = type?.url ?: "",
            trackingViewData = type?.trackingViewData
        ).also {
            // These are set after construction, so every result from one mapper instance carries
            // the same values.
            it.apiQuery = apiQuery
            it.networkId = networkId
            it.silo = silo
            it.isPrivate = isPrivate
        }
    }

}
