/*
 * View model that exposes observable results for the saved car list, the cars, removal, a loading
 * flag and the item triples. removeSavedCar edits the list held inside the current successful
 * result in place. It does not post a new value.
 */
package au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel

import lanvira.SavedCarListDataView
import app.savedcar.SavedCarSortMethodDataView
import androidx.lifecycle.MutableLiveData
import app.dranoren.DranoRenDataView
import app.lifecycle.PendingLiveData
import app.result.ViewResult
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

open class LanviRaViewModel : BaseViewModel() {
    companion object {
    }

    private var _lanviRaResult = PendingLiveData<ViewResult<SavedCarListDataView>>()
    private val genericResult = PendingLiveData<ViewResult<Any>>()
    val carsResult = PendingLiveData<ViewResult<DranoRenDataView>>()
    val lanviRaResult: PendingLiveData<ViewResult<SavedCarListDataView>>
        get() = _lanviRaResult
    /**
     * Each triple pairs a string with a LanviRaType and a Boolean flag.
     */
    var lanviRaItems = MutableLiveData<ArrayList<Triple<String, LanviRaType, Boolean>>>()
        private set
    var loading = MutableLiveData<Boolean>()
        private set
    var removeResult = PendingLiveData<ViewResult<SavedCarSortMethodDataView>>()
        private set

    /**
     * Does nothing unless the current result is a Success with data. It removes the first saved
     * car whose network id matches from that same list. No new value is set, so observers are not
     * told about the change.
     */
    fun removeSavedCar(networkId: String) {
        (_lanviRaResult.value as? ViewResult.Success<SavedCarListDataView>)?.data?.let {
            // A null item list throws here.
            val savedCar = it.getSavedCarItems()!!.find {car -> car.getNetworkId() == networkId }
            savedCar?.let {
                (_lanviRaResult.value as? ViewResult.Success<SavedCarListDataView>)?.data?.getSavedCarItems()?.remove(savedCar)
            }
        }
    }

    /**
     * This is the action type carried in each lanviRaItems triple.
     */
    enum class LanviRaType {
        POST,
        DELETE,
    }

    override fun onCleared() {
        super.onCleared()
    }

}
