/*
 * Drives the My Account screen: it loads the account, fetches an optional bar-code page, and posts
 * a fuel-account unlink, then exposes each result to the UI. Account and unlink results go through
 * the base class's executeRequest into LiveData, which myAccountState and redirectState map to the
 * shared State type. The bar-code fetch writes ViewResult values into barCodeState on the IO
 * dispatcher, and barcodeStates mirrors them as State. Small flags such as sheet visibility, the
 * selected item, scroll position and the HMC marker are kept here so they outlive view recreation.
 */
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
import app.mapping.result.Result2 as Result
import androidx.lifecycle.map
import au.com.sollatra.basemodule.util.commonResources.State
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.result.ViewResult
import app.jalvoria.getMyAccountService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

class MyAccountViewModel(
    private val accountUseCase: GetMyAccountUseCase,
    private val barCodeUseCase: GetMerlinBarCodeUseCase,
    private val barCodeMapper: BarCodeMapper,
    private val actionMapper: MerlinActionMapper,
    private val trackingMapper: TrackingViewDataMapper,
    private val unlinkFuelUseCase: PostUnlinkFuelAccountUseCase
) : BaseViewModel() {

    /**
     * getBarCodePage only fetches when the given method matches this value, ignoring case, so
     * "get" also passes.
     */
    private val httpMethod = "GET"
    /**
     * Fallback message handed to toApiErrorViewData when a bar-code request fails with an HTTP
     * error.
     */
    private val notFoundMessage = "Detail not found"
    /**
     * A bar-code error body can carry several metaData entries; only the one whose type equals
     * this key supplies the title, message and button text.
     */
    private val errorMetaKey = "ApiErrorMetaData"
    /**
     * Fed by executeRequest in loadAccount; resetAccount posts loading() into it, which
     * myAccountState turns into State.Loading.
     */
    private val accountLiveData = MutableLiveData<ViewResult<MyAccountViewData>>()
    val accountResult = accountLiveData.asLiveData()
    /**
     * Besides sheet visibility, this value also serves as the refresh flag read by needsRefresh
     * and written by setNeedsRefresh.
     */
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
    /**
     * Starts as loading(), which barcodeStates shows as Idle; a request in flight is marked with
     * start() instead.
     */
    private val barCodeState = MutableStateFlow<ViewResult<TQBarCodeViewData?>>(ViewResult.loading())
    val barCodeStateFlow = barCodeState.asStateFlow()
    private val unlinkEvent = MutableLiveData<ViewResult<Unit>>()
    private val unlinkEventLive = unlinkEvent.asLiveData()
    val unlinkResult: LiveData<ViewResult<Unit>>
        get() = unlinkEventLive

    var sheetVisible = false
    var accountData: MyAccountViewData? = null
    var currentItem: MyAccountItemViewData? = null

    /**
     * Clears the bar-code loading overlay at once, then closes the sheet; postUnlinkFuelAccount
     * also calls this after an unlink.
     */
    fun hideBottomSheetBarCodeDialog() {
        barcodeLoadingState.value = false
        viewModelScope.launch {
            // A StateFlow emit does not suspend, and emitting false while the value is already
            // false notifies no collector.
            bottomSheetState.emit(false)
        }
    }

    init {
        bottomSheetVisible.value = false
    }

    fun hideProgress() {
        // postValue may be called from any thread; observers get the value later on the main
        // thread.
        progressVisible.postValue(false)
    }

    fun resetBarCodeState() {
        barCodeState.value = ViewResult.loading()
    }

    fun selectItem(item: MyAccountItemViewData) {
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

    /**
     * postValue, so observers see the loading value only after the main thread runs.
     */
    fun resetAccount() {
        accountLiveData.postValue(ViewResult.loading())
    }

    fun getBarCodePage(
        path: String?,
        method: String?,
        context: Context? = AppContextProvider.getApplication()
    ) {
        // A null method compares as not equal, so nothing is launched and barCodeState keeps its
        // current value.
        if (method.equals(httpMethod, ignoreCase = true)) {
            viewModelScope.launch(Dispatchers.IO) {
                barCodeState.emit(ViewResult.start())
                // A null path is sent as an empty string. Result types other than Success and
                // Error emit nothing, so the state stays at start().
                when (val result = barCodeUseCase.getBarCodePage(path.orEmpty())) {
                    is Result.Success -> {
                        // The mapper may return null; tracking is then applied to a null value,
                        // and success(null) is still emitted.
                        val viewData = barCodeMapper.toBarCodeViewData(result.data)
                        (viewData?.trackingMetaData?.tracking).applyTrackingMetadata(this@MyAccountViewModel)
                        barCodeState.emit(
                            ViewResult.success(viewData)
                        )
                    }

                    is Result.Error -> {
                        // Only HTTP errors carry a body worth parsing; any other exception becomes
                        // a bare error.
                        if (result.exception is HttpException) {
                            try {
                                // The error body is read as a string and parsed with Gson. If
                                // there is no body, or the body does not parse, an exception is
                                // thrown here and handled by the catch below.
                                val errBarCode = Gson().fromJson(
                                    (result.exception.response()
                                        ?.errorBody()?.string()),
                                    TQErrorBarCodeData::class.java
                                )
                                // Pick the metadata entry that carries the error texts
                                val metaData = errBarCode.metaData?.firstOrNull {
                                    it.type == errorMetaKey
                                }
                                // The generic error is built first, then title, message and button
                                // text are replaced with the metadata values. These become null
                                // when no entry of errorMetaKey type exists.
                                val error = toApiErrorViewData(
                                    context,
                                    result.exception,
                                    notFoundMessage
                                ).copy(
                                    title = metaData?.errorTitle,
                                    message = metaData?.errorMessage,
                                    buttonText = metaData?.errorButtonTitle
                                )
                                barCodeState.emit(
                                    ViewResult.error(
                                        error.message,
                                        error
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // With no parsed details, the sheet gets a bare Error with default
                                // fields.
                                barCodeState.emit(ViewResult.Error())
                            }
                        } else {
                            barCodeState.emit(ViewResult.Error())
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
        // Falls back to an empty string when the application or its account service is
        // unavailable. That value is sent as the environment with version "v1" and platform
        // "android".
        val environment = AppContextProvider.getApplication()?.getMyAccountService()?.getEnvironmentName()
            ?: String.emptyString()
        // The request result is published into accountLiveData, and the lambda stores the loaded
        // data so cachedMyAccount can return it.
        executeRequest(
            accountUseCase.getMyAccount("v1", environment, "android"),
            accountLiveData,
            { accountData = it }
        )
    }

    fun postUnlinkFuelAccount(url: String) {

        viewModelScope.launch {
            // Raised before the request starts so the screen can show the unlink in progress.
            unlinkState.emit(true)
        }
        executeRequest(
            unlinkFuelUseCase.postUnlinkFuelAccount(url),
            unlinkEvent,
            {
                // Runs from executeRequest's callback. It lowers unlinkState and closes the
                // bar-code sheet.
                viewModelScope.launch {
                    unlinkState.emit(false)
                }
                hideBottomSheetBarCodeDialog()
            }
        )
    }


    private var barcodeData: TQBarCodeViewData? = null
    /**
     * Backs barcodeLoading. Both setBarcodeData and hideBottomSheetBarCodeDialog reset it to
     * false.
     */
    private val barcodeLoadingState = MutableStateFlow(false)
    private var scrollY: Int? = null
    private var hmcOpened = false
    private var deepLinkAction: SelraNo? = null
    /**
     * Nullable, so an observer can receive null as well as true or false.
     */
    private val loginRefresh = MutableLiveData<Boolean?>()

    /** The account last loaded, reused on rotation and when the view is recreated. */
    fun cachedMyAccount(): MyAccountViewData? = accountData

    /** The account load as the screen's [State]: a request in progress is Loading. */
    fun myAccountState(): LiveData<State<MyAccountViewData>> = accountResult.map { it.toState() }

    /** The fuel-account unlink; once it succeeds the account is loaded again. */
    fun redirectState(): LiveData<State<Unit>> = unlinkResult.map { it.toState() }

    /** Tells the screen to reload after a sign-in (see [onLoginChanged]). */
    fun loginRefreshEvent(): LiveData<Boolean?> = loginRefresh

    fun onLoginChanged(loggedIn: Boolean) {
        // postValue, so sign-in changes may be reported from a background thread.
        loginRefresh.postValue(loggedIn)
    }

    /** Called once the loaded account has been drawn: the progress overlay is done. */
    fun onMyAccountLoaded() {
        hideProgress()
    }

    /** Drops the cached account, so the next render waits for a fresh load. */
    fun refreshAccount() {
        accountData = null
    }

    /** Vehicles are sections of the account, so they are refreshed by loading it again. */
    fun refreshVehicles() {
        loadAccount()
    }

    /** Set by [showBottomSheet], which the garage and car screens call once a car changed. */
    fun needsRefresh(): Boolean = bottomSheetVisible.value == true

    fun setNeedsRefresh(needsRefresh: Boolean) {
        // Assigning value requires the main thread, unlike showBottomSheet, which posts.
        // needsRefresh reads this same LiveData.
        bottomSheetVisible.value = needsRefresh
    }

    fun scrollPosition(): Int? = scrollY

    fun setScrollPosition(position: Int) {
        scrollY = position
    }

    fun setSelectedItem(item: MyAccountItemViewData) = selectItem(item)

    /** Clears the item shown in the tablet detail pane. */
    fun resetDetailPane() {
        detailVisible = false
        // Clears the selected item in itemLiveData; detailVisible is only a plain flag.
        clearSelectedItem()
    }

    fun setHmcOpened(opened: Boolean) {
        hmcOpened = opened
    }

    /** A car added from the HMC flow was already confirmed there, so no add-car screen follows. */
    fun skipAddCarDialog(): Boolean = hmcOpened

    fun setDeepLinkAction(action: SelraNo?) {
        deepLinkAction = action
    }

    fun barcodeSheetVisible(): StateFlow<Boolean> = bottomSheetStateFlow

    fun showBarcodeSheet() = showBottomSheetBarCodeDialog()

    fun barcodeLoading(): StateFlow<Boolean> = barcodeLoadingState.asStateFlow()

    fun setBarcodeLoading(loading: Boolean) {
        // Direct assignment to a StateFlow; collectors are notified only if the value changes.
        barcodeLoadingState.value = loading
    }

    fun barcodeContent(): TQBarCodeViewData? = barcodeData

    /** Keeps the loaded bar code for the sheet; its loading overlay ends here. */
    fun setBarcodeData(data: TQBarCodeViewData?) {
        barcodeData = data
        // Storing data ends the loading overlay, even when data is null.
        barcodeLoadingState.value = false
    }

    /** The bar-code load as a [State]: loading() is the reset state (Idle), start() a request. */
    private val barcodeStates: StateFlow<State<TQBarCodeViewData?>> = barCodeState
        .map { if (it is ViewResult.Loading) State.Idle else it.toState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, State.Idle)

    /**
     * barcodeStates maps loading() to Idle and every other ViewResult through toState. Because it
     * is shared eagerly in viewModelScope, its value stays current even before anyone collects it.
     */
    fun barcodeState(): StateFlow<State<TQBarCodeViewData?>> = barcodeStates

    fun fetchBarcode(endpoint: String?, method: String?) = getBarCodePage(endpoint, method)

    /**
     * Both Loading and Start map to State.Loading. An Error passes its errorViewData along, and
     * any other subtype maps to Idle.
     */
    private fun <T> ViewResult<T>.toState(): State<T> = when (this) {
        is ViewResult.Success -> State.Success(data)
        is ViewResult.Loading, is ViewResult.Start -> State.Loading
        is ViewResult.Error -> State.Error(errorViewData)
        else -> State.Idle
    }
}
