/*
 * Loads and updates a car's odometer reading through two use cases and exposes each result as
 * LiveData for the screen to observe. Both calls set the inherited loading flag, clear the error
 * flag and pass a versioned request to executeRequest along with the matching LiveData. Their
 * success callbacks also keep the latest result in a field.
 */
package odometer2

import androidx.lifecycle.MutableLiveData
import app.extensions.emptyString
import app.result.ViewResult
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetOdometerUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdateOdometerUseCase
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented

class OdometerViewModel(
    private var getOdometerUseCase: GetOdometerUseCase, private var updateOdometerUseCase: UpdateOdometerUseCase
) : BaseViewModel() {

    val odometerLiveData = MutableLiveData<ViewResult<OdometerViewData>>()
    private var odometerData: OdometerViewData? = null

    var odometer: OdometerViewData?
        get() = odometerData
        set(value) {
            odometerData = value
        }

    var carId: String = String.emptyString()

    fun fetchOdometer(carId: String) {
        isLoading.set(true)
        isError.set(false)
        // The request pairs a fixed "v1" string with the car id passed in; the carId property is
        // not read here.
        val request = Pair("v1", carId)
        getOdometerUseCase.getOdometerCar(request).executeRequest(
            liveData = odometerLiveData,
            success = { odometerViewData: OdometerViewData ->
                odometer = odometerViewData
            })
    }

    val successLiveData = MutableLiveData<ViewResult<SuccessViewData>>()
    private var successData: SuccessViewData? = null

    fun updateOdometer(carId :String, odometerValue:String) {
        isLoading.set(true)
        isError.set(false)
        // Follows the same pattern as fetchOdometer, with the new reading added as a third value.
        val request = Triple("v1", carId, odometerValue)
        updateOdometerUseCase.updateOdometer(request).executeRequest(
            liveData = successLiveData,
            success = { successViewData: SuccessViewData ->
                successData = successViewData
            })
    }


    override fun onCleared() {
        super.onCleared()
    }
}
