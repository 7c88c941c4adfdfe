/*
 * Hosts a Compose notification list inside a view-based fragment and routes what the user taps to
 * navigation, dialogs, form posts or inbox screens. The list view model supplies the UI state, the
 * pending action and the loading flag. The Compose tree reads them and passes each tapped action
 * to handleActionClick. From there, form submits go to FormSubmitter and handleFormResult, and
 * other actions go either to handleLegacyAction or to navigateForAction. Launch arguments read in
 * onCreate can queue a push or argument action, held until the fragment is started. Event-bus
 * events, navigation events, pull-to-refresh and error retries all call fetchNotificationList.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.BaseModuleConfig
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.finishWithTransitionOutAnimation
import au.com.sollatra.basemodule.util.getSerializableObject
import au.com.sollatra.basemodule.util.isDarkThemeOn
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.openinbox.OpenInboxSelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.action.showlisting.ShowListingActionVD
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.notificationsmodule.R
import au.com.sollatra.notificationsmodule.getCoreComponent
import buying.buyingConfig
import au.com.sollatra.notificationsmodule.notification.ui.list.model.NotificationItemSectionViewData
import app.ui.bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.AdsHelper
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.form.FormSubmitter
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.sollatra.torq_android_shared.widget.notificationEmpty.TQNotificationPageEmptyViewData
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import databinding.FragmentComposeNotificationListBinding
import deeplink.DeepLinkFragmentProvider
import dialogs.safeShow
import errorview.errorViewComponent
import mimeLix.ApiErrorView
import messagebus.EventBus
import app.events2.ActionEvents
import app.events2.DeepLinkEvents
import navigation.navigateToFragment
import java.util.UUID
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.inbox.InboxTarget as ActivityTarget
import notifications.list.components.NotificationsTopAppBar
import notifications.list.components.SwipeToRefreshContainer
import permissions.PermissionsHelper
import theme.themeColor
import tqcomponents.TQComponent
import app.result.ViewResult as UiState
/**
 * Extends the generated Hilt base class, so permissionsHelper is injected before it is used in
 * requestPermissions or onActivityResult.
 */
class NotificationListComposeFragment : Hilt_NotificationListComposeFragment() {

    companion object {
        /**
         * The bundle becomes the fragment arguments, which onCreate reads under the keys
         * "unifiedInbox", "push_notification_data" and "selraNo".
         */
        fun newInstance(args: Bundle? = null): NotificationListComposeFragment =
            NotificationListComposeFragment().apply {
                arguments = args
            }
    }

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    /**
     * Both view models are scoped to this fragment, so each fragment instance gets its own
     * instances.
     */
    private val notificationViewModel: NotificationListViewModel by viewModels()
    private val bottomSheetViewModel: BottomSheetViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentComposeNotificationListBinding

    /**
     * Holds the deserialized push payload; its viewAction, if any, is handled once the lifecycle
     * reaches STARTED.
     */
    private var pushNotificationSelraNo: NotificationItemSectionViewData? = null
    /**
     * The argument default is true but this field default is false. With no arguments bundle the
     * top bar is shown; with a bundle that lacks the key it is hidden.
     */
    private var isUnifiedInbox = false

    /**
     * Registered during field initialisation, before the fragment is created, as the Activity
     * Result API requires; every result is handed to permissionsHelper.finishRequest.
     */
    private val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResult(result)
    }

    /**
     * Returns the same instance that getViewModel returns, so the base class and this fragment
     * share one view model.
     */
    override val viewModel: NotificationListViewModel get() = notificationViewModel

    /**
     * The JVM name avoids a signature clash with the generated getter of the viewModel property,
     * which would also be getViewModel.
     */
    @JvmName("getListViewModel")
    private fun getViewModel() = notificationViewModel

    override fun getPartialsViewModel(): BottomSheetViewModel? {
        return bottomSheetViewModel
    }

    // ---- Action handling ----

    private fun handleActionClick(
        action: TQSelraNo,
        data: MerlinDataListViewData,
        onShowModal: (Boolean, String?) -> Unit,
        onShowSnackbar: (Int) -> Unit,
        onHideKeyboard: (() -> Unit)?
    ) {
        // handleActions receives the callbacks and this fragment, and runs the block with the
        // converted action. Inside it the legacy form of the action is built first, and only then
        // is the route chosen.
        handleActions(action, onShowModal, onShowSnackbar, onHideKeyboard, this) { actionVD ->
            val legacyActionData = getViewModel().createSelraNo(action, data)
            // Form submits take priority: they never reach legacy handling, even if createSelraNo
            // returned data for them.
            if (action.type == KeyActionType.FORM_SUBMIT.id) {
                onHideKeyboard?.invoke()
                // With no config or no URL the submit URL is an empty string rather than null.
                val appConfiguration = buyingConfig(requireContext())?.formSubmitUrl.orEmpty()
                FormSubmitter.submitForm(appConfiguration, action, data.formManagers) { isValidSubmission, actionResult, customerGUID, url ->
                    handleFormResult(action, data, isValidSubmission, actionResult, customerGUID, url)
                }
                // Stops here so that neither handleLegacyAction nor navigateForAction also runs
                // for the submit.
                return@handleActions
            }
            if (legacyActionData != null) {
                if (legacyActionData is OpenInboxSelraNo) {
                    // An inbox action with a notification id first dismisses that notification,
                    // then navigates like any other legacy action.
                    legacyActionData.notificationId?.let { getViewModel().dismissNotification(it) }
                }
                handleLegacyAction(legacyActionData)
            } else {
                // Actions with no legacy form fall through to the shared navigation helper, which
                // opens any dialog through showModal.
                actionVD.navigateForAction(::showModal, this)
            }
        }
    }

    /**
     * A valid form is posted with the form id as request type, or an empty string when there is
     * none. An invalid form republishes the current data, copied with a fresh random UUID as its
     * first constructor argument, so the published value never equals the previous one.
     */
    private fun handleFormResult(action: TQSelraNo, data: MerlinDataListViewData, isValidSubmission: Boolean, actionResult: List<TQValidationResult>, customerGUID: String?, url: String) {
        if (isValidSubmission) {
            val requestType = action.data?.formId.orEmpty()
            getViewModel().sendPost(url, requestType, actionResult, customerGUID)
        } else {
            val revision = UUID.randomUUID().toString()
            getViewModel().publishViewData(data.copy(revision))
        }
    }

    /**
     * Dialogs are shown on the parent fragment manager.
     */
    private fun showModal(dialogFragment: DialogFragment) =
        dialogFragment.safeShow(parentFragmentManager)

    /**
     * The click is tracked before dispatch, even for a null action. Dispatch then picks a branch
     * by the actionType string, and every branch ends with doneSingleNotification. A null action
     * or an unknown type with no URL shows nothing but is still marked done.
     */
    private fun handleLegacyAction(legacyActionData: SelraNo?) {
        getViewModel().trackClickAction(legacyActionData)
        val actionType = legacyActionData?.actionType
        when (actionType) {
            "openInbox" -> {
                navigateToInbox(legacyActionData)
                getViewModel().doneSingleNotification()
            }
            "addCar", "showMemberBenefits", "showBarcode", "showVehicles" -> {
                // The account deep-link fragment is used only if it is a BaseFragment. Otherwise
                // nothing is opened, but the notification is still marked done.
                val fragment = DeepLinkFragmentProvider.getFragment("app://myaccount/BravoTraFragment")
                when (fragment) {
                    is BaseFragment -> {
                        // The whole legacy action is passed under the "selraNo" argument key.
                        fragment.arguments = Bundle().apply { putSerializable("selraNo", legacyActionData) }
                        containerNavigator()?.navigateTo(fragment)
                    }
                }
                getViewModel().doneSingleNotification()
            }
            "signIn" -> {
                showActionDialog(legacyActionData)
                getViewModel().doneSingleNotification()
            }
            "showItemDetails", "showListing", "webLink" -> {
                // For showListing, the predicate is parsed into a map and replaced by its "p"
                // entry, or by null when the map has no such key. If the cast fails, the action is
                // left unchanged.
                if (actionType == "showListing") {
                    val listingVd = legacyActionData as? ShowListingActionVD
                    val params = getViewModel().parsePredicate(listingVd?.predicate)
                    listingVd?.predicate = params["p"]
                }
                showActionDialog(legacyActionData)
                getViewModel().doneSingleNotification()
            }
            else -> {
                // Unknown types that carry a URL are shown as a webLink action, keeping their
                // tracking data.
                if (legacyActionData?.url != null) {
                    showActionDialog(
                        WebLinkActionVD(
                            "webLink",
                            url = legacyActionData.url,
                            trackingViewData = legacyActionData.trackingViewData,
                            clickTrackingUrls = legacyActionData.clickTrackingUrls
                        )
                    )
                }
                getViewModel().doneSingleNotification()
            }
        }
    }

    /**
     * The second parameter supplies only the activity class to launch. The new activity is started
     * in a new task, and the current host activity is finished with its exit animation when it is
     * an AppCompatActivity. Nothing happens once the fragment is detached.
     */
    private fun openInboxActivity(selraNo: SelraNo?, it: ComponentActivity) {
        // The action is passed as JSON only when it is an OpenInboxSelraNo. Otherwise the
        // extra is null.
        val selraNoJson = (selraNo as? OpenInboxSelraNo)?.let { GsonInstrumentation.toJson(Gson(), it) }
        activity?.let { context ->
            val intent = Intent(context, it::class.java).apply {
                putExtra("push_notification_action_data", selraNoJson)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            (context as? AppCompatActivity)?.finishWithTransitionOutAnimation()
        }
    }

    private fun showActionDialog(selraNo: SelraNo?) {
        context?.let { ctx ->
            ctx.getCoreComponent()?.showActionDialog(
                selraNo,
                ::showModal,
                this,
                context,
                view?.findNavController()?.currentDestination?.id
            )
        }
    }

    private fun navigateToInbox(selraNo: SelraNo?) {
        // Returns silently when the view is gone or the nav controller has no current destination.
        val view = view ?: return
        val navController = Navigation.findNavController(view)
        val currentDestinationId = navController.currentDestination?.id ?: return

        // Non-inbox actions, or inbox actions without a conversation id, ask for the container
        // with an empty conversation id.
        val result: ActivityTarget? = context?.getCoreComponent()?.getConversationContainer(
            currentDestinationId,
            (selraNo as? OpenInboxSelraNo)?.conversationId ?: "",
            object : BottomNavigationListener {
                // Forwards bottom navigation visibility to the host activity, but only when that
                // activity implements the listener.
                override fun hideOrShowBottomNavigation(isHidden: Boolean) {
                    (activity as? BottomNavigationListener)?.hideOrShowBottomNavigation(isHidden)
                }
            }
        )

        // A fragment target navigates inside the current graph and an activity target launches
        // that activity; a null result does nothing.
        if (result is ActivityTarget.InboxFragment) {
            navigateToFragment(result.value, result.value.arguments, currentDestinationId)
        } else if (result is ActivityTarget.InboxActivity) {
            openInboxActivity(selraNo, result.value)
        }
    }

    // ---- Permissions ----

    private fun requestPermissions() {
        // Guards against callbacks arriving after the fragment has been removed, since the
        // launcher and context need an attached fragment.
        if (!isAdded) return
        val tenant = BaseModuleConfig.getInstance().tenant
        val requestContext = PermissionRequestContext(PermissionRequestSource.MISSED_CALL_NOTIFICATION)
        // The required permissions are wrapped as statuses and collected into a set, which drops
        // duplicates.
        val statuses = getViewModel().getRequiredPermissions()
            .map { PermissionStatus(it) }
            .toSet()
        permissionsHelper.withPermissions(
            tenant,
            requestContext,
            startActivityLauncher,
            statuses
        ) {
            // OK and cancel both record the banner as shown, so it is not requested again
            // whichever choice the user makes.
            setOnOkCallback { markShownAndRefresh() }
            setOnCancelCallback { markShownAndRefresh() }
            setPendingCallback { /* no-op */ }
        }
    }

    /**
     * Only sets the shown flag in the view model.
     */
    private fun markShownAndRefresh() {
        getViewModel().setShown(true)
    }

    private fun onActivityResult(activityResult: ActivityResult) {
        permissionsHelper.finishRequest(activityResult)
    }

    /**
     * Entry point for a push action on an existing fragment: refetches with the same false
     * argument used by pull-to-refresh, then dispatches the action at once.
     */
    fun handlePushAction(pushNotificationSelraNo: SelraNo?) {
        getViewModel().fetchNotificationList(false)
        handleLegacyAction(pushNotificationSelraNo)
    }

    override fun layoutId() = R.layout.fragment_compose_notification_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment itself as owner, so the subscription survives view recreation
        // and lasts until the fragment is destroyed.
        EventBus.get(DeepLinkEvents::class.java).notificationEvent().observe(this) { shouldRefetch ->
            handleDeepLink(shouldRefetch)
        }

        arguments?.let { bundle ->
            isUnifiedInbox = bundle.getBoolean("unifiedInbox", true)

            // withStarted defers the action until the lifecycle is at least STARTED, so navigation
            // and dialogs do not run before the fragment is visible.
            when {
                // Push data wins over a plain selraNo argument. If it carries no action,
                // the action is looked up by notification id with the source "push".
                bundle.containsKey("push_notification_data") -> {
                    pushNotificationSelraNo =
                        bundle.getSerializableObject("push_notification_data", NotificationItemSectionViewData::class.java)
                    if (pushNotificationSelraNo?.viewAction != null) {
                        lifecycleScope.launch { withStarted { handleLegacyAction(pushNotificationSelraNo?.viewAction) } }
                    } else {
                        val id = pushNotificationSelraNo?.id
                        if (id.isNotNullOrEmpty()) {
                            // The non-null assertion relies on the isNotNullOrEmpty check above;
                            // an empty or missing id requests nothing.
                            getViewModel().getActionByNotificationId(id!!, "push")
                        }
                    }
                }

                bundle.containsKey("selraNo") -> {
                    lifecycleScope.launch { withStarted { handleLegacyAction(bundle.getSerializableObject("selraNo", SelraNo::class.java)) } }
                }
            }
        }

        // Runs after argument handling, whichever branch was taken.
        getViewModel().init()
    }

    private fun handleDeepLink(shouldRefetch: Boolean) {
        if (shouldRefetch) {
            getViewModel().fetchNotificationList(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentComposeNotificationListBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Constructed but not applied; the view keeps its default composition strategy.
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            setContent {
                // The whole screen is drawn by Compose; the layout binding only provides the host
                // view.
                NotificationListScreen()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetches with the default argument each time a view is created, including after returning
        // from the back stack.
        getViewModel().fetchNotificationList()

        // Tied to the view lifecycle, so navigation events stop refetching once the view is
        // destroyed.
        ActionEvents.getNavigation().observe(this.viewLifecycleOwner) {
            getViewModel().fetchNotificationList()
        }
    }

    override fun onMitigationCompleted() {
        getViewModel().fetchNotificationList()
    }

    override fun isFullScreen(): Boolean = false
    /**
     * Errors are drawn by the Compose error state, so this override draws nothing.
     */
    override fun showErrorView(message: String?) {}

    // ---- Compose UI ----

    @Composable
    private fun NotificationListScaffoldContent() {
        // Collection pauses while the lifecycle is below STARTED; any state other than loading,
        // error or success renders nothing.
        val uiState by getViewModel().uiState.collectAsStateWithLifecycle()
        when (val state = uiState) {
            is UiState.Loading -> {
                LoadingViewComponent()
            }
            is UiState.Error -> {
                // The retry button reports a network error or any other error; both refetch.
                errorViewComponent(
                    apiErrorViewData = state.errorViewData,
                    listener = object : ApiErrorView {
                        override fun showNetworkError(apiErrorViewData: APIErrorViewData?) {
                            getViewModel().fetchNotificationList()
                        }

                        override fun showServerError(apiErrorViewData: APIErrorViewData?) {
                            getViewModel().fetchNotificationList()
                        }
                    }
                )
            }
            is UiState.Success -> {
                SuccessContent(state.data)

                // Marks all notifications as read once if an unread item other than an inbox item is listed
                LaunchedEffect(Unit) {
                    // A null item list counts as empty. Only isRead == false counts as unread, so
                    // a null isRead never triggers marking. For example, an unread openInbox item
                    // alone marks nothing, while an unread webLink item marks all as read. Because
                    // the effect is keyed on Unit, new Success data does not rerun it until the
                    // branch re-enters composition.
                    val items = getViewModel().getNotificationListItems(state.data) ?: emptyList()
                    if (items.any { it.isRead == false && it.action?.key != "openInbox" }) {
                        getViewModel().markAllNotificationsAsRead()
                    }
                }

                // Requests permissions once when the view model asks for the banner
                LaunchedEffect(Unit) {
                    // Also keyed on Unit, so it runs again only when the Success branch leaves and
                    // re-enters composition, for example after a Loading state.
                    if (getViewModel().shouldShowBanner()) {
                        requestPermissions()
                    }
                }
            }
            else -> {}
        }
    }

    @Composable
    private fun NotificationListScreen() {
        // Handle a pending action emitted by the view model
        val actionState by getViewModel().actionState.collectAsState()
        val pendingAction = actionState
        if (pendingAction is UiState.Success) {
            handleLegacyAction(pendingAction.data)
        }

        Scaffold(
            topBar = {
                if (!isUnifiedInbox) {
                    NotificationsTopAppBar {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { paddingValues ->
            val bg = if (requireContext().isDarkThemeOn()) ColorUtils.tqSurface.themeColor()
            else ColorDictionary.BACKGROUND_CANVAS.toColor()

            Box(
                modifier = Modifier
                    .background(bg)
                    .padding(paddingValues)
            ) {
                NotificationListScaffoldContent()
            }
        }
    }

    @Composable
    private fun SuccessContent(viewData: MerlinDataListViewData) {
        // The modal flag lives here and is handed to MerlinScreenUtils with its setter. Its
        // content lambda receives the hide-keyboard, snackbar and show-modal callbacks that
        // handleActionClick forwards.
        var isModalShown by remember { mutableStateOf(false) }

        MerlinScreenUtils(requireContext(), isModalShown, { isModalShown = it }, viewData) { onHideKeyboard, onShowSnackBar, _, onShowModal, _ ->
            val listState = rememberLazyListState()
            // Recomputed only when viewData changes; a null list becomes empty.
            val components = remember(viewData) { viewData.dataList ?: emptyList() }
            // One empty-page component is centered, for example a list holding only
            // TQNotificationPageEmptyViewData; two or more items, or any other single item, align
            // to the top.
            val verticalArrangement =
                if (components.size == 1 && components[0] is TQNotificationPageEmptyViewData) Arrangement.Center
                else Arrangement.Top
            // The view model loading flag drives the pull-to-refresh indicator.
            val isRefreshing by getViewModel().loading.collectAsStateWithLifecycle()

            SwipeToRefreshContainer(
                refreshing = isRefreshing,
                onRefresh = { getViewModel().fetchNotificationList(false) }
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    userScrollEnabled = true
                ) {
                    // The key joins id and index, so duplicate or null ids stay unique: two items
                    // with id "a" at indices 0 and 3 get "a/0" and "a/3". An item whose index
                    // changes also gets a new key.
                    items(
                        count = components.size,
                        key = { index -> "${components[index].id}/$index" }
                    ) { index ->
                        TQComponent(
                            model = components[index],
                            modifier = Modifier,
                            onLoadAd = { adsID, adsView -> AdsHelper.loadAd(adsID, adsView) },
                            onAction = { action ->
                                handleActionClick(action, viewData, onShowModal, onShowSnackBar, onHideKeyboard)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Tag under which the base class identifies this fragment.
     */
    override fun tagName() = "NotificationListFragment"
}
