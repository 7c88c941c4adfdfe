/*
 * Loads vehicle section data through GetVehiclesUseCase and publishes each ViewResult on LiveData,
 * while also keeping the data for synchronous reads. loadVehicles hands the request, the result
 * holder and storeVehicles to BaseViewModel.executeRequest. getVehicles returns null until
 * storeVehicles has run.
 */
package odometer3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.ViewResult
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetVehiclesUseCase
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData

class VehiclesViewModel(
    private val vehiclesUseCase: GetVehiclesUseCase
) : BaseViewModel() {

    private val vehiclesResult =
        MutableLiveData<ViewResult<VehiclesSectionViewData>>()

    /**
     * Typed as LiveData so that callers see only the read-only interface of vehiclesResult.
     */
    private val _vehiclesLiveData: LiveData<ViewResult<VehiclesSectionViewData>> =
        vehiclesResult.asLiveData()
    val vehiclesLiveData: LiveData<ViewResult<VehiclesSectionViewData>>
        get() = _vehiclesLiveData

    private var vehicles: VehiclesSectionViewData? = null

    /**
     * Passed to executeRequest as a callback; each call overwrites the earlier value.
     */
    private fun storeVehicles(vehicles: VehiclesSectionViewData) {
        this@VehiclesViewModel.vehicles = vehicles
    }

    fun loadVehicles() {
        executeRequest(
            vehiclesUseCase.getVehicles("v1"),
            vehiclesResult,
            ::storeVehicles
        )
    }

    fun getVehicles(): VehiclesSectionViewData? {
        return vehicles
    }
}
