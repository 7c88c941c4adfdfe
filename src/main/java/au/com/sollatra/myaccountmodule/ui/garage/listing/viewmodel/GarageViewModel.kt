package au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel

import app.tracking.action.ActionData2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewdata.renlevan.action.myaccount.MyAccountSelraNo
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.AddCarUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.AddGarageVehicleHMCUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetGarageUseCase
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageViewData
import au.com.sollatra.myaccountmodule.ui.garage.ownereview.PelvoFenUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.toApiErrorViewData
import kotlinx.coroutines.launch
import app.mapping.result.Result2
import app.result.ViewResult
import app.subscription.SuccessData2
import addcar.AddCarViewData
import androidx.lifecycle.map
import au.com.sollatra.basemodule.util.commonResources.State
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.RemoveGarageVehicleUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.SetPrimaryVehicleUseCase
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Instrumented
class GarageViewModel(
    private val getGarageUseCase: GetGarageUseCase,
    private val addGarageVehicleUseCase: AddCarUseCase,
    private val deletePelvoFenUseCase: PelvoFenUseCase,
    private val addGarageVehicleHMCUseCase: AddGarageVehicleHMCUseCase,
    private val removeGarageVehicleUseCase: RemoveGarageVehicleUseCase,
    private val setPrimaryVehicleUseCase: SetPrimaryVehicleUseCase
) : BaseViewModel() {

    /**
     * Null until the callback passed to executeRequest in loadGarage stores the result.
     */
    var garageViewData: GarageViewData? = null

    private val garageLiveData = MutableLiveData<ViewResult<GarageViewData>>()
    val garageData: LiveData<ViewResult<GarageViewData>> = garageLiveData.asLiveData()

    val deleteResult = MutableLiveData<ViewResult<SuccessData2?>>()

    private val hmcResultLiveData = MutableLiveData<ViewResult<ActionData2>>()
    val hmcResultData = hmcResultLiveData.asLiveData()

    fun deleteGaragePelvoFen(selraNo: MyAccountSelraNo?) {
        // Tracking runs before the id check, so it is recorded even when nothing is deleted.
        baseTracker.track(selraNo?.trackingViewData)

        viewModelScope.launch {
            // With no action or id, the coroutine ends without posting to deleteResult.
            val userId = selraNo?.id ?: return@launch
            val result = deletePelvoFenUseCase.deletePelvoFen(userId)
            when (result) {
                is Result2.Success -> {
                    // postValue can be called from any thread. Values posted in quick succession
                    // may collapse into the last one.
                    deleteResult.postValue(ViewResult.Success(result.data))
                }
                is Result2.Error -> {
                    val apiErrorViewData =
                        toApiErrorViewData(AppContextProvider.getContext(), result.exception)
                    // The error message may be null.
                    deleteResult.postValue(ViewResult.error(apiErrorViewData?.message, apiErrorViewData))
                }
            }
        }
    }

    fun loadGarage() {
        // Loading the garage always asks for version "v1".
        executeRequest(getGarageUseCase.getGarage("v1"), garageLiveData, {
            garageViewData = it
        })
    }

    fun addGarageVehicleHMC(params: HashMap<String, String>, url: String) {
        // The API version follows the one named in the URL
        val version = if (url.contains("v2")) "v2" else "v1"
        // The version is a substring match anywhere in the URL. For example, ".../v2/garage" gives
        // "v2", and any URL without "v2" gives "v1".
        executeRequest(addGarageVehicleHMCUseCase.addGarageVehicleHMC(version, params), hmcResultLiveData)
    }

    /**
     * The garage's vehicles are its listing, so reloading them reloads the garage.
     */
    fun loadVehicles() = loadGarage()

    /**
     * The add-car result the account screen observes: the vehicle added through HMC, or the
     * error. The loading value clearHmcResult posts reads as loading.
     */
    fun addCarState(): LiveData<State<AddCarViewData?>> = hmcResultData.map {
        when (it) {
            is ViewResult.Success -> State.Success(AddCarViewData())
            is ViewResult.Error -> State.Error(it.errorViewData)
            is ViewResult.Idle -> State.Idle
            else -> State.Loading
        }
    }

    fun clearHmcResult() {
        // The result is reset to loading rather than cleared. A new observer then receives loading
        // instead of the last HMC result again.
        hmcResultLiveData.postValue(ViewResult.loading())
    }

    private val removeResultLiveData = MutableLiveData<ViewResult<SuccessViewData?>>()
    /** The outcome of the last removeVehicle; idle again after clearRemoveResult. */
    val removeResult: LiveData<ViewResult<SuccessViewData?>> = removeResultLiveData.asLiveData()

    private val primaryResultLiveData = MutableLiveData<ViewResult<SuccessViewData?>>()
    /** The outcome of the last setPrimaryVehicle, with the server's message on success. */
    val primaryResult: LiveData<ViewResult<SuccessViewData?>> = primaryResultLiveData.asLiveData()

    /** Removes the vehicle from the garage (DELETE vehicle/{id}/remove, API v1). */
    fun removeVehicle(vehicleId: String) {
        // The call answers with no body, so a success carries an empty SuccessViewData.
        executeRequest(removeGarageVehicleUseCase.removeVehicleInGarage("v1", vehicleId).withData { SuccessViewData() }, removeResultLiveData)
    }

    /** Makes the vehicle the member's primary one (PUT vehicle/{id}/primary, API v1). */
    fun setPrimaryVehicle(vehicleId: String?) {
        executeRequest(setPrimaryVehicleUseCase.setPrimaryVehicle("v1", vehicleId.orEmpty()).withData { it }, primaryResultLiveData)
    }

    fun clearRemoveResult() {
        removeResultLiveData.postValue(ViewResult.idle())
    }

    fun clearPrimaryResult() {
        primaryResultLiveData.postValue(ViewResult.idle())
    }

    /** The same results with a success's data passed through [data]; the other states keep their content. */
    private fun <T> Flow<ViewResult<T>>.withData(data: (T) -> SuccessViewData?): Flow<ViewResult<SuccessViewData?>> = map {
        when (it) {
            is ViewResult.Success -> ViewResult.success(data(it.data))
            is ViewResult.Error -> ViewResult.error(it.errorMessage, it.errorViewData, it.error)
            is ViewResult.Start -> ViewResult.start()
            is ViewResult.Loading -> ViewResult.loading()
            else -> ViewResult.idle()
        }
    }
}
