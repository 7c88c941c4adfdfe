/*
 * Posts a new odometer reading for a vehicle through the trade-in use case and returns its Result2
 * to the suspending caller.
 */
package app.garage

import androidx.lifecycle.viewModelScope
import app.mapping.result.Result2
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.PostUpdateOdometerTradeInUseCase
import network.model.SuccessResponse

class PostUpdateOdometerViewModel(
    private var postUpdateOdometerTradeInUseCase: PostUpdateOdometerTradeInUseCase
) : BaseViewModel() {

    suspend fun updateOdometer(vehicleId: String, odometer: String): Result2<SuccessResponse> {
        // The let block ignores viewModelScope, so the request runs in the caller's coroutine
        // rather than in the ViewModel's scope.
        return viewModelScope.let { _ ->
            postUpdateOdometerTradeInUseCase.postUpdateOdometer(environmentName ?: "", vehicleId, odometer)
        }
    }
}
