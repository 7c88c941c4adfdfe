package au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetMyAccountUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.PostUnlinkFuelAccountUseCase
import au.com.sollatra.myaccountmodule.ui.merlin.barCode.model.TQBarCodeViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.TQErrorBarCodeData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.myAccount.solviTro.useCase.GetMerlinBarCodeUseCase
import au.com.sollatra.retailbasemodule.utils.applyTrackingMetadata
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.google.gson.Gson
import app.extensions.emptyString
import app.extensions.toApiErrorViewData
import merlin.action.mapper.MerlinActionMapper
import tracking.TrackingViewDataMapper
import barcode3.BarCodeMapper
import result.Result
import app.result.ViewResult
import account.getMyAccountService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

/**
 * Holds My Account screen state: the account result, the bar-code bottom sheet with its load
 * state, and the fuel-account unlink flow.
 */
class MyAccountViewModel(
    private val accountUseCase: GetMyAccountUseCase,
    private val barCodeUseCase: GetMerlinBarCodeUseCase,
    private val barCodeMapper: BarCodeMapper,
    private val actionMapper: MerlinActionMapper,
    private val trackingMapper: TrackingViewDataMapper,
    private val unlinkFuelUseCase: PostUnlinkFuelAccountUseCase
) : BaseViewModel() {

    private val httpMethod = "GET"
    private val notFoundMessage = "Detail not found"
    private val errorMetaKey = "ApiErrorMetaData"
    private val accountLiveData = MutableLiveData<ViewResult<MyAccountViewData>>()
    val accountResult = accountLiveData.asLiveData()
    val bottomSheetVisible = MutableLiveData<Boolean>()
    var detailVisible = false
    var typeBase: TQTypeBase? = null
    val progressVisible = MutableLiveData<Boolean>()
    var expanded = false
    var selectedPosition: Int? = null
    private val itemLiveData = MutableLiveData<MyAccountItemViewData>()
    private val bottomSheetState = MutableStateFlow(false)
    val bottomSheetStateFlow = bottomSheetState.asStateFlow()
    private val unlinkState = MutableStateFlow(false)
    val unlinkStateFlow = unlinkState.asStateFlow()
    private val barCodeState = MutableStateFlow<ViewResult<TQBarCodeViewData>>(ViewResult.loading())
    val barCodeStateFlow = barCodeState.asStateFlow()
    private val unlinkEvent = MutableLiveData<ViewResult<Unit>>()
    private val unlinkEventLive = unlinkEvent.asLiveData()
    val unlinkResult: LiveData<ViewResult<Unit>>
        get() = unlinkEventLive

    var sheetVisible = false
    var accountData: MyAccountViewData? = null
    var currentItem: MyAccountItemViewData? = null

    fun hideBottomSheetBarCodeDialog() {
        viewModelScope.launch {
            bottomSheetState.emit(false)
        }
    }

    init {
        bottomSheetVisible.value = false
    }

    fun hideProgress() {
        progressVisible.postValue(false)
    }

    fun resetBarCodeState() {
        // StateFlow hands its latest value to new collectors, so this resets it to keep a finished
        // result from reappearing when the sheet is opened again.
        barCodeState.value = ViewResult.loading()
    }

    fun selectItem(item: MyAccountItemViewData) {
        // Assigning value requires the main thread; the show, hide and reset methods use postValue
        // and may be called from any thread.
        itemLiveData.value = item
    }

    fun showBottomSheetBarCodeDialog() {
        viewModelScope.launch {
            bottomSheetState.emit(true)
        }
    }


    fun hideBottomSheet() {
        bottomSheetVisible.postValue(false)
    }

    fun showBottomSheet() {
        bottomSheetVisible.postValue(true)
    }

    fun showProgress() {
        progressVisible.postValue(true)
    }

    fun clearSelectedItem() {
        itemLiveData.value = null
    }

    fun resetAccount() {
        accountLiveData.postValue(ViewResult.loading())
    }

    fun getBarCodePage(
        path: String?,
        method: String?,
        context: Context? = AppContextProvider.getApplication()
    ) {
        // Only a GET method (any case) starts a load; any other or null method does nothing and
        // leaves barCodeState unchanged.
        if (method.equals(httpMethod, ignoreCase = true)) {
            viewModelScope.launch(Dispatchers.IO) {
                // Emitted before the request so collectors can show an in-progress state; a null
                // path is sent as an empty string.
                barCodeState.emit(ViewResult.start())
                when (val result = barCodeUseCase.getBarCodePage(path.orEmpty())) {
                    is Result.Success -> {
                        val viewData = barCodeMapper.toBarCodeViewData(result.data)
                        (viewData?.trackingMetaData?.tracking).applyTrackingMetadata(this@MyAccountViewModel)
                        barCodeState.emit(
                            ViewResult.success(viewData)
                        )
                    }

                    is Result.Error -> {
                        // Only HTTP failures carry a body to parse; any other error ends in the
                        // generic error state.
                        if (result.exception is HttpException) {
                            try {
                                // A missing or unparsable body throws inside this try and falls
                                // through to the generic error below.
                                val errBarCode = Gson().fromJson(
                                    ((result.exception as HttpException).response()
                                        ?.errorBody()?.string()),
                                    TQErrorBarCodeData::class.java
                                )
                                // Pick the metadata entry that carries the error texts
                                val metaData = errBarCode.metaData?.firstOrNull {
                                    // Only the first entry of this type is used; with none, the
                                    // title, message and button text stay null.
                                    it.type == errorMetaKey
                                }
                                val error = context.toApiErrorViewData(
                                    result.exception,
                                    notFoundMessage
                                ).apply {
                                    customTitleEnabled = true
                                    customButtonEnabled = true
                                    title = metaData?.errorTitle
                                    message = metaData?.errorMessage
                                    buttonTitle = metaData?.errorButtonTitle
                                }
                                barCodeState.emit(
                                    ViewResult.apiError(
                                        error.baseCode,
                                        error
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                barCodeState.emit(ViewResult.error())
                            }
                        } else {
                            barCodeState.emit(ViewResult.error())
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    fun mapAction(
        actionMerlin: TQSelraNo
    ): SelraNo {
        return actionMapper.executeMapping(actionMerlin)
    }

    fun loadAccount() {
        // Falls back to an empty environment name when the application or service is unavailable.
        val environment = AppContextProvider.getApplication()?.getMyAccountService()?.environmentName
            ?: String.emptyString()
        execute(
            accountUseCase.getMyAccount("v1", environment, "android"),
            accountLiveData,
            { accountData = it }
        )
    }

    fun postUnlinkFuelAccount(url: String) {

        viewModelScope.launch {
            // Marks the unlink in progress. It is only set back to false in the callback passed to
            // execute, which also hides the bar-code sheet.
            unlinkState.emit(true)
        }
        execute(
            unlinkFuelUseCase.postUnlinkFuelAccount(url),
            unlinkEvent,
            {
                viewModelScope.launch {
                    unlinkState.emit(false)
                }
                hideBottomSheetBarCodeDialog()
            }
        )
    }

}
