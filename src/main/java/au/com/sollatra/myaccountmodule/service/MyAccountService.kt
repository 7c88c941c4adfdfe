/*
 * Declares the odometer update contract and a shared, mutable API holder that MyAccountServiceImpl
 * fills on first use.
 */
package au.com.sollatra.myaccountmodule.service

import app.garage.PostUpdateOdometerViewModel
import network.model.SuccessResponse
import app.mapping.result.Result2

interface MyAccountService {
    suspend fun updateOdometer(id: String, odometer: String): Result2<out SuccessResponse>

    companion object {
        var api: PostUpdateOdometerViewModel? = null
    }
}
