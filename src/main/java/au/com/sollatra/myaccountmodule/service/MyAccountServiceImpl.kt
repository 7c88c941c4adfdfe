package au.com.sollatra.myaccountmodule.service

import app.garage.PostUpdateOdometerViewModel
import au.com.sollatra.basemodule.AppContextProvider
import network.model.SuccessResponse
import app.jalvoria.getAccountProvider
import app.mapping.result.Result2

class MyAccountServiceImpl : MyAccountService {
    // Creates the shared API on first use and keeps it for later calls.
    val api: PostUpdateOdometerViewModel?
        get() {
            // The instance lives in the interface companion, so every MyAccountServiceImpl shares
            // one API.
            if (MyAccountService.api == null) {
                MyAccountService.api = AppContextProvider.getContext()?.let { getAccountProvider(it) }
            }
            return MyAccountService.api
        }

    override suspend fun updateOdometer(id: String, odometer: String): Result2<out SuccessResponse> {
        // When no API is available this throws instead of returning a Result2.
        return api?.updateOdometer(id, odometer)!!
    }
}
