/*
 * Loads, removes, updates and marks as primary the garage vehicles through five use cases. Each
 * call sends the object version "v1" and hands a private MutableLiveData to executeRequest, so
 * observers read the outcome from the matching read-only LiveData. Both load calls also keep the
 * loaded vehicle in garageVehicle. The removal and primary results can be reset once handled, so a
 * screen that observes them again does not act on an old outcome.
 */
package app.garage

import app.garage.viewdata.TrackingViewDataHolder
import app.result.ViewResult
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetGarageVehicleNewUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetGarageVehicleUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.RemoveGarageVehicleUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.SetPrimaryVehicleUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdateGarageVehicleUseCase
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class GarageViewModel2(
    private var getGarageVehicleUseCase: GetGarageVehicleUseCase,
    private var getGarageVehicleNewUseCase: GetGarageVehicleNewUseCase,
    private var removeGarageVehicleUseCase: RemoveGarageVehicleUseCase,
    private var updateGarageVehicleUseCase: UpdateGarageVehicleUseCase,
    private var setPrimaryVehicleUseCase: SetPrimaryVehicleUseCase
) : BaseViewModel() {
    
    private var pendingBody = mutableMapOf<String, String>()
    private val mutableVehicle = MutableLiveData<ViewResult<GarageVehicleViewData>>()
    private val mutableNewVehicle = MutableLiveData<ViewResult<GarageVehicleViewData>>()
    private val mutableVehicles = MutableLiveData<ViewResult<TrackingViewDataHolder>>()
    private val mutableRemoveResult = MutableLiveData<ViewResult<Unit>>()
    private val mutablePrimaryResult = MutableLiveData<ViewResult<SuccessViewData>>()
    val data: LiveData<ViewResult<GarageVehicleViewData>> = mutableVehicle.asLiveData()
    val newVehicle: LiveData<ViewResult<GarageVehicleViewData>> = mutableNewVehicle.asLiveData()
    val vehicles: LiveData<ViewResult<TrackingViewDataHolder>> = mutableVehicles.asLiveData()
    val removeResult: LiveData<ViewResult<Unit>> = mutableRemoveResult.asLiveData()
    val primaryResult: LiveData<ViewResult<SuccessViewData>> = mutablePrimaryResult.asLiveData()
    /**
     * Set by the success callback of both loadVehicle and loadNewVehicle, so it holds whichever
     * load succeeded last; only this class can write it.
     */
    var garageVehicle: GarageVehicleViewData? = null
        private set
    var vehicleIndex: Int? = null
    
    /**
     * Posts a reset result so an observer that re-subscribes does not handle a finished removal
     * again. postValue may be called from any thread and is delivered later on the main thread.
     */
    fun clearRemoveResult() {
        mutableRemoveResult.postValue(ViewResult.reset())
    }
    
    fun clearPrimaryResult() {
        mutablePrimaryResult.postValue(ViewResult.reset())
    }
    
    fun loadVehicle(vehicleId: String) {
        val objectVersion = "v1"
        
        getGarageVehicleUseCase.getGarageVehicle(objectVersion, vehicleId)
            .executeRequest(mutableVehicle, success = { garageVehicle = it })
    }

    fun loadNewVehicle(vehicleId: String) {
        val objectVersion = "v1"

        // Publishes to newVehicle rather than data, but on success it still overwrites the same
        // garageVehicle that loadVehicle fills.
        getGarageVehicleNewUseCase.getGarageVehicleNew(objectVersion, vehicleId)
            .executeRequest(mutableNewVehicle, success = { garageVehicle = it })
    }
    
    fun removeVehicle(vehicleId: String) {
        val objectVersion = "v1"
        
        removeGarageVehicleUseCase.removeVehicleInGarage(objectVersion, vehicleId)
            .executeRequest(mutableRemoveResult)
    }
    
    fun setPrimaryVehicle(vehicleId: String) {
        val objectVersion = "v1"
        
        setPrimaryVehicleUseCase.setPrimaryVehicle(objectVersion, vehicleId)
            .executeRequest(mutablePrimaryResult)
    }
    
    /**
     * Sends the whole field map as the body and publishes the outcome to vehicles, not data, so
     * garageVehicle is left unchanged.
     */
    fun updateVehicle(body: Map<String, String>) {
        val objectVersion = "v1"
        
        updateGarageVehicleUseCase.updateVehicle(objectVersion, body)
            .executeRequest(mutableVehicles)
    }
}
