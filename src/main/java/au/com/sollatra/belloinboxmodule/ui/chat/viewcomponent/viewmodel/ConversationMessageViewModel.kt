/*
 * Backs one inbox conversation screen: it loads the conversation page, sends text and file
 * attachments, uploads a video as slices that the server then combines, and starts or resumes
 * audio calls. Results reach the UI through LiveData holding Resource or State values, and through
 * flows for navigation, dialogs, send-button state and network status. Most network calls share
 * one pattern: when the failure's isNotAuthorizationException() is true, the token is refreshed
 * through inboxReceivedService and the same call runs again; otherwise an ERROR Resource is
 * posted. The InboxConversationSaveInstanceViewData set in init holds the shared attachment and
 * video-slice state that most upload steps read and write.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.SuccessData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxGetCombineUrlAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxGetUrlAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxPostFileAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.InboxPostCombineRequestAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.InboxPostFileRequestAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.InboxPostRequestAttachData
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetCombineUrlConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationCoroutineUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetFileUrlConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PostCombineFileConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PostConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PostFileConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutReportConversationUserCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import au.com.sollatra.bellobasemodule.api.data.Result
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.extension.handleAPIErrorResponse
import au.com.sollatra.bellobasemodule.extension.isNotAuthorizationException
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.commonResources.postRefreshTokenData
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.util.toLiveData
import au.com.sollatra.bellobasemodule.util.viewModel.BaseViewModel
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.model.AlertDialogState
import au.com.sollatra.belloinboxmodule.model.CombineRequest
import au.com.sollatra.belloinboxmodule.model.InfoDialog
import au.com.sollatra.belloinboxmodule.model.ProgressBarState
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.navigation.NavigationEvent
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.InboxGetCombineUrlAttachViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.InboxGetUrlAttachViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.InboxPostFileAttachViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.ConversationHeaderDetailsAction
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.PopupActionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxConversationSaveInstanceViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxGetCombineUrlAttachViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxGetUrlAttachViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxPostFileAttachViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AttachFileSectionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.SendButtonState
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.PageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SuccessDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportReasonCodeViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView
import au.com.sollatra.belloinboxmodule.util.LifecycleAwareTimer
import au.com.sollatra.belloinboxmodule.util.PreferencesHelper
import au.com.sollatra.belloinboxmodule.util.connectivity.ConnectivityObserver
import au.com.sollatra.belloinboxmodule.util.dateNowToEpoch
import au.com.sollatra.belloinboxmodule.util.file.FileUtils
import au.com.sollatra.belloinboxmodule.util.getFileSizeInBytes
import au.com.sollatra.belloinboxmodule.util.getMimeType
import au.com.sollatra.belloinboxmodule.util.permissions.copyInputStreamToFile
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permissions.PermissionsHelper
import permissionrules.PlacingCallPermissions

@Instrumented
class ConversationMessageViewModel(
    private val getConversationCoroutinesUseCase: GetConversationCoroutineUseCase,
    private val pageDataViewMapper: PageDataViewMapper,
    private val postFileConversationUseCase: PostFileConversationUseCase,
    private val postCombineFilesConversationUseCase: PostCombineFileConversationUseCase,
    private val inboxPostFileAttachViewDataMapper: InboxPostFileAttachViewDataMapper,
    private val getFileUrlConversationUseCase: GetFileUrlConversationUseCase,
    private val getCombineUrlConversationUseCase: GetCombineUrlConversationUseCase,
    private val inboxGetUrlAttachViewDataMapper: InboxGetUrlAttachViewDataMapper,
    private val inboxGetCombineUrlAttachViewDataMapper: InboxGetCombineUrlAttachViewDataMapper,
    private val postConversationUseCase: PostConversationUseCase,
    private val successDataViewMapper: SuccessDataViewMapper,
    private val putConversationUseCase: PutConversationUseCase,
    private val putReportConversationUserCase: PutReportConversationUserCase,
    private val trackAnalyticsUseCase: TrackAnalyticsUseCase,
    private val preferencesHelper: PreferencesHelper,
    private val isVideoSentFeatureEnabled: Boolean = true,
    private val isAudioCallingEnabled: Boolean,
    private val callRepository: CallRepository,
    connectivityObserver: ConnectivityObserver,
    val permissionsHelper: PermissionsHelper,
    private val isComposeMessageInputEnabled: Boolean,
) : BaseViewModel() {

    /**
     * Combines the sending flag and the validity flag through SendButtonStateTransform. Because
     * this is a getter, each read builds and eagerly starts a new StateFlow in viewModelScope.
     * Until the transform emits, collectors see a visible but unclickable button. The inputs
     * change through updateMessageSendingStatus and updateMessageValidity.
     */
    val sendButtonStateFlow
        get() = combineTransform<Boolean, Boolean, SendButtonState>(
        flow = _isMessageSendingFlow,
        flow2 = _isMessageValidFlow,
        transform = { isSending, isValid -> SendButtonStateTransform()(this, isSending, isValid) },
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = SendButtonState(isVisible = true, isClickable = false),
    )

    /**
     * Runs after each successful page load, with showLoading passed as isLoadingFirstTime. Silent
     * auto-refreshes pass false, so they never reopen the call screen. All three conditions must
     * hold before showActiveCall is called.
     */
    private fun checkForOngoingCall(isLoadingFirstTime: Boolean) {
        if (isLoadingFirstTime && callRepository.hasOngoingCall && callRepository.conversationId == conversationId.value) {
            // if we're coming back to an ongoing call with same conversationId
            // open the call screen
            showActiveCall()
        }
    }

    /**
     * Returns null while no page has loaded and when the loaded page is not a
     * ConversationDataView. Callers therefore treat a missing conversation and a different page
     * type the same way.
     */
    private fun getConversationData(): ConversationDataView? {
        return conversationMessagePageDataLiveData.value?.data as? ConversationDataView
    }

    /**
     * Reads the current value of isConnectedToNetworkFlow. Once it has no collector, that value
     * stays at the last status it saw.
     */
    private fun isConnectedToNetwork(): Boolean {
        return isConnectedToNetworkFlow.value
    }

    /**
     * Sends the list of uploaded slice records to the combine endpoint, then posts the outcome to
     * conversationInboxPostCombineFileAttachLiveData. After a token refresh it calls itself again
     * with the same url and request.
     */
    private fun postCombineFilesConversationData(
        url: String,
        request: CombineRequest
    ) {
        // The !! throws a NullPointerException when inboxReceivedService or its token is null, so
        // this must only run after a token exists.
        val data = InboxPostCombineRequestAttachData(
            auth = inboxReceivedService?.token!!,
            url = url,
            body = request
        )

        viewModelScope.launch(Dispatchers.IO) {
            val result = postCombineFilesConversationUseCase.postCombineFiles(data)
            when (result) {
                // A null result from the use case is ignored, so nothing is posted and observers
                // keep their previous state.
                null -> Unit
                is Result.Success -> {
                    // The unmapped server data is stored in the save instance before the mapped
                    // copy is posted, so observers that read the save instance already see it.
                    inboxConversationSaveInstance?.inboxPostFileAttachData = result.data
                    conversationInboxPostCombineFileAttachLiveData.postValue(
                        Resource(
                            ResourceState.SUCCESS,
                            inboxPostFileAttachViewDataMapper.executeMapping(
                                result.data
                            ),
                            null
                        )
                    )
                }

                is Result.Error -> {
                    val exception = result.exception
                    // When this returns true, the token is refreshed and the whole request is
                    // retried recursively. If the refresh fails, the refresh error is posted to
                    // the same LiveData.
                    if (exception.isNotAuthorizationException()) {
                        inboxReceivedService?.postRefreshToken(
                            onSuccess = {
                                postCombineFilesConversationData(
                                    url,
                                    request
                                )
                            },
                            onError = { exception ->
                                conversationInboxPostCombineFileAttachLiveData.postRefreshTokenData(
                                    Exception(exception)
                                )
                            }
                        )
                    } else {
                        // The message comes from handleAPIErrorResponse with the ambient context
                        // and may be null.
                        conversationInboxPostCombineFileAttachLiveData.postValue(
                            Resource(
                                ResourceState.ERROR,
                                null,
                                handleAPIErrorResponse(context, exception)?.errorMessage
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The combine request always declares "video/mp4" as its content type and takes its file list
     * from inboxPostFileAttachDataList, which postFileSlices fills one entry per uploaded slice.
     */
    private fun sendCombineRequest() {
        val request = CombineRequest(
            contentType = "video/mp4",
            filesList = inboxConversationSaveInstance?.inboxPostFileAttachDataList
        )
        // Without a combineEndpoint in the save instance, no request is made and an ERROR Resource
        // with no data and no message is posted.
        inboxConversationSaveInstance?.combineEndpoint?.let { combineEndpoint ->
            postCombineFilesConversationData(
                url = combineEndpoint,
                request = request
            )
        } ?: conversationInboxPostCombineFileAttachLiveData.postValue(
            Resource(
                ResourceState.ERROR,
                null,
                null
            )
        )
    }

    /**
     * Disposes messageDataSubscriber when one is set; a null subscriber makes this a no-op.
     */
    fun cancelRequest() {
        messageDataSubscriber?.dispose()
    }

    /**
     * Passes state as the first constructor argument of AlertDialogState.copy, leaving the other
     * fields unchanged.
     */
    fun changeDialogState(state: Boolean) {
        _alertDialogState.update { it.copy(state) }
    }

    /**
     * Emits on viewModelScope because emit suspends. _alertInfoDialogFlow has no buffer, so the
     * emit waits until the eager shareIn collector behind alertDialogEventFlow takes the dialog.
     */
    private fun showDialog(dialog: InfoDialog) {
        viewModelScope.launch {
            _alertInfoDialogFlow.emit(RouterEvent(dialog))
        }
    }

    /**
     * Like showActiveCall, this emits on navigationEventFlow, which does not replay. A StartCall
     * emitted while no UI collector is active is lost.
     */
    fun startCall() {
        viewModelScope.launch {
            _navigationEventFlow.emit(NavigationEvent.StartCall)
        }
    }

    /**
     * Checks the network first, then picks between resuming and starting a call. Repository
     * details are written only for a new call, and permissions are handled last.
     */
    private fun startOrResumeAudioCall(
        permissionsLauncher: ActivityResultLauncher<Intent>,
    ) {
        if (!isConnectedToNetwork()) {
            showDialog(InfoDialog.NoInternetConnectionForCall)
            return
        }

        // The action is chosen from the ongoing-call state at this moment. If hasOngoingCall is
        // true, the existing call screen is shown and the repository is not updated.
        val callAction =
            if (callRepository.hasOngoingCall) ::showActiveCall else ::startCall

        if (!callRepository.hasOngoingCall) {
            // Throws IllegalStateException when conversationId has no value, so a new call cannot
            // be started before the conversation id is set.
            callRepository.updateConversationId(
                conversationId.value
                    ?: error("conversationId cannot be null while starting a call")
            )

            // Participant and vehicle fall back to empty strings when the page has not loaded or
            // the fields are null.
            val participant = getConversationData()?.fromName.orEmpty()
            callRepository.updateParticipant(participant)

            val vehicle = getConversationData()?.itemTitle.orEmpty()
            callRepository.updateVehicle(vehicle)
        }

        // The chosen action runs from both the OK and the cancel callbacks of the permission
        // request, as set up in withVoiceCallPermissions.
        withVoiceCallPermissions(permissionsLauncher) { callAction() }
    }

    /**
     * Deletes the temporary slice files in both lists, clears those lists, and then deletes
     * fileToUpload. An exception is printed and swallowed, and any steps after the failing one are
     * skipped.
     */
    fun tryDeletingVideoSliceFiles() {
        try {
            inboxConversationSaveInstance?.videoFileSlices?.let { list ->
                list.forEach { file -> file.delete() }
                // removeAll { true } empties the list in place, so later code sees an empty list
                // rather than stale File objects.
                list.removeAll { true }
            }
            inboxConversationSaveInstance?.uploadedVideoSliceFiles?.let { list ->
                list.forEach { file -> file.delete() }
                list.removeAll { true }
            }
            inboxConversationSaveInstance?.fileToUpload?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // region Call helpers
    private fun withVoiceCallPermissions(
        launcher: ActivityResultLauncher<Intent>,
        onGranted: () -> Unit,
    ) {
        // The tenant selects which permissions PlacingCallPermissions.getPermissions returns. The
        // lambda reports whether each one is already granted.
        val tenant = globalTenant.tenant

        // Converts the (permission, granted) pairs into a set of PermissionStatus for the request
        // helper. A repeated permission with the same status collapses into one entry.
        val currentStatuses = PlacingCallPermissions.getPermissions(tenant) { featurePermission ->
            permissionsHelper.isGranted(featurePermission)
        }.map { (permission, granted) ->
            PermissionStatus(
                permission = permission,
                isGranted = granted,
            )
        }.toSet()

        // The builder lambda registers callbacks on the request. Both the OK and the cancel
        // callback call onGranted.
        permissionsHelper.requestPermissions(
            tenant,
            PermissionRequestContext(PermissionRequestSource.PLACING_CALL),
            launcher,
            currentStatuses,
        ) {
            setOnOkCallback {
                onGranted()
            }

            setOnCancelCallback {
                onGranted()
            }
        }
    }
    // endregion

    sealed class MessageInputEvent {
        /**
         * The only input event defined here. onClickAttach emits it to ask the message input UI to
         * open its attach flow.
         */
        data object OnAttach : MessageInputEvent()
    }

    /**
     * With replay 0 and one slot dropping the oldest value, emit does not suspend. An event
     * emitted while no collector is subscribed is not kept.
     */
    private val _messageInputEvent = MutableSharedFlow<MessageInputEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val messageInputEvent
        get() = _messageInputEvent.asSharedFlow()

    /**
     * Filled only through setConversationPageData, never by fetchConversationData, whose results
     * go to conversationMessagePageDataLiveData. The _action mediator and the ongoing-call checks
     * read this copy.
     */
    private val _conversationPageDataLiveData = MutableLiveData<ConversationDataView>()
    private val _actionFromNavigation = MutableLiveData<RouterEvent<String?>>()
    /**
     * Merges navigation actions with page data so that an action passed in from navigation is
     * delivered only once the page data exists. A live call whose conversation matches replaces it
     * with "show_active_call".
     */
    private val _action = MediatorLiveData<RouterEvent<String?>>().apply {
        // An action that arrives before page data is set is not passed on here; the page-data
        // source below delivers it later.
        addSource(_actionFromNavigation) { event ->
            if (conversationPageDataLiveData.value != null) {
                if (value != event && event.peekContent() != "show_active_call") { //we wait for the page data to be loaded to open action
                    value = event
                }
            }
        }

        // Runs on every setConversationPageData call, including null values. A null value can
        // still match the active-call check when callRepository.conversationId is also null.
        addSource(conversationPageDataLiveData) { data ->
            when {//we use page data to perform action
                data.shouldShowActiveCallScreen() -> value = RouterEvent("show_active_call")

                // getContentIfNotHandled takes the pending navigation action out of its
                // RouterEvent, so the action passes on with the first page data that reaches this
                // branch.
                data != null && _actionFromNavigation.value != value && _actionFromNavigation.value?.peekContent() != "show_active_call" -> value =
                    RouterEvent(_actionFromNavigation.value?.getContentIfNotHandled())
            }
        }
    }

    /**
     * Plain mutable flag with no backing LiveData; nothing in this class reads it.
     */
    var hasUnreadMessages: Boolean = false
    /**
     * Receives the State values collected from putConversationUseCase in updateMessage.
     * deleteConversationLiveData and reportConversationLiveData are filled the same way by their
     * methods.
     */
    val updateUnreadMessageLiveData = MutableLiveData<State<SuccessDataView>>()
    /**
     * Holds the shared save instance. The inboxConversationSaveInstance getter reads its current
     * value, and setInboxConversationSaveInstance replaces it.
     */
    private var inboxConversationSaveInstanceLiveData = MutableLiveData<InboxConversationSaveInstanceViewData>()
    val deleteConversationLiveData = MutableLiveData<State<SuccessDataView>>()
    val reportConversationLiveData = MutableLiveData<State<SuccessDataView>>()

    private val _alertInfoDialogFlow = MutableSharedFlow<RouterEvent<InfoDialog?>>()
    /**
     * Shared eagerly with replay 1, so a UI that starts collecting late still receives the most
     * recent dialog event.
     */
    val alertDialogEventFlow: SharedFlow<RouterEvent<InfoDialog?>> =
        _alertInfoDialogFlow.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1,
        )

    private val _navigationEventFlow = MutableSharedFlow<NavigationEvent>()
    /**
     * shareIn with the default replay of 0: navigation events emitted while no UI collector is
     * active are dropped.
     */
    val navigationEventFlow: SharedFlow<NavigationEvent> =
        _navigationEventFlow.asSharedFlow().shareIn(viewModelScope, started = SharingStarted.Eagerly)

    /**
     * Starts from isNetworkAvailableNow() so the value is meaningful before the upstream emits.
     * Upstream collection stops 5000 ms after the last collector leaves.
     */
    private val isConnectedToNetworkFlow =
        connectivityObserver.isConnectedToNetwork().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            connectivityObserver.isNetworkAvailableNow(),
        )

    /**
     * Must be set before fetchConversationDataCoroutines, which does nothing while it is null, and
     * before starting a new call, which throws without it.
     */
    val conversationId = MutableLiveData<String>()
    /**
     * Sent as the "fromName" parameter of every text message in postSendConversationData.
     */
    var fromMessage: String = String.empty()
    var reportReason: ReportReasonCodeViewData? = null

    /**
     * Receives the LOADING, SUCCESS and ERROR states of the page fetch.
     * fetchFileUrlConversationData and fetchCombineUrlConversationData also post their LOADING
     * state here.
     */
    private val conversationMessagePageDataLiveData = MutableLiveData<Resource<PageDataView>>()
    private val conversationInboxGetUrlAttachLiveData =
        MutableLiveData<Resource<InboxGetUrlAttachViewData>>()
    private val conversationInboxGetCombineUrlAttachLiveData =
        MutableLiveData<Resource<InboxGetCombineUrlAttachViewData>>()
    private val conversationInboxPostFileAttachLiveData =
        MutableLiveData<Resource<InboxPostFileAttachViewData>>()
    /**
     * Public and mutable. createFilesForVideoSlices posts LOADING, SUCCESS or ERROR with no data
     * here.
     */
    val conversationInboxPostFileSliceLiveData =
        MutableLiveData<Resource<InboxPostFileAttachViewData>>()
    private val conversationInboxPostCombineFileAttachLiveData =
        MutableLiveData<Resource<InboxPostFileAttachViewData>>()
    private val conversationInboxPostAttachLiveData = MutableLiveData<Resource<SuccessDataView>>()

    private val _alertDialogState: MutableStateFlow<AlertDialogState> =
        MutableStateFlow(AlertDialogState())

    val alertDialogState: StateFlow<AlertDialogState> = _alertDialogState.asStateFlow()

    private val _isMessageValidFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _isMessageSendingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Shared eagerly with replay 1, so the survey flag emitted at the end of a call survives until
     * the screen collects it.
     */
    val shouldShowSurveyAtCallEndFLow = callRepository.showSurveyFlow.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 1,
    )

    private val _progressBarState: MutableStateFlow<ProgressBarState> =
        MutableStateFlow(ProgressBarState())
    val progressState: StateFlow<ProgressBarState> = _progressBarState.asStateFlow()

    /**
     * Setting progress also makes the bar visible, so callers do not have to call
     * showHideProgressBar(true) first.
     */
    fun setProgressBarState(progress: Float) {
        showHideProgressBar(true)
        _progressBarState.update { it.copy(progress = progress) }
    }

    fun showHideProgressBar(isVisible: Boolean) {
        _progressBarState.update { it.copy(isVisible = isVisible) }
    }

    /**
     * Disposed by cancelRequest when set; no code in this class assigns it.
     */
    private var messageDataSubscriber: GetConversationMessageDataSubscriber? = null
    /**
     * The click handler writes _viewAdClickedLiveEvent, which is declared below. This works
     * because the lambda runs only on a click, after construction has finished.
     */
    val conversationHeaderDetailsAction = ConversationHeaderDetailsAction(
        label = R.string.view_ad,
    ) {
        _viewAdClickedLiveEvent.value = RouterEvent(true)
    }

    private val _viewAdClickedLiveEvent = MutableLiveData<RouterEvent<Boolean?>>()

    private val _nextActionClickedEvent = MutableLiveData<RouterEvent<JsonElement?>>()

    private val _makeAnOfferActionClickEvent = MutableLiveData<RouterEvent<JsonElement?>>()

    private var isExpanded = false

    /**
     * Each tick reloads the page without the loading state. The interval is reset after every
     * successful load in fetchConversationDataCoroutines and cancelled in onCleared.
     */
    val autoRefreshTimer = LifecycleAwareTimer {
        fetchConversationData(showLoading = false)
    }

    init {
        // Every inboxConversationSaveInstance?.… call relies on this instance. If it is
        // replaced with null, those calls silently do nothing.
        setInboxConversationSaveInstance(InboxConversationSaveInstanceViewData())
    }

    /**
     * Splits the video into sliceSize-byte temporary files, recorded in videoFileSlices and
     * uploadedVideoSliceFiles. Progress is posted to conversationInboxPostFileSliceLiveData. With
     * the default 5,242,880-byte size, a 12 MiB file becomes slices of 5, 5 and 2 MiB, and
     * onSuccess receives 3.
     */
    suspend fun createFilesForVideoSlices(
        videoFile: File,
        sliceSize: Int = 5 * 1024 * 1024,
        onSuccess: (Int) -> Unit = {},
    ): Boolean {
        var videoParts = 0
        var success = true

        // The whole file is read into memory only to reject an empty file; the slices themselves
        // come from the separate stream opened below.
        val byteArray = videoFile.readBytes()
        val buffer = ByteArray(sliceSize)

        // An empty file returns false before any LiveData is posted or any list is cleared.
        if (byteArray.isEmpty()) return false
        conversationInboxPostFileSliceLiveData.postValue(Resource(ResourceState.LOADING, null, null))
        // Both lists are reset so that slices from an earlier video are not uploaded or combined.
        // uploadedVideoSliceFiles is not cleared here.
        inboxConversationSaveInstance?.videoFileSlices?.clear()
        inboxConversationSaveInstance?.inboxPostFileAttachDataList?.clear()

        // The buffer is reused for every read, which is why each slice copies only the first
        // readCount bytes.
        videoFile.inputStream().buffered(sliceSize).use {
            while (true) {
                // read returns -1 at end of file. Earlier reads return how many bytes went into
                // the buffer; the last slice is usually shorter than sliceSize.
                val readCount = it.read(buffer)
                if (readCount == -1) break
                FileUtils.createTemporaryFile(
                    context, ".bin",
                    buffer.sliceArray(0 until readCount),
                    { result: File? ->
                        if (result == null) return@createTemporaryFile
                        // A null result file is skipped without counting a part or marking a
                        // failure, so totalSlices can come out lower than the number of reads.
                        videoParts++
                        inboxConversationSaveInstance?.videoFileSlices?.add(result)
                        inboxConversationSaveInstance?.uploadedVideoSliceFiles?.add(result)
                    },
                    { _: Exception -> success = false },
                )
                // Stops after a slice whose error callback has set success to false. Slices
                // already created stay in the lists.
                if (success.not()) break
            }
        }

        // totalSlices is stored even on failure. postFileSlices divides by it when it computes
        // upload progress.
        inboxConversationSaveInstance?.totalSlices = videoParts
        if (success) {
            onSuccess(videoParts)
        }

        if (success) {
            conversationInboxPostFileSliceLiveData.postValue(
                Resource(
                    ResourceState.SUCCESS,
                    null,
                    null
                )
            )
        } else {
            conversationInboxPostFileSliceLiveData.postValue(
                Resource(
                    ResourceState.ERROR,
                    null,
                    null
                )
            )
        }
        return success
    }

    /**
     * Copies the picked content URI into a new file in the app cache and records it as
     * fileToUpload. Any exception makes the method return null.
     */
    fun createVideoFile(): File? {
        try {
            val fileName =
                "file" + dateNowToEpoch() + "."
            // The extension comes from the selected MIME type, with ".mp4" as the fallback when no
            // mapping exists or no MIME type is set.
            val extension =
                MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(inboxConversationSaveInstance?.mimeTypeSelected)
                    ?: ".mp4"

            val videoFile = FileUtils.createFileInBelloCacheDirectory(
                context = context,
                filename = fileName,
                extension = extension,
            )

            // When there is no fileURI or the resolver returns no stream, nothing is copied. The
            // created file is still stored and returned.
            val fileUri = inboxConversationSaveInstance?.fileURI
            val inputStream =
                fileUri?.let {
                    context?.contentResolver?.openInputStream(
                        it
                    )
                }
            inputStream?.let { videoFile.copyInputStreamToFile(it) }
            inboxConversationSaveInstance?.fileToUpload = videoFile
            return videoFile
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Uses the same putConversationUseCase as updateMessage; only the target LiveData differs. A
     * missing token is replaced by an empty string rather than stopping the call.
     */
    fun deleteConversation(url: String) {
        val auth = inboxReceivedService?.token ?: ""
        viewModelScope.launch {
            putConversationUseCase.putData(
                auth, url
            )?.collect { state ->
                deleteConversationLiveData.postValue(state)
            }
        }
    }

    /**
     * Runs on a new CoroutineScope on Dispatchers.Default, not on viewModelScope, so clearing the
     * ViewModel does not cancel the slicing.
     */
    fun executeJobForVideoSlices(video: File) {
        CoroutineScope(Dispatchers.Default).launch {
            createFilesForVideoSlices(
                video,
            )
        }
    }

    /**
     * Requests the combined-video URL. The result goes to
     * conversationInboxGetCombineUrlAttachLiveData, while LOADING is posted to the page LiveData.
     */
    fun fetchCombineUrlConversationData(url: String) {
        // The !! throws when there is no token, before LOADING is posted.
        val pair = Pair(
            inboxReceivedService?.token!!,
            url
        )
        conversationMessagePageDataLiveData.postValue(Resource(ResourceState.LOADING, null, null))
        viewModelScope.launch(Dispatchers.IO) {
            val result = getCombineUrlConversationUseCase.getCombineUrl(pair)
            when (result) {
                is Result.Success -> {
                    conversationInboxGetCombineUrlAttachLiveData.postValue(
                        Resource(
                            ResourceState.SUCCESS,
                            inboxGetCombineUrlAttachViewDataMapper.executeMapping(
                                result.data
                            ),
                            null
                        )
                    )
                }

                is Result.Error -> {
                    val exception = result.exception
                    if (exception.isNotAuthorizationException()) {
                        inboxReceivedService?.postRefreshToken(
                            onSuccess = {
                                fetchCombineUrlConversationData(url)
                            },
                            onError = { exception ->
                                conversationInboxGetCombineUrlAttachLiveData.postRefreshTokenData(
                                    Exception(exception)
                                )
                            }
                        )
                    } else {
                        conversationInboxGetCombineUrlAttachLiveData.postValue(
                            Resource(
                                ResourceState.ERROR,
                                null,
                                handleAPIErrorResponse(context, exception)?.errorMessage
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Posts an ERROR with the common error title when there is no token; context!! throws if no
     * context is available. Otherwise LOADING is posted when requested and the fetch runs on IO.
     */
    fun fetchConversationData(showLoading: Boolean, triggeredByPDFFileSent: Boolean? = false) {
        if (inboxReceivedService?.token == null) {
            conversationMessagePageDataLiveData.postValue(
                Resource(
                    ResourceState.ERROR,
                    null,
                    context!!.getString(R.string.title_error_common)
                )
            )
            return
        }

        if (showLoading) {
            conversationMessagePageDataLiveData.postValue(Resource(ResourceState.LOADING, null, null))
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The fetch waits 100 ms before starting.
            delay(100)
            fetchConversationDataCoroutines(showLoading, triggeredByPDFFileSent)
        }
    }

    /**
     * Does the actual load. The token is checked again because it can change during the delay. The
     * page is posted, the auto-refresh interval is reset, and the ongoing-call check runs.
     */
    private suspend fun fetchConversationDataCoroutines(
        showLoading: Boolean,
        triggeredByPDFFileSent: Boolean? = false
    ) {
        if (inboxReceivedService?.token == null) return

        // A null conversationId gives a null result, which the null branch below ignores.
        val result = conversationId.value?.let { getConversationCoroutinesUseCase.getConversation(it) }
        when (result) {
            is Result.Success -> {
                val conversationDataView =
                    pageDataViewMapper.executeMapping(result.data) as? ConversationDataView
                // Stamps the flag onto the mapped page so observers can tell a refresh that
                // followed a PDF send from a normal load.
                conversationDataView?.apply {
                    this.triggeredByPDFFileSent = triggeredByPDFFileSent
                }
                conversationMessagePageDataLiveData.postValue(
                    Resource(
                        ResourceState.SUCCESS,
                        conversationDataView,
                        null
                    )
                )
                // The page's autoRefreshInterval, possibly null, restarts the timer, so each
                // successful load sets the next refresh.
                autoRefreshTimer.reset(conversationDataView?.autoRefreshInterval)
                checkForOngoingCall(showLoading)
            }

            is Result.Error -> {
                val exception = result.exception
                // The check also looks at the exception's cause, so a wrapped failure triggers the
                // token refresh too.
                if (
                    exception.isNotAuthorizationException().orFalse()
                    || exception.cause?.isNotAuthorizationException().orFalse()
                ) {
                    // The retry passes only showLoading, so triggeredByPDFFileSent falls back to
                    // its default of false on the repeated load.
                    inboxReceivedService?.postRefreshToken(
                        onSuccess = { fetchConversationData(showLoading) },
                        onError = { message ->
                            conversationMessagePageDataLiveData.postRefreshTokenData(
                                Exception(message)
                            )
                        },
                    )
                } else {
                    val apiErrorViewData = handleAPIErrorResponse(context, exception)
                    // Unlike the other error paths, the full apiErrorViewData is attached
                    // alongside the message.
                    conversationMessagePageDataLiveData.postValue(
                        Resource(
                            ResourceState.ERROR,
                            null,
                            apiErrorViewData?.errorMessage,
                            apiErrorViewData
                        )
                    )
                }
            }

            null -> Unit
        }
    }

    /**
     * Uses the Rx use case. The subscriber posts to conversationInboxGetUrlAttachLiveData and,
     * after a token refresh, calls this method again with the same url.
     */
    fun fetchFileUrlConversationData(url: String) {
        val pair = Pair(
            inboxReceivedService?.token!!,
            url
        )
        conversationMessagePageDataLiveData.postValue(Resource(ResourceState.LOADING, null, null))
        getFileUrlConversationUseCase.execute(GetFileUrlConversationDataSubscriber(url), pair)
    }

    /**
     * Exposes the merged _action mediator as read-only LiveData.
     */
    val action: LiveData<RouterEvent<String?>>
        get() = _action







    /**
     * Read from PreferencesHelper on every access, so it reflects markCallOnboardingAsDisplayed
     * right away.
     */
    val callOnBoardingStatus
        get() = preferencesHelper.getCallOnboardingDisplayed()

    val conversationGetCombineUrlInboxAttachLiveData: MutableLiveData<Resource<InboxGetCombineUrlAttachViewData>>
        get() = conversationInboxGetCombineUrlAttachLiveData

    val conversationGetUrlInboxAttachLiveData: MutableLiveData<Resource<InboxGetUrlAttachViewData>>
        get() = conversationInboxGetUrlAttachLiveData







    /**
     * Returns the value given to setConversationPageData, not the Resource posted by
     * fetchConversationData.
     */
    val conversationPageData
        get() = _conversationPageDataLiveData.value

    val conversationPageDataLiveData: LiveData<ConversationDataView>
        get() = _conversationPageDataLiveData

    val conversationPageLiveData: MutableLiveData<Resource<PageDataView>>
        get() = conversationMessagePageDataLiveData

    val conversationPostCombineFileInboxAttachLiveData: MutableLiveData<Resource<InboxPostFileAttachViewData>>
        get() = conversationInboxPostCombineFileAttachLiveData

    val conversationPostFileInboxAttachLiveData: MutableLiveData<Resource<InboxPostFileAttachViewData>>
        get() = conversationInboxPostFileAttachLiveData

    val conversationPostInboxAttachLiveData: MutableLiveData<Resource<SuccessDataView>>
        get() = conversationInboxPostAttachLiveData

    /**
     * Delegates to the save instance; while that is null, reads return null and writes are
     * ignored.
     */
    var firstTimeCallback: Boolean?
        get() = inboxConversationSaveInstance?.isFirstTimeCallback
        set(isFirstTime) {
            inboxConversationSaveInstance?.isFirstTimeCallback = isFirstTime
        }





    /**
     * Read on every access, so code that keeps the result holds the object that was current at
     * that time, even if setInboxConversationSaveInstance replaces it later.
     */
    val inboxConversationSaveInstance
        get() = inboxConversationSaveInstanceLiveData.value

    val makeAnOfferClickedEvent: LiveData<RouterEvent<JsonElement?>>
        get() = _makeAnOfferActionClickEvent



    val nextActionClickedEvent: LiveData<RouterEvent<JsonElement?>>
        get() = _nextActionClickedEvent







    /**
     * Needs both a loaded conversation with a call button action and the isAudioCallingEnabled
     * constructor flag.
     */
    val shouldShowAudioCallButton: Boolean
        get() = getConversationData()?.callButtonAction != null && isAudioCallingEnabled



    /**
     * Each read wraps the MutableLiveData through toLiveData.
     */
    val updateUnreadMessagePageLiveData: LiveData<State<SuccessDataView>>
        get() = updateUnreadMessageLiveData.toLiveData()

    val viewAdClickedLiveEvent: LiveData<RouterEvent<Boolean?>>
        get() = _viewAdClickedLiveEvent

    fun isComposeMessageInputEnabled(): Boolean = isComposeMessageInputEnabled

    fun isConnectedToNetworkFlow(): StateFlow<Boolean> = isConnectedToNetworkFlow

    fun isExpanded(): Boolean {
        return isExpanded
    }

    fun isMessageSendingFlow(): StateFlow<Boolean> = _isMessageSendingFlow.asStateFlow()

    /**
     * A null save instance or a null flag both count as not multi-sliced.
     */
    fun isVideoMultiSliced(): Boolean = inboxConversationSaveInstance?.isVideoMultiSliced==true

    fun isVideoSentFeatureEnabled() = isVideoSentFeatureEnabled

    fun markCallOnboardingAsDisplayed() {
        preferencesHelper.setCallOnboardingDisplayed(true)
    }

    /**
     * Tracking is sent before the network and permission checks, so a click is tracked even when
     * the call does not start.
     */
    fun onCallButtonClicked(
        permissionsLauncher: ActivityResultLauncher<Intent>,
    ) {
        val trackingViewData = getConversationData()?.callButtonAction?.action?.trackingViewData
        pushAnalyticsTracking(trackingViewData)
        startOrResumeAudioCall(permissionsLauncher)
    }

    /**
     * Disposes the three Rx use cases, stops the timer and deletes the temporary video files
     * before the base cleanup. Coroutine work on viewModelScope is cancelled by the framework.
     */
    override fun onCleared() {
        getFileUrlConversationUseCase.dispose()
        postFileConversationUseCase.dispose()
        postConversationUseCase.dispose()
        autoRefreshTimer.cancel()
        tryDeletingVideoSliceFiles()
        super.onCleared()
    }

    /**
     * Stores the attach-file section from the page's attach popup into the save instance, then
     * asks the input UI to open the attach flow. hasInternet is called once.
     */
    fun onClickAttach(
        hasInternet: () -> Boolean,
        onNoInternet: () -> Unit
    ) {
        // While a video message is in progress, the click is ignored and neither callback runs.
        if (inboxConversationSaveInstance?.isVideoMessage == true) {
            return
        }

        if (hasInternet()) {
            // The section is taken from the first content entry whose sectionType is
            // "attach-file". If none exists, the stored section is left as it was and OnAttach is
            // still emitted.
            conversationPageData?.attachFile?.let { attachFile ->
                (attachFile as? PopupActionDataView)?.content?.let { content ->
                    val attachFileSection =
                        content.firstOrNull { it?.sectionType == "attach-file" } as? AttachFileSectionDataView
                            ?: return@let
                    inboxConversationSaveInstance?.attachFileSectionDataView = attachFileSection
                }
            }

            viewModelScope.launch {
                _messageInputEvent.emit(MessageInputEvent.OnAttach)
            }

        } else {
            onNoInternet()
        }
    }

    /**
     * Sets _action directly, bypassing the navigation source, so returning to the screen during a
     * matching Started or Incoming call reopens the call screen.
     */
    fun onConversationResumed() {
        if (conversationPageDataLiveData.value.shouldShowActiveCallScreen()) {
            _action.value = RouterEvent("show_active_call")
        }
    }

    /**
     * actionJson must be a JSON object; its "trackingData" child is sent as a string before the
     * click event is set.
     */
    fun onMakeAnOfferActionClicked(actionJson: JsonElement) {
        trackAnalyticsUseCase.invoke(actionJson.asJsonObject.getAsJsonObject("trackingData").toString())
        with(RouterEventUtils) { _makeAnOfferActionClickEvent.setEvent(actionJson) }
    }

    fun onNextActionClicked(actionJson: JsonElement) {
        trackAnalyticsUseCase.invoke(actionJson.asJsonObject.getAsJsonObject("trackingData").toString())
        with(RouterEventUtils) { _nextActionClickedEvent.setEvent(actionJson) }
    }

    /**
     * Writes the text into the save instance and sets the same object back, so observers of the
     * save-instance LiveData are notified. Validity is newText.isNotBlank(): "  " is invalid and "
     * a" is valid.
     */
    fun onTextChanged(
        newText: String
    ) {
        inboxConversationSaveInstance.also {
            it?.inboxMessageToSend = newText
            setInboxConversationSaveInstance(it)
        }
        updateMessageValidity(isValid = newText.isNotBlank())
    }

    fun postAttachCombineConversationData(
        url: String,
        filePath: String,
        localFileUri: Uri? = null,
    ) {
        val requestParams: MutableMap<String, String> = LinkedHashMap()
        requestParams["filePath"] = filePath
        // The file type is fixed to "video/mp4" because this posts the combined video, whatever
        // mimeTypeSelected was.
        requestParams["fileType"] = "video/mp4"
        // toString on a null value gives "null", so a missing file name or file is sent as the
        // literal text "null".
        requestParams["fileName"] = inboxConversationSaveInstance?.fileName.toString()
        requestParams["fileSizeInBytes"] = inboxConversationSaveInstance?.fileToUpload?.length().toString()
        val data =
            InboxPostRequestAttachData(
                inboxReceivedService?.token!!,
                url,
                requestParams,
            )
        postConversationUseCase.execute(
            PostConversationDataSubscriber(
                url,
                filePath,
                localFileUri,
            ),
            data
        )
    }

    /**
     * Builds the attachment parameters from the local URI when one is given. LinkedHashMap keeps
     * them in the order they are written.
     */
    fun postAttachConversationData(
        url: String,
        filePath: String,
        localFileUri: Uri? = null,
        fileName: String? = null,
    ) {
        val requestParams: MutableMap<String, String> = LinkedHashMap()
        requestParams["filePath"] = filePath
        // Without a URI, the file type is an empty string and the size is "0"; "fileName" is added
        // only when a name is passed.
        requestParams["fileType"] = localFileUri?.let { getMimeType(it) }.orElse("")
        requestParams["fileSizeInBytes"] =
            localFileUri?.let { getFileSizeInBytes(it) }?.toString().orElse("0")
        fileName?.apply {
            requestParams["fileName"] = this
        }
        val data =
            InboxPostRequestAttachData(
                inboxReceivedService?.token!!,
                url,
                requestParams,
            )
        postConversationUseCase.execute(
            PostConversationDataSubscriber(
                url,
                filePath,
                localFileUri,
            ),
            data
        )
    }

    /**
     * Uploads one file with the given MIME type through the Rx use case.
     * PostFileUrlConversationDataSubscriber posts the result and repeats the upload after a token
     * refresh.
     */
    fun postFileConversationData(
        url: String,
        file: File,
        mimeType: String
    ) {
        val data = InboxPostFileRequestAttachData(
            inboxReceivedService?.token!!,
            url,
            file,
            mimeType,
        )
        postFileConversationUseCase.execute(
            PostFileUrlConversationDataSubscriber(url, file, mimeType),
            data
        )
    }

    /**
     * Records the name and signature of the slice just uploaded, updates progress, and then
     * uploads the first slice left in videoFileSlices. When that list is empty, it sends the
     * combine request instead.
     */
    fun postFileSlices(
        fileName: String?,
        signature: String?
    ) {
        inboxConversationSaveInstance?.inboxPostFileAttachDataList?.add(
            InboxPostFileAttachData(fileName, signature)
        )
        // Progress is the share of slices no longer in videoFileSlices: with totalSlices 4 and 3
        // left, (4 - 3) / 4 gives 0.25.
        inboxConversationSaveInstance?.apply {
            setProgressBarState(
                (totalSlices.toFloat() - videoFileSlices.size) / totalSlices
            )
        }

        // The slice goes as "application/octet-stream". A missing fileEndpoint becomes an empty
        // URL.
        inboxConversationSaveInstance?.videoFileSlices?.firstOrNull()?.let {
            val fileEndpoint = inboxConversationSaveInstance?.fileEndpoint
            postFileConversationData(
                url = fileEndpoint?:"",
                file = it,
                mimeType = "application/octet-stream"
            )
        } ?: run {
            sendCombineRequest()
        }
    }

    /**
     * Sends a text message with fromMessage as the sender name. LOADING is posted only when
     * showLoading is true.
     */
    fun postSendConversationData(
        url: String,
        text: String,
        showLoading: Boolean = false,
    ) {
        val requestParams: MutableMap<String, String> = LinkedHashMap()
        requestParams["fromName"] = fromMessage
        requestParams["text"] = text
        val data =
            InboxPostRequestAttachData(
                inboxReceivedService?.token!!,
                url,
                requestParams,
            )
        if (showLoading) conversationInboxPostAttachLiveData.postValue(Resource(ResourceState.LOADING, null, null))
        // The text is passed as the subscriber's request value, which its error handler uses on
        // retry.
        postConversationUseCase.execute(
            PostConversationDataSubscriber(
                url,
                text,
            ),
            data
        )
    }

    fun pushAnalyticsTracking(trackingViewData: TrackingViewData?) {
        trackAnalyticsUseCase.invoke(trackingViewData)
    }

    /**
     * A missing token is replaced by an empty string. Each State the use case emits is posted to
     * reportConversationLiveData.
     */
    fun reportConversation(url: String, reasonCode: String) {
        viewModelScope.launch {
            putReportConversationUserCase.putReportData(
                inboxReceivedService?.token
                    ?: "", url, reasonCode
            )?.collect { state ->
                reportConversationLiveData.postValue(state)
            }
        }
    }

    /**
     * Wraps the action as an event on _actionFromNavigation, which the _action mediator releases
     * once page data is set.
     */
    fun setAction(action: String?) {
        with(RouterEventUtils) { _actionFromNavigation.setEvent(action) }
    }

    fun setConversationPageData(value: ConversationDataView?) {
        this._conversationPageDataLiveData.value = value
    }

    fun setExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
    }

    /**
     * Passing null makes every inboxConversationSaveInstance?. access in this class do nothing.
     */
    fun setInboxConversationSaveInstance(value: InboxConversationSaveInstanceViewData?) {
        this.inboxConversationSaveInstanceLiveData.value = value
    }

    /**
     * True when the page's conversation matches the repository's call and the call is Started or
     * Incoming. A null page with a null repository conversation id also counts as a match.
     */
    fun ConversationDataView?.shouldShowActiveCallScreen(): Boolean {
        return this?.conversationId == callRepository.conversationId &&
                callRepository.callStatus.shouldShowActiveCallScreen()
    }

    /**
     * "incoming_call" is passed only for an Incoming call; any other status opens the call screen
     * with a null action.
     */
    fun showActiveCall() {
        viewModelScope.launch {
            _navigationEventFlow.emit(
                value = NavigationEvent.ShowActiveCall(
                    action = when (callRepository.callStatus) {
                        is CallStatus.Incoming -> "incoming_call"
                        else -> null
                    },
                ),

                )
        }
    }

    /**
     * Same request as deleteConversation; here the emitted States go to
     * updateUnreadMessageLiveData.
     */
    fun updateMessage(url: String) {
        val auth = inboxReceivedService?.token ?: ""
        viewModelScope.launch {
            putConversationUseCase.putData(
                auth,
                url
            )?.collect { state ->
                updateUnreadMessageLiveData.postValue(state)
            }
        }
    }

    /**
     * Feeds sendButtonStateFlow together with the validity flag set by updateMessageValidity.
     */
    fun updateMessageSendingStatus(isSending: Boolean) {
        _isMessageSendingFlow.update { isSending }
    }

    fun updateMessageValidity(isValid: Boolean) {
        _isMessageValidFlow.update { isValid }
    }

    /**
     * Only Started and Incoming count as live calls; null and other statuses return false.
     */
    private fun CallStatus?.shouldShowActiveCallScreen(): Boolean {
        return this is CallStatus.Started || this is CallStatus.Incoming
    }

    /**
     * Rx subscriber for page data. It mirrors fetchConversationDataCoroutines but checks only the
     * exception itself, not its cause, before refreshing the token.
     */
    @Instrumented
    inner class GetConversationMessageDataSubscriber(
        private val showLoading: Boolean,
        private val triggeredByPDFFileSent: Boolean? = false
    ) :
        DisposableSubscriber<PageData>() {
        override fun onComplete() {
        }

        override fun onError(exception: Throwable) {
            if (exception.isNotAuthorizationException()) {
                inboxReceivedService?.postRefreshToken(
                    onSuccess = {
                        fetchConversationData(
                            showLoading
                        )
                    },
                    onError = { exception ->
                        conversationMessagePageDataLiveData.postRefreshTokenData(
                            Exception(exception)
                        )
                    }
                )
            } else conversationMessagePageDataLiveData.postValue(
                Resource(
                    ResourceState.ERROR,
                    null,
                    handleAPIErrorResponse(context, exception)?.errorMessage
                )
            )
        }

        /**
         * The flag is stamped only when the mapped page is a ConversationDataView; other page
         * types are posted unchanged.
         */
        override fun onNext(data: PageData?) {
            data?.let {
                val conversationDataView = pageDataViewMapper.executeMapping(data)
                conversationDataView.apply {
                    if (this is ConversationDataView)
                        this.triggeredByPDFFileSent = triggeredByPDFFileSent
                }
                conversationMessagePageDataLiveData.postValue(
                    Resource(
                        ResourceState.SUCCESS,
                        conversationDataView,
                        null
                    )
                )
            }
        }
    }

    /**
     * Receives the file URL for fetchFileUrlConversationData and keeps the url so the request can
     * repeat after a token refresh.
     */
    @Instrumented
    inner class GetFileUrlConversationDataSubscriber(val url: String) :
        DisposableSubscriber<InboxGetUrlAttachData?>() {
        override fun onComplete() {
        }

        override fun onError(exception: Throwable) {
            if (exception.isNotAuthorizationException()) {
                inboxReceivedService?.postRefreshToken(
                    onSuccess = {
                        fetchFileUrlConversationData(
                            url
                        )
                    },
                    onError = { exception ->
                        conversationInboxGetUrlAttachLiveData.postRefreshTokenData(
                            Exception(exception)
                        )
                    }
                )
            } else conversationInboxGetUrlAttachLiveData.postValue(
                Resource(
                    ResourceState.ERROR,
                    null,
                    handleAPIErrorResponse(context, exception)?.errorMessage
                )
            )
        }

        override fun onNext(data: InboxGetUrlAttachData?) {
            data?.let {
                conversationInboxGetUrlAttachLiveData.postValue(
                    Resource(
                        ResourceState.SUCCESS,
                        inboxGetUrlAttachViewDataMapper.executeMapping(data),
                        null
                    )
                )
            }
        }
    }

    /**
     * Shared by text sends and attachment posts. request holds the message text or the file path.
     */
    @Instrumented
    inner class PostConversationDataSubscriber(
        val url: String,
        private val request: String,
        private val localFileUri: Uri? = null
    ) : DisposableSubscriber<SuccessData>() {
        override fun onComplete() {
        }

        /**
         * After a successful refresh, postAttachConversationData runs with url and request as the
         * file path, and with no URI or file name.
         */
        override fun onError(exception: Throwable) {
            if (exception.isNotAuthorizationException()) {
                inboxReceivedService?.postRefreshToken(
                    onSuccess = { postAttachConversationData(url, request) },
                    onError = { exception ->
                        conversationInboxPostAttachLiveData.postRefreshTokenData(
                            Exception(exception)
                        )
                    }
                )
            } else conversationInboxPostAttachLiveData.postValue(
                Resource(
                    ResourceState.ERROR,
                    null,
                    handleAPIErrorResponse(context, exception)?.errorMessage
                )
            )
        }

        override fun onNext(data: SuccessData?) {
            data?.let {
                val dataViewMapper = successDataViewMapper.executeMapping(data)
                // paramMeta takes localFileUri.toString(), which is "null" for text messages sent
                // without a URI.
                dataViewMapper.apply { this.paramMeta = localFileUri.toString() }
                conversationInboxPostAttachLiveData.postValue(
                    Resource(
                        ResourceState.SUCCESS,
                        dataViewMapper,
                        null
                    )
                )
            }
        }
    }

    /**
     * Handles single-file and video-slice uploads. On success, the file's own URI is attached so
     * the UI can match the upload to the local file.
     */
    @Instrumented
    inner class PostFileUrlConversationDataSubscriber(
        val url: String,
        val file: File,
        private val mimeType: String,
    ) : DisposableSubscriber<InboxPostFileAttachData>() {
        override fun onComplete() {
        }

        override fun onError(exception: Throwable) {
            if (exception.isNotAuthorizationException()) {
                inboxReceivedService?.postRefreshToken(
                    onSuccess = {
                        postFileConversationData(
                            url,
                            file,
                            mimeType,
                        )
                    },
                    onError = { exception ->
                        conversationInboxPostFileAttachLiveData.postRefreshTokenData(
                            Exception(exception)
                        )
                    }
                )
            } else conversationInboxPostFileAttachLiveData.postValue(
                Resource(
                    ResourceState.ERROR,
                    null,
                    handleAPIErrorResponse(context, exception)?.errorMessage
                )
            )
        }

        override fun onNext(data: InboxPostFileAttachData?) {
            data?.let {
                val inboxPostFileAttachData =
                    inboxPostFileAttachViewDataMapper.executeMapping(data)
                inboxPostFileAttachData.localFileUri = Uri.fromFile(file)
                conversationInboxPostFileAttachLiveData.postValue(
                    Resource(
                        ResourceState.SUCCESS,
                        inboxPostFileAttachData,
                        null
                    )
                )
            }
        }
    }

    companion object {
        const val MAX_PERMISSION_REJECTIONS = 2
    }
}
