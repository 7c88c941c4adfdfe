package app.garage

import app.result.ViewResult
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetEditDetailMyCarUseCase
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.EditDetailMyCarViewData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class EditDetailMyCarViewModel(
    private val getEditDetailMyCarUseCase: GetEditDetailMyCarUseCase
) : BaseViewModel() {
    
    private val mutableData = MutableLiveData<ViewResult<EditDetailMyCarViewData>>()
    val data: LiveData<ViewResult<EditDetailMyCarViewData>> = mutableData.asLiveData()
    
    private var viewData: EditDetailMyCarViewData? = null
    
    /**
     * Sends the vehicle id as the object id with object version "v1". The result is posted to
     * data, and the success callback keeps the loaded value in viewData.
     */
    fun loadEditDetail(vehicleId: String) {
        val objectVersion = "v1"
        
        getEditDetailMyCarUseCase.getEditDetailMyCar(objectVersion, vehicleId)
            .executeRequest(mutableData, success = { viewData = it })
    }
}
