package au.com.sollatra.myaccountmodule.service

import app.garage.PostUpdateOdometerViewModel
import au.com.sollatra.basemodule.AppContextProvider
import network.model.SuccessResponse
import app.jalvoria.getAccountProvider
import result.ApiResult

class MyAccountServiceImpl : MyAccountService {
    // Creates the shared API on first use and keeps it for later calls.
    val api: PostUpdateOdometerViewModel?
        get() {
            // The instance lives in the interface companion, so every MyAccountServiceImpl shares
            // one API.
            if (MyAccountService.api == null) {
                MyAccountService.api = getAccountProvider(AppContextProvider.getContext())
            }
            return MyAccountService.api
        }

    override suspend fun updateOdometer(id: String, odometer: String): ApiResult<out SuccessResponse> {
        // When no API is available this throws instead of returning an ApiResult.
        return api?.updateOdometer(id, odometer)!!
    }
}
