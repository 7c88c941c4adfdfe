/*
 * Drives a notification list screen by collecting a manager's notification results, mapping them
 * into list view data, reconciling each item's read flag against a persisted set of unread ids,
 * and publishing list, action and loading states as state flows. init must run first to start the
 * collector, because fetchNotificationList only asks the manager to fetch and its results arrive
 * through that collector. Marking all read and posting forms both ask the manager for another
 * fetch after they finish. createSelraNo turns server action keys into concrete action objects for
 * the screen to run.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list

import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.viewdata.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.basemodule.viewdata.renlevan.action.showlisting.ShowListingActionVD
import au.com.sollatra.basemodule.viewdata.renlevan.action.openinbox.OpenInboxSelraNo
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.core.ui.utils.StringSource
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.notificationsmodule.StringIds
import au.com.sollatra.notificationsmodule.api.domain.usecase.PutNotificationReadCoroutineUseCase
import au.com.sollatra.notificationsmodule.getCoreComponent
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.notificationList.NotificationMessageType
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListItemViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.newrelic.agent.android.instrumentation.Instrumented
import environment.Environment2
import app.tracking.TrackingErrorData
import app.events2.DeepLinkEvents
import app.extensions.isUnauthorizedException
import app.extensions.toApiErrorViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.locator.ServiceLocator
import app.merlin.mapper.MerlinDataListMapper
import app.prefs.AppSettings
import app.mapping.result.Result2 as Result
import app.mapping.result.Result2
import app.result.ViewResult

@Instrumented
class NotificationListViewModel(
    private val readNotificationUseCase: PutNotificationReadCoroutineUseCase,
    private val merlinFormUseCase: MerlinGenericFormUseCase,
    private val merlinNotificationsMapper: MerlinDataListMapper,
    private val notificationListManager: NotificationListManager
) : MerlinViewModel() {

    /**
     * Moves through loading, start, success and error states; the success value is the same object
     * applyReadState has already changed.
     */
    private val _uiState =
        MutableStateFlow<ViewResult<MerlinDataListViewData>>(ViewResult.loading())
    val uiState = _uiState.asStateFlow()

    /**
     * Loading doubles as the idle state here, since doneSingleNotification resets to it after an
     * action has been handled.
     */
    private val _actionState = MutableStateFlow<ViewResult<SelraNo>>(ViewResult.loading())
    val actionState = _actionState.asStateFlow()

    /**
     * Set true by fetchNotificationList and only set false when init's collector receives a
     * success or an error.
     */
    private val _loading = MutableStateFlow<Boolean>(false)
    val loading = _loading.asStateFlow()

    /**
     * Changes isRead on the items in place and returns the same object. Example: persisted {a};
     * the server sends a (read, openInbox action), b (unread) and c (read). a stays tracked, b is
     * added and c is never tracked, so the stored set becomes {a,b} and only c shows as read. If
     * the data is not a notification list, items is empty and the stored set is cleared.
     */
    private fun applyReadState(data: MerlinDataListViewData): MerlinDataListViewData {
        val items = getNotificationListItems(data).orEmpty()

        // persisted IDs that are still considered "unread"
        val unreadIds = AppSettings
            .getNotificationListUnreadIds()
            .toMutableSet()

        // update unread tracking based on server data
        items.forEach { item ->
            val id = item.id

            // Items whose isRead is null match neither branch, so their tracking stays as it was.
            when {
                // server says unread -> ensure it's tracked as unread
                item.isRead == false && !unreadIds.contains(id) -> {
                    unreadIds.add(id)
                }

                // server says read -> remove from unread set unless its action opens the inbox
                item.isRead == true &&
                    item.action?.key != "openInbox" -> {
                    // Inbox-opening items stay unread locally even when the server says read. They
                    // leave the set only through dismissNotification or when they drop out of the
                    // list.
                    unreadIds.remove(id)
                }
            }

            // view is read if it is NOT in unreadIds
            item.isRead = !unreadIds.contains(id)
        }

        // remove IDs that no longer exist
        unreadIds.removeIf { unreadId -> !items.map { it.id }.contains(unreadId) }

        // After pruning, the stored set only holds ids present in the current list.
        AppSettings.setNotificationListUnreadIds(unreadIds)
        return data
    }

    /**
     * Only triggers a manager fetch; any result is handled outside this method.
     */
    private fun clearNotifications() {
        notificationListManager.fetchUnreadNotifications()
    }

    /**
     * Only the first ten entries of a successful list state are checked; any other state gives no
     * message types.
     */
    private fun hasMissedCall(): Boolean {
        val data = (uiState.value as? ViewResult.Success<MerlinDataListViewData>)
            ?.data
            ?.data
            ?.let { it as? TQNotificationListViewData }
            ?.items
            ?.take(10)
            ?.mapNotNull { (it as? TQNotificationListItemViewData)?.messageType }

        return (data?.contains(NotificationMessageType.MISSED_CALL)).isNonNullTrue()
    }

    /**
     * Renames q to p, and both sortby and sort to sb; other keys are kept. Example:
     * "x?q=cars&sortby=price&page=2" gives {p=cars, sb=price, page=2}. A parameter without a value
     * maps to an empty string. If parsing throws, the trace is printed and whatever was collected
     * is returned.
     */
    private fun parseQueryParams(url: String): HashMap<String, String> {
        val queryParams = hashMapOf<String, String>()
        try {
            val uri = Uri.parse(url)
            uri.queryParameterNames.forEach {
                uri.getQueryParameter(it)
                val value = uri.getQueryParameter(it) ?: ""

                when (it) {
                    "q" -> {
                        queryParams["p"] = value
                    }
                    "sortby", "sort" -> {
                        queryParams["sb"] = value
                    }
                    else -> {
                        queryParams[it] = value
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return queryParams
    }

    /**
     * The error is tracked before it is emitted, and it is always shown full screen.
     */
    private suspend fun emitError(exception: Exception) {
        val apiErrorState = toApiErrorViewData(AppContextProvider.appContext, exception)
        apiErrorState.isFullScreen = true
        baseTracker.trackTrackingData(
            TrackingViewData(
                error = TrackingErrorData.ApiError.from(apiErrorState)
            )
        )
        _uiState.emit(
            ViewResult.error(
                apiErrorState.title,
                apiErrorState,
                exception
            )
        )
    }

    /**
     * Builds a full-screen error with retry from a synthetic exception, for a successful response
     * that mapped to nothing.
     */
    private suspend fun emitNoDataError() {
        val error = Exception("No data")
        val apiErrorState = toApiErrorViewData(AppContextProvider.appContext, error)
        apiErrorState.isFullScreen = true
        apiErrorState.showRetry = true

        trackNoData()
        _uiState.emit(
            ViewResult.error(
                apiErrorState.title,
                apiErrorState,
                error
            )
        )
    }

    /**
     * Tracking metadata, the action list and read-state reconciliation all run before the emit, so
     * collectors only ever see adjusted isRead flags.
     */
    private suspend fun emitLoadedData(viewData: MerlinDataListViewData?) {
        if (viewData == null) {
            emitNoDataError()
            return
        }

        applyViewData(viewData)
        updateActionList(viewData.metaData)
        applyReadState(viewData)
        _uiState.emit(ViewResult.success(viewData))
    }

    private fun applyViewData(viewData: MerlinDataListViewData) {
        // set the selected tracking metadata
        selectedMetaData = viewData.trackingMetaData
        trackScreenMetaData(viewData.metaData)
    }

    /**
     * Sets the state directly, skipping read-state reconciliation and tracking metadata. Missing
     * inner data yields an error with only a message and no error view data.
     */
    fun publishViewData(viewData: MerlinDataListViewData) {
        if (viewData.data == null) {
            _uiState.value = ViewResult.error("No data", error = null)
            trackNoData()
            return
        }

        _uiState.value = ViewResult.success(viewData)
    }

    /**
     * Tracking runs on the IO dispatcher; a null action is ignored.
     */
    fun trackClickAction(selraNo: SelraNo?) {
        selraNo ?: return
        viewModelScope.launch(Dispatchers.IO) {
            baseTracker.trackClickUrls(null, selraNo.clickTrackingUrls)
            baseTracker.trackTrackingData(selraNo.trackingViewData)
        }
    }

    /**
     * Resets the action state so a handled action is not handled again.
     */
    fun doneSingleNotification() {
        viewModelScope.launch {
            _actionState.emit(ViewResult.loading())
        }
    }

    /**
     * Emits no list data itself. Passing false keeps the current list on screen, which is how
     * markAllNotificationsAsRead refreshes it.
     */
    fun fetchNotificationList(showLoader: Boolean = true) {
        viewModelScope.launch {
            _loading.emit(true)
            if (showLoader) {
                _uiState.emit(ViewResult.start())
            }
            notificationListManager.fetchNotifications()
        }
    }

    /**
     * Emits Start, then forwards each state the host reports through the callback. With no app
     * context or core component, nothing is emitted.
     */
    fun getActionByNotificationId(notificationId: String, source: String) {
        viewModelScope.launch {
            AppContextProvider.appContext?.getCoreComponent()?.let { host ->
                _actionState.emit(ViewResult.Start())
                host.openNotification(notificationId, source) { state ->
                    viewModelScope.launch {
                        _actionState.emit(state)
                    }
                }
            }
        }
    }

    /**
     * Returns null when the data is not a notification list; entries of other types are dropped.
     */
    fun getNotificationListItems(viewData: MerlinDataListViewData): List<TQNotificationListItemViewData>? {
        return (viewData.data as? TQNotificationListViewData)
            ?.items
            ?.mapNotNull { it as? TQNotificationListItemViewData }
    }

    /**
     * True only if one of the first ten items is a missed call and the banner has not been
     * dismissed.
     */
    fun shouldShowBanner() = hasMissedCall() && !Environment2.isBannerDismissed

    /**
     * Post-notifications is requested from Android 13 (API 33) and full-screen intent from Android
     * 14 (API 34). Older devices get an empty set.
     */
    fun getRequiredPermissions(): Set<FeaturePermission> {
        val permissions = mutableSetOf<FeaturePermission>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(
                FeaturePermission.Manifest.PostNotifications(
                    AppConfig.tenantConfig().getTenant(),
                    StringSource.Res(
                        StringIds.stringOne,
                        listOf(StringSource.NonRes(AppConfig.tenantConfig().getTenant()))
                    )
                )
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions.add(
                FeaturePermission.NonManifest.FullScreenIntent(
                    AppConfig.tenantConfig().getTenant()
                )
            )
        }
        return permissions
    }

    /**
     * Each call launches another collector, so repeated calls process every result again. A null
     * result puts the screen back into loading.
     */
    fun init() {
        viewModelScope.launch {
            notificationListManager.notifications().collect { result ->
                when (result) {
                    is Result.Success -> {
                        _loading.emit(false)
                        emitLoadedData(merlinNotificationsMapper.mapToViewData(result.data))
                    }
                    is Result.Error -> {
                        _loading.emit(false)
                        emitError(result.exception)
                    }
                    null -> {
                        _uiState.emit(ViewResult.Loading())
                    }
                }
            }
        }
    }

    /**
     * Creates an [SelraNo] instance for the key of the given action.
     *
     * @param action The action whose interaction key selects the [SelraNo] type.
     * @param viewData The notification list used to find the notification of an inbox action.
     *
     * @return The corresponding [SelraNo] implementation, or `null`
     * if the key is not mapped.
     *
     * Supported keys:
     * - `showItemDetails` → [ShowItemDetailsActionVD]
     * - `showListing`, `showListings` → [ShowListingActionVD]
     * - `openInbox` → [OpenInboxSelraNo]
     */

    fun createSelraNo(
        action: TQSelraNo,
        viewData: MerlinDataListViewData
    ): SelraNo? {
        // A missing key and any unlisted key both yield null.
        val key = action.key ?: return null
        return when (key) {
            "showItemDetails" -> {
                ShowItemDetailsActionVD(
                    actionType = key,
                    silo = action.data?.silo,
                    id = action.data?.id
                )
            }

            "showListing",
            "showListings" -> {
                // Both listing keys map to the "showListing" type with a fixed LastUpdated sort.
                ShowListingActionVD(
                    actionType = "showListing",
                    silo = action.data?.silo,
                    sort = "LastUpdated",
                    predicate = action.data?.predicate,
                    url = action.data?.url
                )
            }

            "openInbox" -> {
                // Finds the list item whose action id matches this action and passes that item's
                // id; if no item matches, the id is null.
                val notificationId = getNotificationListItems(viewData)
                    ?.firstOrNull { it.action?.id == action.id }
                OpenInboxSelraNo(
                    key = key,
                    notificationId = notificationId?.id,
                    threadId = action.data?.conversationId,
                    listingId = null,
                )
            }

            else -> null
        }
    }

    /**
     * On success, refreshes the list without the loader. On an unauthorized error, only clears the
     * session and leaves uiState as it is; any other error replaces the list with an error state.
     */
    fun markAllNotificationsAsRead() {
        viewModelScope.launch {
            when (val result = readNotificationUseCase.markAllNotificationsAsRead()) {
                is Result.Success -> {
                    val host = AppContextProvider.appContext?.getCoreComponent()
                    // A null host takes the else branch, so the banner is un-hidden rather than
                    // cleared.
                    if (host != null && !host.isLoggedIn()) Environment2.clearBanner() else Environment2.setBannerHidden(false)
                    ServiceLocator.get(DeepLinkEvents::class.java).notificationEvent().postValue(true)
                    clearNotifications()
                    fetchNotificationList(false)
                }
                is Result.Error -> {
                    if (result.exception.isUnauthorizedException()) {
                        AppContextProvider.appContext?.getCoreComponent()?.clearSession()
                    } else {
                        val apiErrorViewData = toApiErrorViewData(AppContextProvider.appContext, result.exception)
                        _uiState.emit(ViewResult.error(apiErrorViewData.title, apiErrorViewData))
                    }
                }
            }
        }
    }

    /**
     * The id is removed from local tracking first, so applyReadState treats the item by the
     * server's flag on the next load. The server call then marks every notification read, not only
     * this one.
     */
    fun dismissNotification(notificationId: String) {
        // remove the id from the persisted unread ids
        val unreadIds = AppSettings
            .getNotificationListUnreadIds()
            .toMutableSet()
        unreadIds.remove(notificationId)
        AppSettings.setNotificationListUnreadIds(unreadIds)
        markAllNotificationsAsRead()
    }

    /**
     * && binds tighter than ||, so each contains check needs a non-null predicate. Example:
     * "list?q=cars" is parsed as query parameters, "cars" gives {p=cars}, and null gives {p=""}.
     */
    fun parsePredicate(predicate: String?): HashMap<String, String> {
        return if (predicate != null && predicate.contains("?q=") ||
            predicate != null && predicate.contains("&q")) {
            parseQueryParams(predicate)
        } else {
            hashMapOf("p" to predicate.orEmpty())
        }
    }

    fun setShown(shown:Boolean) = Environment2.setShown(shown)

    fun sendPost(
        url: String,
        id: String,
        validations: List<TQValidationResult>,
        formPostBack: String?
    ) {
        // The form body is built on the calling thread before the IO coroutine starts.
        val requestBody = generateFormBody(id, validations, formPostBack)
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            // Loading is cleared after the emit in both branches. A successful post also asks the
            // manager for unread notifications once the new data is shown.
            when (val result = merlinFormUseCase.postForm(url, requestBody)) {
                is Result2.Error -> {
                    emitError(result.exception)
                    setLoading(false)
                }
                is Result2.Success -> {
                    val viewData = merlinNotificationsMapper.mapToViewData(result.data)
                    emitLoadedData(viewData)
                    setLoading(false)
                    clearNotifications()
                }
            }
        }
    }

    companion object
}
