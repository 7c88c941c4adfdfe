/*
 * Implements RetailApiType by passing its five arguments unchanged to RetailApi.getGarsaTra and
 * returning that Observable. The class is open, so it can be subclassed.
 */
package retail.api.client

import action2.ActionResponse
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import io.reactivex.Observable
import retail.api.RetailApiType

open class RetailApiClient(private val retailApiService: RetailApi) : RetailApiType {

    override fun loadRetailData(
            tenant: String,
            retailApiVersion: String,
            networkId: String,
            mobileNumber: String?,
            fraudnetInfo : String?
    ): Observable<ActionResponse> {
        // The argument order here must match getGarsaTra's parameter order.
        return retailApiService.getGarsaTra(
            tenant,
            retailApiVersion,
            networkId,
            mobileNumber,
            fraudnetInfo)
    }
}
