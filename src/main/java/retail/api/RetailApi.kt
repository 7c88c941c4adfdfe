/*
 * Declares how retail data is loaded for a tenant, API version and network, with optional mobile
 * number and fraudnet info.
 */
package retail.api

import action2.ActionResponse
import io.reactivex.Observable

interface RetailApiType {

    fun loadRetailData(
        tenant: String,
        retailApiVersion: String,
        networkId: String,
        mobileNumber: String?,
        fraudnetInfo : String?
    ): Observable<ActionResponse>

}
