/*
 * Loads the inbox conversation list, maps it to view models and publishes it as a Resource on
 * _conversationPageLiveData, which the tab and conversation selection mediators read. Loads run
 * either through an RxJava subscriber (fetchConversationsList) or a suspend call
 * (fetchConversationsCoroutines). The selected tab is resolved in a fixed order: a tab the user
 * picked, then the tab holding a conversation opened from navigation, then the tab the server
 * marks as selected. Auto-refresh is a chain: a timer tick fetches with shouldAutoRefresh, and
 * each successful response resets the timer with the interval it carries, unless stopConversation
 * has paused it.
 */
package au.com.sollatra.belloinboxmodule.ui.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.CheckIfDeviceIsTabletUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationCoroutineUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetTokenUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutReportConversationUserCase
import au.com.sollatra.bellobasemodule.api.data.Result
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.bellobasemodule.api.handlerResponseError
import au.com.sollatra.bellobasemodule.extension.isNotAuthorizationException
import au.com.sollatra.bellobasemodule.navigation.event.LiveEvent
import au.com.sollatra.bellobasemodule.retailListeners
import au.com.sollatra.bellobasemodule.util.toLiveData
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.commonResources.postRefreshTokenData
import au.com.sollatra.bellobasemodule.util.viewModel.BaseViewModel
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.bellobasemodule.conversationMenuItems
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.belloinboxmodule.model.ConversationMenuItem
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.PageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.tab.BuyingTabDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.tab.SellingTabDataView
import au.com.sollatra.belloinboxmodule.util.LifecycleAwareTimer
import au.com.sollatra.belloinboxmodule.util.addQueryParameters

import io.reactivex.subscribers.DisposableSubscriber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes one use case per remote operation; the token, tenant, menu items and services come from
 * module-level values instead.
 */
class ConversationViewModel(
    private val getConversationUseCase: GetConversationUseCase,
    private val pageDataViewMapper: PageDataViewMapper,
    private val putConversationUseCase: PutConversationUseCase,
    private val getConversationCoroutinesUseCase: GetConversationCoroutineUseCase,
    private val putReportConversationUserCase: PutReportConversationUserCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val checkIfDeviceIsTabletUseCase: CheckIfDeviceIsTabletUseCase
) : BaseViewModel() {

    /**
     * Replaced by a new subscriber on every fetchConversationsList call that has a token.
     */
    private var subscriberConversation: GetConversationListDataSubscriber? = null
    /**
     * Once onTabSelected stores a non-blank key, getNewValue prefers it over navigation and server
     * selection; nothing in this class clears it.
     */
    private var tabKeyFromUserAction: String? = null

    private val _conversationPageLiveData = MutableLiveData<Resource<PageDataView>>()
    /**
     * Null until stopConversation or restartConversation runs; only false pauses the timer, so
     * null counts as running.
     */
    private var updateStateTimerLiveData = MutableLiveData<Boolean>()
    private val conversationPutDataLiveData = MutableLiveData<State<SuccessDataView>>()
    /**
     * Observers attach through setUIConversationLiveData.
     */
    private var updateUIFromConversationListLiveData = LiveEvent<NotificationListToUpdateUIEvent>()
    private val reportConversationLiveData = MutableLiveData<State<SuccessDataView>>()
    /**
     * Conversation id set by updateDeeplinkActionData, feeding both the tab lookup and the
     * selected conversation.
     */
    private val _conversationIdFromNavigation = MutableLiveData<String?>()

    // Tab key of the tab holding the conversation opened from navigation
    private val _tabKeyFromNavigation = MediatorLiveData<String?>().apply {
        // Runs the lookup again when a new page arrives, so a navigation id set before the list
        // loads still resolves once the data exists.
        addSource(conversationPageLiveData) { conversationPageResource ->
            value = getTabKey(
                resource = conversationPageResource,
                tabKeyFromDeepLink = _conversationIdFromNavigation.value
            )
        }
        // The value here is the conversation id from updateDeeplinkActionData, matched against the
        // current page.
        addSource(_conversationIdFromNavigation) { tabKeyFromDeepLink ->
            value = getTabKey(
                resource = conversationPageLiveData.value,
                tabKeyFromDeepLink = tabKeyFromDeepLink
            )
        }
    }
    /**
     * Follows the navigation id, and the equality guard keeps an unchanged id from notifying
     * observers again; updateSelectedConversation can also set it directly.
     */
    private val _selectedConversationId = MediatorLiveData<String?>().apply {
        addSource(_conversationIdFromNavigation) { conversationId ->
            if (value != conversationId) {
                value = conversationId
            }
        }
    }

    /**
     * Flattens every tab into (tabKey, conversationId) pairs and returns the tab key of the first
     * pair whose id matches. Example: a selling tab "selling" with a header section holding
     * conversation "c1" gives ("selling", "c1"), so the id "c1" returns "selling".
     */
    private fun getTabKey(
        resource: Resource<PageDataView>?,
        tabKeyFromDeepLink: String?
    ): String? {
        resource
            ?.data
            ?.let { it as? ConversationListDataView }
            ?.tabs
            ?.flatMap { tab ->
                val sellingTab = tab as? SellingTabDataView
                val sellingItemsList = sellingTab?.content

                // Selling content is nested: header sections each hold their own items, while
                // buying content lists the sections directly.
                if (sellingTab != null && sellingItemsList != null) {
                    sellingItemsList
                        .flatMap {
                            it
                                .let { item -> item as? ConversationListItemHeaderSectionDataView }
                                ?.items.orEmpty()
                        }
                        .map { tab.tabKey to it.conversationId }
                } else {
                    (tab as? BuyingTabDataView)?.content
                        ?.map { it as? ConversationListItemSectionDataView }
                        ?.map { tab.tabKey to it?.conversationId }.orEmpty()
                }
            }?.find { it.second == tabKeyFromDeepLink }
            ?.let { it.first }
            ?.run { return this }

        // Reached when there is no page, the data isn't a ConversationListDataView, or no
        // conversation matches.
        return null
    }

    /**
     * Publishes the tab to show, recomputed whenever the navigation tab or the page changes.
     */
    val selectedTabKey: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(_tabKeyFromNavigation) { tabKey ->
            value = getNewValue(
                tabKey,
                _conversationPageLiveData.value?.data as? ConversationListDataView
            )
        }
        // On page updates it assigns only a non-null value that differs, so a refresh neither
        // clears the selection nor re-notifies observers with the same key.
        addSource(_conversationPageLiveData) { pageView: Resource<PageDataView> ->
            getNewValue(
                _tabKeyFromNavigation.value,
                pageView.data as? ConversationListDataView
            )?.takeIf { it != value }?.let { value = it }
        }
    }

    /**
     * Picks the first non-null of: the user's tab, the navigation tab, the tab flagged selected in
     * the model. Example: with no user choice, a null navigation tab and tabs
     * [buying(selected=false), selling(selected=true)], it returns selling's key; a null selected
     * flag counts as false.
     */
    private fun getNewValue(
        selectedTab: String?,
        model: ConversationListDataView?
    ): String? {
        return tabKeyFromUserAction
            ?: selectedTab
            ?: model?.tabs?.find { it.selected ?: false }?.tabKey
    }

    /**
     * Does nothing without a token. Results are posted, so it can run off the main thread
     * (updateConversationList runs it on IO); a successful mapping that isn't a
     * ConversationListDataView posts nothing.
     */
    suspend fun fetchConversationsCoroutines() {
        getTokenUseCase()?.let { token ->
            val mapForNetworkCall = Pair(token, conversationsURL)
            val result = getConversationCoroutinesUseCase.getConversation(mapForNetworkCall)
            when (result) {
                is Result.Success -> {
                    val pageDataView =
                        pageDataViewMapper.executeMapping(
                            result.data
                        )
                    if (pageDataView is ConversationListDataView) {
                        _conversationPageLiveData.postValue(
                            Resource(
                                status = ResourceState.SUCCESS,
                                data = pageDataView,
                                message = null
                            )
                        )
                    }
                }
                is Result.Error -> {
                    _conversationPageLiveData.postValue(
                        Resource(
                            status = ResourceState.ERROR,
                            data = null,
                            message = context.handlerResponseError(result.exception).errorMsg
                        )
                    )
                }
            }
        }
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun fetchConversationsList(showLoading: Boolean = false, shouldAutoRefresh: Boolean = false) {
        val url = conversationsURL
        getTokenUseCase()?.let { token ->
            try {
                val mapForNetworkCall = Pair(token, url)
                if (showLoading) {
                    _conversationPageLiveData.postValue(
                        Resource(
                            status = ResourceState.LOADING,
                            data = _conversationPageLiveData.value?.data,
                            message = null
                        )
                    )
                }
                // The subscriber carries shouldAutoRefresh, so only fetches started by the timer
                // reschedule it.
                subscriberConversation = GetConversationListDataSubscriber(shouldAutoRefresh).also {
                    getConversationUseCase.execute(it, mapForNetworkCall)
                }
            } catch (e: NullPointerException) {
            }
        }
    }

    /**
     * Snapshot of the last posted page, or null before the first success or after an error.
     */
    val conversationListDataView: ConversationListDataView?
        get() = _conversationPageLiveData.value?.data as? ConversationListDataView

    val conversationPageLiveData: LiveData<Resource<PageDataView>>
        get() = _conversationPageLiveData

    val conversationPutLiveData: LiveData<State<SuccessDataView>>
        get() = conversationPutDataLiveData.toLiveData()

    fun getReportConversationLiveData(): LiveData<State<SuccessDataView>> =
        reportConversationLiveData.toLiveData()

    val selectedConversationId: LiveData<String?>
        get() = _selectedConversationId

    /**
     * The menu appears if at least one of its three items applies.
     */
    val shouldShowConversationMenuItems: Boolean
        get() = shouldShowReportConversationItem || shouldShowDeleteConversationItem || shouldShowViewAdAsMenuItem

    val shouldShowDeleteConversationItem: Boolean
        get() = conversationMenuItems.contains(ConversationMenuItem.Delete)

    val shouldShowReportConversationItem: Boolean
        get() = conversationMenuItems.contains(ConversationMenuItem.Report)

    val shouldShowViewAdAsMenuItem: Boolean
        get() = checkIfDeviceIsTabletUseCase()

    /**
     * Disposing the use case and cancelling the timer keeps responses and ticks from arriving
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        getConversationUseCase.dispose()
        autoRefreshTimer.cancel()
        super.onCleared()
    }

    /**
     * Rebuilt on every access, so it always uses the current tenant.
     */
    private val conversationsURL: String
        get() = "messages/api/v2/conversations".addQueryParameters(
            mapOf(
                "service" to globalTenant.tenant,
                "device" to "android"
            )
        )

    /**
     * Blank or null keys are ignored, leaving any earlier user choice in place.
     */
    fun onTabSelected(tab: TabDataView) {
        tab.tabKey?.takeIf { it.isNotBlank() }?.let { tabKeyFromUserAction = it }
    }

    /**
     * Falls back to an empty token when the service is absent; each emitted state is posted, and
     * onInteraction fires once per emission when there were unread messages.
     */
    fun putConversationData(url: String, hasUnreadMessages: Boolean) {
        val token = inboxReceivedService?.token ?: ""

        viewModelScope.launch {
            putConversationUseCase.putData(token, url)?.collect {
                if (hasUnreadMessages) {
                    retailListeners?.onInteraction()
                }
                conversationPutDataLiveData.postValue(it)
            }
        }
    }

    /**
     * Follows the same token, interaction and posting rules as putConversationData, adding the
     * reason code to the report call.
     */
    fun reportConversation(url: String, reasoncode: String, hasUnreadMessages: Boolean) {
        viewModelScope.launch {
            val token = inboxReceivedService?.token ?: ""
            putReportConversationUserCase.putReportData(token, url, reasoncode)?.collect {
                if (hasUnreadMessages) {
                    retailListeners?.onInteraction()
                }
                reportConversationLiveData.postValue(it)
            }
        }
    }

    /*
    Autorefresh part
     */

    val autoRefreshTimer: LifecycleAwareTimer = LifecycleAwareTimer {
        // Refreshes silently and sets shouldAutoRefresh, so each successful response schedules the
        // next tick.
        // While the list holds a swiped row open (stopConversation, until restartConversation) a
        // tick only waits for the next one, so no refresh closes the row.
        if (updateStateTimerLiveData.value == false) {
            // Waits one more interval from the current list; the interval is null when no list is
            // loaded.
            autoRefreshTimer.reset(conversationListDataView?.autoRefreshInterval)
            return@LifecycleAwareTimer
        }
        fetchConversationsList(showLoading = false, shouldAutoRefresh = true)
    }

    private val updateStateConversationCallLiveData: MutableLiveData<Boolean>
        get() = updateStateTimerLiveData

    /**
     * Posted, not set, so the next tick after the main thread applies it resumes fetching.
     */
    fun restartConversation() = updateStateConversationCallLiveData.postValue(true)
    fun setUIConversationLiveData(lifecycleOwner: LifecycleOwner, observer: Observer<NotificationListToUpdateUIEvent>) {
        updateUIFromConversationListLiveData.observe(lifecycleOwner, observer)
    }

    fun stopConversation() = updateStateConversationCallLiveData.postValue(false)

    /**
     * Runs on the IO dispatcher, which is why fetchConversationsCoroutines posts instead of
     * setting values.
     */
    fun updateConversationList() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchConversationsCoroutines()
        }
    }

    /**
     * Lets callers push a page directly, which also re-triggers both tab mediators.
     */
    fun updateConversationPage(resource: Resource<PageDataView>) = _conversationPageLiveData.postValue(resource)

    /**
     * Uses setValue, so it must be called on the main thread; the mediators react at once.
     */
    fun updateDeeplinkActionData(conversationId: String?) {
        _conversationIdFromNavigation.value = conversationId
    }

    fun updateSelectedConversation(conversationId: String?) {
        if (selectedConversationId.value != conversationId) {
            _selectedConversationId.value = conversationId
        }
    }

    /**
     * Receives the list from the Rx use case and turns each result into a Resource on
     * _conversationPageLiveData.
     */
    inner class GetConversationListDataSubscriber(private val shouldAutoRefresh: Boolean) : DisposableSubscriber<PageData>() {
        override fun onNext(data: PageData?) {
            data?.let {
                val dataView = pageDataViewMapper.executeMapping(it)
                // Resetting only for timer-started fetches keeps a single chain: tick, fetch,
                // response, reset, next tick. Any mapped page is posted below, even one that isn't
                // a ConversationListDataView.
                if (dataView is ConversationListDataView && shouldAutoRefresh) {
                    autoRefreshTimer.reset(dataView.autoRefreshInterval)
                }

                _conversationPageLiveData.postValue(Resource(status = ResourceState.SUCCESS, data = dataView, message = null))
            }
        }

        override fun onError(exception: Throwable) {
            // When the check returns true, the token is refreshed and the list fetched again with
            // defaults, so that response doesn't reschedule the timer; a failed refresh is posted
            // through postRefreshTokenData.
            if (exception.isNotAuthorizationException()) {
                inboxReceivedService?.postRefreshToken(
                    onSuccess = { fetchConversationsList() },
                    onError = { _conversationPageLiveData.postRefreshTokenData(Exception(it)) }
                )
            } else {
                // Other errors post ERROR with null data, so conversationListDataView becomes null
                // until the next success.
                _conversationPageLiveData.postValue(
                    Resource(
                        status = ResourceState.ERROR,
                        data = null,
                        message = context.handlerResponseError(exception).errorMsg
                    )
                )
            }
        }

        /**
         * Completion needs no handling, since every result is delivered through onNext or onError.
         */
        override fun onComplete() {}
    }
}
