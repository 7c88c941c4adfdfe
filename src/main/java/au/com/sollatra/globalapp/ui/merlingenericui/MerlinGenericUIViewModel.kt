/*
 * Loads a server-driven screen from the action stored in saved state, fetching it by GET or POST
 * through the form use case, mapping the response, and publishing the result as a ScreenState.
 * Metadata in each response decides whether the screen content is shown or whether a modal, toast,
 * web link or phone call is triggered instead. Lasting screen state goes through a StateFlow,
 * while one-off navigation and overlay effects go through two SharedFlows. Form submission
 * validates through FormSubmitter and then either reloads this screen in place or navigates to a
 * new one. Screens refresh one another by passing a screen id in a result intent, which is matched
 * against the id taken from the last response.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.activity.result.ActivityResult
import app.tracking.TrackingErrorData
import app.extensions.toApiErrorViewData
import app.mapping.result.Result2
import app.merlin.mapper.MerlinDataListMapper
import app.screen.ScreenAction
import actions.SelraNoMapper
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericSelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.form.FormSubmitter
import com.sollatra.torq_android_shared.widget.toast.TQToastViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Loading starts as soon as the class is constructed, from init. Every coroutine it launches runs
 * in viewModelScope on Dispatchers.Default, so the flows are emitted from background threads.
 */
@Instrumented
class MerlinGenericUIViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val merlinGenericUIMapper: MerlinDataListMapper,
    private val merlinFormUseCase: MerlinGenericFormUseCase,
    private val actionMapper: SelraNoMapper,
) : MerlinViewModel() {
    /**
     * Holds the last non-empty "ScreenId" metadata value. A response without one keeps the earlier
     * value, and onActivityResult compares incoming refresh ids against it.
     */
    private var screenId: String? = null
    /**
     * Replaced on every handleMetaData call, so it becomes null when the latest response has no
     * refresh-screen action. createRefreshIntent passes it on to the caller.
     */
    private var refreshScreenId: String? = null
    /**
     * This is read once. When it or its detailActionData is null, refresh does nothing and the state
     * stays IdleState.
     */
    private val selraNo: SelraNo? = savedStateHandle.get<SelraNo>(
        "selraNoKey",
    )
    /**
     * Starts as IdleState and keeps only the latest state. Emitting a value equal to the current
     * one does not notify collectors again.
     */
    private val mutableState = MutableStateFlow<ScreenState>(ScreenState.IdleState)
    val uiState: StateFlow<ScreenState> = mutableState.asStateFlow()

    /**
     * A SharedFlow with no replay and no buffer. An event emitted while nothing collects is lost,
     * and emit suspends until every active collector has received it.
     */
    private val navigationEvents = MutableSharedFlow<NavigationEvent2>()
    val navigationEventsFlow: SharedFlow<NavigationEvent2> = navigationEvents
    /**
     * Carries modal, toast and dialog effects. resetOverlayEvents emits Idle on it.
     */
    private val overlayEvents = MutableSharedFlow<MerlinUiEffect>()
    internal val overlayEventsFlow: SharedFlow<MerlinUiEffect> = overlayEvents

    init {
        refresh()
    }

    @Suppress("LongMethod")
    private suspend fun handleMetaData(viewData: MerlinDataListViewData) {
        val metaData = viewData.metaData

        // Example: a ScreenId entry with value "" falls through to the current screenId, so the
        // stored id does not change.
        screenId = metaData?.firstOrNull {
            it.key == "ScreenId"
        }?.value?.takeIf { it.isNotEmpty() } ?: screenId

        refreshScreenId = metaData?.firstOrNull {
            it.type == "ScreenActionMetaData" &&
                it.actionType == KeyActionType.REFRESH_SCREEN.id
        }?.selraNo?.data?.screenId
        val showToast = metaData?.firstOrNull {
            it.type == "ScreenActionMetaData" && it.actionType == "showToast"
        }?.selraNo?.data?.partialsKey
        val webLink = metaData?.firstOrNull {
            it.type == "ScreenActionMetaData" && it.actionType == KeyActionType.WEB_LINK.id
        }?.selraNo
        val showDialog = metaData?.firstOrNull {
            it.type == "ScreenActionMetaData" && it.actionType == KeyActionType.SHOW_MODAL.id
        }?.selraNo?.data?.partialsKey
        val call = metaData?.firstOrNull {
            it.type == "ScreenActionMetaData" && it.actionType == KeyActionType.CALL.id
        }?.selraNo
        when {
            showDialog != null -> handleShowModal(viewData, showDialog)

            showToast != null -> handleShowToast(viewData, showToast)

            webLink != null -> handleWebLink(webLink)

            call != null -> handleCall(call)
            else -> mutableState.emit(
                ScreenState.SuccessState(
                    viewData,
                ),
            )
        }
    }

    /**
     * Runs for every mapped response, including responses that go on to dismiss the view, so
     * screen tracking is recorded before any state changes.
     */
    private fun applyViewData(viewData: MerlinDataListViewData) {
        selectedMetaData = viewData.trackingMetaData
        trackScreenMetaData(viewData.metaData)
    }

    /**
     * The loading state is emitted only when asked for. A refresh with showLoading false therefore
     * keeps the old content visible until the success or error state replaces it.
     */
    private suspend fun requestContent(
        remoteCall: suspend () -> Result2<MerlinDataListData>,
        dismissCurrentView: Boolean,
        emitLoading: Boolean,
    ) {
        if (emitLoading) {
            mutableState.emit(ScreenState.LoadingState)
        }

        val result = remoteCall()

        when (result) {
            is Result2.Error -> {
                emitError(result.exception)
            }
            is Result2.Success -> {
                handleSuccessResult(result.data, dismissCurrentView)
            }
        }
    }

    /**
     * A raw postBody is sent as JSON. Otherwise a form body is built from the validations and
     * postback, with a missing id sent as "".
     */
    private fun createRequestBody(data: MerlinGenericSelraNo): RequestBody {
        return data.postBody?.toRequestBody(JSON_MEDIA_TYPE)
            ?: generateFormBody(
                id = data.id ?: "",
                validations = data.validations,
                formPostBack = data.formPostBack,
            )
    }

    /**
     * Unlike emitErrorState, this error enables both back and retry. It is reported to tracking
     * before the ErrorState is emitted.
     */
    private suspend fun emitError(exception: Exception) {
        val error = toApiErrorViewData(AppContextProvider.context, exception)
        error.showBackAction = true
        error.showRetry = true
        baseTracker.sendTracking(
            TrackingViewData(
                error = TrackingErrorData.ApiError.from(error),
            ),
        )
        mutableState.emit(ScreenState.ErrorState(error))
    }

    /**
     * DismissView is emitted first and the call navigation follows 100 ms later. url is preferred
     * over targetUrl, and nothing is navigated when both are null.
     */
    private suspend fun handleCall(callAction: TQSelraNo) {
        mutableState.emit(ScreenState.DismissView)
        delay(100)
        callAction.data?.let {
            val url = it.url ?: it.targetUrl
            url?.let { urlString ->
                Uri.parse(urlString)?.let { uri ->
                    navigationEvents.emit(NavigationEvent2.MakeCallNavigation(uri))
                }
            }
        }
    }

    /**
     * Builds a dialog-style error with a fixed fallback message. It sends no tracking and sets no
     * retry or back flags.
     */
    private suspend fun emitErrorState(exception: Exception) {
        val errVd =
            APIErrorViewData(
                message = exception.message ?: "Unable to render View. Only Merlin Views are supported",
                isShownInDialog = true,
            )
        mutableState.emit(ScreenState.ErrorState(errVd))
    }

    /**
     * The fresh random id makes the copy differ from the state already held, so the StateFlow
     * emits it again and the form can redraw its validation results.
     */
    private fun resetDataWithNewId(data: MerlinDataListViewData) {
        val newId = UUID.randomUUID().toString()
        setData(data.copy(id = newId))
    }
    /**
     * Used both for a mapper that returns null and for view data whose data field is null.
     */
    private suspend fun handleNoDataError() {
        emitErrorState(Exception("No data"))
        trackNoData()
    }

    /**
     * The single-partial screen is keyed by the partial's own partialId, not by the showDialog
     * lookup key. When that key has no partial, nothing is emitted and the state stays as it was.
     */
    private suspend fun handleShowModal(viewData: MerlinDataListViewData, showDialog: String) {
        viewData.partials?.get(showDialog)?.let {
            val showingPartialId = it.partialId
            val newMap = hashMapOf(
                showingPartialId to TQPartialViewData(
                    topNavBar = it.topNavBar,
                    content = it.content,
                    bottomNavBar = it.bottomNavBar,
                    partialId = showingPartialId,
                    title = it.title,
                ),
            )
            val newViewData = TQScreenBaseViewData(partials = newMap)

            overlayEvents.emit(
                MerlinUiEffect.DisplayInternalBottomSheet(
                    data = newViewData,
                    partialKey = showingPartialId,
                    modalTitle = it.title,
                ),
            )
        }
    }

    /**
     * A toast is shown only when the partial's content is a TQToastViewData. After showing it, the
     * original saved-state action is fetched again without a loading state, so the screen
     * refreshes behind the toast.
     */
    private suspend fun handleShowToast(viewData: MerlinDataListViewData, showToast: String) {
        val tmpToast = viewData.partials?.get(showToast)
            ?.content as? TQToastViewData

        tmpToast?.let {
            overlayEvents.emit(MerlinUiEffect.DisplayToast(it))
            selraNo?.detailActionData?.let { actionDataVal -> fetchContent(actionDataVal, false) }
        }
    }

    /**
     * A null mapping result becomes the "No data" error. When dismissCurrentView is true, metadata
     * actions are skipped entirely and the view is dismissed.
     */
    private suspend fun handleSuccessResult(
        data: MerlinDataListData?,
        dismissCurrentView: Boolean,
    ) {
        val viewData = merlinGenericUIMapper.mapToViewData(data)
        viewData?.let {
            applyViewData(viewData)

            if (!dismissCurrentView) {
                handleMetaData(viewData)
            } else {
                mutableState.emit(ScreenState.DismissView)
            }
        } ?: run {
            handleNoDataError()
        }
    }

    /**
     * Runs only after FormSubmitter reports the form as valid. The rebuilt action is always a POST
     * to the url that FormSubmitter returns, and dismissCurrentView defaults to false.
     */
    private fun handleValidFormSubmission(
        tqSelraNo: TQSelraNo,
        selraNo: SelraNo,
        resultList: List<TQValidationResult>,
        formPostBack: String?,
        url: String,
    ) {
        // The same click tracking is sent through trackEvent and written to the tracking log.
        tqSelraNo.tracking?.let { data ->
            val trackingData = merlinMetadataBaseTracking.trackClick(data)
            baseTracker.trackEvent(trackingData)
            baseTracker.logTracking(trackingData)
        }
        val newData = MerlinGenericSelraNo(
            id = tqSelraNo.data?.id ?: "",
            targetUrl = url,
            method = "POST",
            validations = resultList,
            formPostBack = formPostBack,
            dismissCurrentView = tqSelraNo.data?.presentation?.dismissCurrentView
                ?: false,
        )

        // With a partialId, the caller's selraNo is mutated to carry the new post and sent
        // as a navigation event. Otherwise the post replaces this screen's content in place,
        // without a loading state.
        if (tqSelraNo.data?.presentation?.partialId != null) {
            // Mutates the selraNo passed in by the caller, not the one held from saved state,
            // before emitting it as navigation.
            viewModelScope.launch(Dispatchers.Default) {
                newData.presentationType = tqSelraNo.data?.presentation?.type
                selraNo.detailActionData = newData
                navigationEvents.emit(
                    NavigationEvent2.GenericScreenNavigation(
                        selraNo,
                    ),
                )
            }
        } else {
            // Uses the POST action built above, so handleSuccessResult honours its
            // dismissCurrentView.
            fetchContent(newData, false)
        }
    }
    /**
     * Only an action that resolves to WebLinkActionVD produces navigation. Any other result, or
     * null, is ignored and the state does not change.
     */
    private suspend fun handleWebLink(webLink: TQSelraNo) {
        val actionVd: SelraNo? = executeAction(webLink)
        (actionVd as? WebLinkActionVD)?.let {
            navigationEvents.emit(
                NavigationEvent2.WebLinkNavigation(it),
            )
        }
    }

    /**
     * Shows loading by default. onActivityResult passes false so the current content stays visible
     * during the reload.
     */
    fun refresh(showLoading: Boolean = true) {
        selraNo?.detailActionData?.let { fetchContent(it, showLoading) }
    }

    /**
     * Emitting Idle lets collectors clear the last effect, so the same modal or toast is not acted
     * on twice.
     */
    fun resetOverlayEvents() {
        viewModelScope.launch(Dispatchers.Default) { overlayEvents.emit(MerlinUiEffect.Idle) }
    }

    /**
     * Validates only that data is non-null. It does not run the metadata actions or tracking that
     * handleSuccessResult applies.
     */
    fun setData(viewData: MerlinDataListViewData) {
        viewModelScope.launch(Dispatchers.Default) {
            if (viewData.data == null) {
                handleNoDataError()
            } else {
                mutableState.emit(ScreenState.SuccessState(viewData))
            }
        }
    }

    fun mapAction(action: ScreenAction) =
        actionMapper.mapSelraNo(action)

    /**
     * The method is compared in upper case with Locale.ROOT, so "post" also posts. Any other
     * method, or null, uses GET. A null targetUrl is requested as "". The client-store header is
     * built when the call runs, not when the action was created.
     */
    fun fetchContent(data: MerlinGenericSelraNo, emitLoading: Boolean = true) {
        viewModelScope.launch(Dispatchers.Default) {
            val remoteCall = if (data.method?.uppercase(Locale.ROOT) == "POST") {
                suspend {
                    merlinFormUseCase.postForm(
                        url = data.targetUrl ?: "",
                        requestBody = createRequestBody(data),
                        clientStoreHeader = metaDataCache.buildActiveString(screenFilter),
                    )
                }
            } else {
                suspend {
                    merlinFormUseCase.getForm(
                        url = data.targetUrl ?: "",
                        clientStoreHeader = metaDataCache.buildActiveString(screenFilter),
                    )
                }
            }

            requestContent(remoteCall, data.dismissCurrentView, emitLoading)
        }
    }

    /**
     * Falls back to "SURFACE" when no "AppScrollViewBackgroundColor" entry exists.
     */
    fun getScrollBackgroundColor(data: MerlinDataListViewData): String {
        return data.metaData?.firstOrNull { it.key == "AppScrollViewBackgroundColor" }?.value
            ?: "SURFACE"
    }

    /**
     * The extra may be null when the last response had no refresh-screen action. onActivityResult
     * on the receiving side then never matches it.
     */
    fun createRefreshIntent(): Intent {
        return Intent().apply {
            putExtra(
                "genericScreenIdRefreshKey",
                refreshScreenId,
            )
        }
    }

    /**
     * Example: this screen's id is "A" and the returned intent carries "A", so it reloads without
     * a loading state. A returned id of "B", or no extra at all, is ignored.
     */
    fun onActivityResult(result: ActivityResult) {
        result.data?.let { intent ->
            val refreshScreenId = intent.getStringExtra(
                "genericScreenIdRefreshKey",
            )
            if (refreshScreenId != null && refreshScreenId == screenId) {
                refresh(false)
            }
        }
    }

    /**
     * Sends the same click data both to trackEvent and to the tracking log.
     */
    fun trackEvent(data: TQTrackingViewData) {
        val trackingData = merlinMetadataBaseTracking.trackClick(data)
        baseTracker.trackEvent(trackingData)
        baseTracker.logTracking(trackingData)
    }

    /**
     * The first form manager's postBack is copied onto the action before validation. A valid
     * result goes to handleValidFormSubmission. An invalid one re-emits the screen under a new id
     * so that the validation errors are drawn.
     */
    fun submitForm(
        baseUrl: String,
        tqSelraNo: TQSelraNo,
        selraNo: SelraNo,
        data: MerlinDataListViewData,
    ) {
        tqSelraNo.data?.let {
            it.postBack = data.formManagers.firstOrNull()?.postBack
        }
        FormSubmitter.submitForm(
            baseUrl,
            tqSelraNo,
            data.formManagers,
        ) { isValid, resultList, formPostBack, url ->
            if (isValid) {
                handleValidFormSubmission(
                    tqSelraNo,
                    selraNo,
                    resultList,
                    formPostBack,
                    url,
                )
            } else {
                resetDataWithNewId(data)
            }
        }
    }

    /**
     * Wraps the action in an alert-dialog effect. This ViewModel does not change the screen state.
     */
    fun processShowDialogAction(action: TQSelraNo) {
        viewModelScope.launch(Dispatchers.Default) {
            overlayEvents.emit(
                MerlinUiEffect.DisplayAlertDialog(
                    action,
                ),
            )
        }
    }

    companion object {
        /**
         * Used only for raw postBody content in createRequestBody.
         */
        private val JSON_MEDIA_TYPE = "application/json".toMediaType()
    }
}
