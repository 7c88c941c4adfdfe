/*
 * Loads one stock item's details and publishes each outcome on detailFlow as a ViewResult: start,
 * then success, error or "No data". fetchStockDetails uses stockId and apiParams, which are set
 * beforehand, and keeps the mapped result in stockDetailData. sendPost posts form bodies and, when
 * mergeScreen reports a change, republishes that stored detail under a new id. updateOdometer
 * refetches after a successful update. Save-state changes are found by comparing each response's
 * saved flag with lastMetaFlag.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel

import actions.SelraNoMapper
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.nullIfEmpty
import au.com.sollatra.basemodule.viewdata.renlevan.action.ActionCallbackSaveCarDetail
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.stock_details.usecase.GetMerlinStockDetailsUseCase
import au.com.sollatra.retailbasemodule.common.viewdata.action.merlin.EventMerlinProviderType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.tracking.TrackingErrorData
import app.events2.ActionEvents
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.toApiErrorViewData
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.filterNotNull
import app.merlin.mapper.MerlinDataListMapper
import app.metadata.util.filterClientStoreMetaData
import app.metadata.util.getPageTitle
import app.metadata.util.isSaved
import app.mapping.result.Result2
import app.resources2.ProfileAccessor
import app.survey.SurveyFlowProvider
import app.result.ViewResult

@Instrumented
class MerlinStockDetailsViewModel(
    private val getMerlinStockDetailsUseCase: GetMerlinStockDetailsUseCase,
    private val actionMapper: SelraNoMapper,
    private val merlinFormUseCase: MerlinGenericFormUseCase,
    private val stockDetailMapper: MerlinDataListMapper,
    getShowSurveyFlowUseCase: SurveyFlowProvider,
    ) : MerlinViewModel() {

    // Command Flows
    private val mutableDetailFlow = MutableStateFlow<ViewResult<MerlinDataListViewData>>(ViewResult.loading())
    /**
     * Starts as loading, so collectors see a loading state before any fetch has run.
     */
    val detailFlow: StateFlow<ViewResult<MerlinDataListViewData>> = mutableDetailFlow.asStateFlow()
    /**
     * Only sendPost sets this to true, when showModalLoading is set; otherwise setLoading is used.
     */
    private val mutableLoadingFlow = MutableStateFlow<Boolean>(false)
    val loadingFlow = mutableLoadingFlow.asStateFlow()
    private val mutableActionFlow = MutableStateFlow<Boolean>(false)


    var isUpdating = false
    var isDataRequested = false
    /**
     * Stays null until a response carries a saved flag, so the first load sets a baseline and
     * raises no save or delete event.
     */
    private var lastMetaFlag: Boolean? = null
    /**
     * Read when the request is launched, so it has to be set before fetchStockDetails. It is also
     * the id passed to the save and delete callbacks.
     */
    var stockId: String = String.empty()
    private var pendingValue = String.empty()
    /**
     * Copied into the gallery's goToPosition on every applyStockDetail call.
     */
    var galleryIndex = 0

    /**
     * Example: the first load has isSaved true, so the flag goes from null to true silently. A
     * later sendPost response with false calls onDeleted(stockId) and refreshes the ids.
     * fetchStockDetails passes no callback, so a change found there only refreshes the tracking
     * and session ids.
     */
    private fun updateMetaFields(
        meta: List<TQMetaDataViewData>?,
        callbackSaveCarDetail: ActionCallbackSaveCarDetail? = null
    ) {
        // A missing page title keeps the previous metaText rather than clearing it.
        meta?.getPageTitle()?.let { metaText = it }
        meta?.isSaved()?.let {
            val previous = lastMetaFlag
            // Only a change of the saved state after the first load is reported
            if (previous != null && previous != it) {
                if (it) callbackSaveCarDetail?.onSaved(stockId) else callbackSaveCarDetail?.onDeleted(stockId)
                ActionEvents.apply {
                    refreshTrackingId()
                    refreshSessionId()
                }
            }
            lastMetaFlag = it
        }
    }

    /**
     * Passed to toApiErrorViewData for every error that handleException turns into view data.
     */
    private val notFoundMessage = "Detail not found"
    private var stockDetailData: MerlinDataListViewData? = null


    var metaText: String = String.empty()
        private set

    fun getActionMapper(): SelraNoMapper = actionMapper

    /**
     * Tracking is merged with the CLICK type and sent even when the mapper returns null; the
     * mapped action, possibly null, is returned to the caller.
     */
    override fun executeAction(actionMerlin: TQSelraNo): SelraNo? {
        val actionMerlinViewData = merlinActionMapper.executeMapping(actionMerlin)
        val tracking = merlinMetadataBaseTracking.mergeTrackingData(
            actionMerlinViewData?.trackingViewData,
            EventMerlinProviderType.CLICK
        )
        trackView(tracking)
        return actionMerlinViewData
    }

    /**
     * When null, an empty string is sent as the request parameters.
     */
    private var apiParams: String? = null


    /**
     * The error is always shown full screen with retry, and it is tracked before it is emitted on
     * detailFlow.
     */
    private suspend fun handleException(exception: Exception) {
        val error = toApiErrorViewData(
            AppContextProvider.getApplication(),
            exception,
            notFoundMessage
        )
        error.isFullScreen = true
        error.showRetry = true
        baseTracker.trackState(TrackingViewData(error = TrackingErrorData.ApiError.from(error)))
        mutableDetailFlow.emit(ViewResult.error(error.message, error))
    }

    /**
     * Runs on IO and emits start before the request, so any earlier success or error is replaced
     * while loading.
     */
    fun fetchStockDetails() {
        LogInstrumentation.d("STOCK_ID", stockId)
        viewModelScope.launch(Dispatchers.IO) {
            mutableDetailFlow.emit(ViewResult.start())
            when (
                val result = getMerlinStockDetailsUseCase.getStockDetailsData(
                    stockId,
                    apiParams.orEmpty()
                )
            ) {
                is Result2.Error -> handleException(result.exception)
                is Result2.Success -> {
                    // A success response with no inner data goes through handleException with a
                    // bare Exception. The user then gets the same full-screen retry error as for a
                    // failed request.
                    if (result.data?.data == null) {
                        handleException(Exception())
                        return@launch
                    }
                    stockDetailData = stockDetailMapper.mapToViewData(result.data)
                    // selectedMetaData is set before trackScreenMetaData runs, and the action list
                    // is updated before anything is emitted.
                    selectedMetaData = stockDetailData?.trackingMetaData
                    trackScreenMetaData(stockDetailData?.metaData)
                    updateMetaFields(stockDetailData?.metaData)
                    updateActionList(stockDetailData?.metaData)
                    emitMitigationBlockAction(stockDetailData?.metaData)
                    // applyStockDetail is called without updateView, so the gallery is adjusted in
                    // place and the only emission is the one below.
                    stockDetailData?.let { applyStockDetail(it) }
                    // This checks the mapped view data, which can still lack data after the
                    // raw-response check passed.
                    if (stockDetailData?.data != null) {
                        mutableDetailFlow.emit(ViewResult.success(stockDetailData!!))
                    } else {
                        mutableDetailFlow.emit(ViewResult.error("No data"))
                        trackNoData()
                    }
                }
            }
        }
    }

    /**
     * Only read by later fetchStockDetails calls; a fetch already launched keeps the value it
     * read.
     */
    fun setApiParams(params: String?) {
        apiParams = params
    }

    /**
     * A null action or null parameters returns a request with only the defaults of
     * TradeInValuationRequestData.
     */
    fun buildTradeInRequest(action: BaseResultAction?): TradeInValuationRequestData {
        val request = TradeInValuationRequestData()

        action?.parameters?.let { parameters ->

            request.vertical = parameters["vertical"].nullIfEmpty()
            request.rego = parameters["rego"].nullIfEmpty()
            request.regoState = parameters["regoState"].nullIfEmpty()
            request.categoryId = parameters["categoryId"].nullIfEmpty()
            request.spotId = parameters["spotId"].nullIfEmpty()
            request.stockId = parameters["stockId"].nullIfEmpty()
            request.tenant = parameters["tenant"].nullIfEmpty()
            request.spec = parameters["spec"].nullIfEmpty()
            // The odometer is parsed with toIntOrNull, so an empty or non-integer value, like an
            // absent one, gives null.
            request.odometer = parameters["odometer"]?.toIntOrNull()

        }
        return request
    }

    /**
     * Null when the provider gives no flow. Null events are dropped, and it is shared eagerly with
     * a replay of one, so a late collector still gets the latest survey event.
     */
    val surveyFlow: SharedFlow<RouterEvent<SurveyProperties>>? =
        getShowSurveyFlowUseCase.getSurveyFlow()?.filterNotNull()?.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * On success it refetches with the stockId field, not the id argument. Loading is reset in
     * every branch, and in the error branch that happens before the error is shown.
     */
    fun updateOdometer(
        id: String,
        odometer: String,
    ) {
        viewModelScope.launch {
            setLoading(true)
            val context = AppContextProvider.getApplication()
            val profileApi = context?.let { ProfileAccessor.getProfileApi(it) }
            // Without an application context or profile API no request is made. The null result
            // then only resets loading.
            val result = if (context != null && profileApi != null) {
                profileApi.fetchOdometerValue(id, odometer)
            } else {
                null
            }
            when (result) {
                is Result2.Error -> {
                    setLoading(false)
                    handleException(result.exception)
                }

                is Result2.Success -> {
                    setLoading(false)
                    fetchStockDetails()
                }

                else -> setLoading(false)
            }
        }
    }

    /**
     * The form body is built on the caller's thread before the coroutine starts, so the
     * validations are read at call time.
     */
    fun sendPost(
        url: String,
        id: String,
        validations: List<TQValidationResult>,
        formPostBack: String?,
        showModalLoading: Boolean,
        actionCallbackSaveCarDetail: ActionCallbackSaveCarDetail? = null,
        presentation: TQPresentationViewData? = null
    ) {

        val body = generateFormBody(
            id,
            validations,
            formPostBack
        )

        viewModelScope.launch(Dispatchers.IO) {
            if (showModalLoading) {
                mutableLoadingFlow.emit(true)
            } else {
                setLoading(true)
            }
            when (val result =
                merlinFormUseCase.postForm(
                    url,
                    body, metaDataCache.buildActiveString(screenFilter)
                )) {
                is Result2.Error -> {
                    setLoading(false)
                    // Both loading indicators are reset, because either one may have been turned
                    // on above.
                    mutableLoadingFlow.emit(false)
                    handleException(result.exception)
                }

                is Result2.Success -> {
                    val receivedDetail =
                        stockDetailMapper.mapToViewData(result.data)
                    receivedDetail?.let { detail ->
                        detail.metaData?.let {
                            // Client-store metadata is cached only when the filter returns a
                            // non-empty list.
                            val clientMetaData = it.filterClientStoreMetaData()
                            if (clientMetaData != null && clientMetaData.isNonEmpty()) {
                                metaDataCache.saveClientStoreList(clientMetaData)
                            }
                        }
                        updateActionList(detail.metaData)
                    }
                    if (
                        mergeScreen(
                            stockDetailData,
                            receivedDetail
                        )
                    ) {
                        // A new random id makes the copy unequal to the value already in
                        // detailFlow, so the StateFlow, which skips equal values, emits it.
                        // formManagers is then set on the copy from the current detail.
                        val update = stockDetailData?.copy(
                            id = UUID.randomUUID().toString(),
                        )?.also { copy -> stockDetailData?.let { copy.formManagers = it.formManagers }
                        }

                        if (update?.data != null) {
                            mutableDetailFlow.emit(ViewResult.success(update))
                        } else {
                            mutableDetailFlow.emit(ViewResult.error("No data"))
                            trackNoData()
                        }
                    }
                    // Runs with the caller's callback, so a saved flag that differs from
                    // lastMetaFlag reports a save or delete after the screen has been republished.
                    updateMetaFields(receivedDetail?.metaData, actionCallbackSaveCarDetail)
                    openModalPresentation(presentation)
                    // When processMetaData returns false the coroutine ends here, leaving both
                    // loading indicators as they are.
                    if (!processMetaData(receivedDetail?.metaData)) return@launch
                    mutableLoadingFlow.emit(false)
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Uses the same rule as fetchStockDetails: missing data gives a "No data" error plus tracking;
     * anything else is a success.
     */
    private fun refreshStockDetail(stockDetailViewData: MerlinDataListViewData) {
        viewModelScope.launch(Dispatchers.IO) {
            if (stockDetailViewData.data == null) {
                mutableDetailFlow.emit(ViewResult.error("No data"))
                trackNoData()
            } else {
                mutableDetailFlow.emit(ViewResult.success(stockDetailViewData))
            }
        }
    }

    /**
     * The gallery gets a new id on every call, along with the current galleryIndex. With
     * updateView, a copy under a new id is published asynchronously on IO.
     */
    fun applyStockDetail(data: MerlinDataListViewData, updateView: Boolean = false) {
        data.tqGallery?.id = UUID.randomUUID().toString()
        data.tqGallery?.goToPosition = galleryIndex
        if (updateView) {
            refreshStockDetail(data.copy(id = UUID.randomUUID().toString()))
        }
    }

    /**
     * Sets the value directly on the calling thread, unlike refreshStockDetail, which launches a
     * coroutine.
     */
    fun publishViewData (data: MerlinDataListViewData) {
        if (data.data == null) {
            mutableDetailFlow.value = ViewResult.error("No data")
            trackNoData()
        } else {
            mutableDetailFlow.value = ViewResult.success(data)
        }
    }

    /**
     * The same tracking data is sent both as an event and as a state.
     */
    private fun trackView(tracking: TrackingViewData?) {
        baseTracker.apply {
            trackEvent(tracking)
            trackState(tracking)
        }
    }

    companion object
}
