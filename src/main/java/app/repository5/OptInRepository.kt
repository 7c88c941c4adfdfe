/*
 * Declares a suspending repository call that sends an opt-in update for one tenant and API version
 * and yields a Result2 of StatusResponse.
 */
package app.repository5

import app.mapping.result.Result2
import app.response.StatusResponse
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.UpdateOptInRequestData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

interface  OptInRepository : BaseRepository {

    suspend fun updateOptIn(
        tenant: String,
        apiVersion: String,
        updateOptInRequestData: UpdateOptInRequestData
    ): Result2<StatusResponse>

}
