/*
 * Renders a Compose home screen inside a fragment and routes what the user does there. The view
 * model's home state picks what is drawn: skeleton placeholders while starting, content with
 * pull-to-refresh on success, or an error view whose retry fetches again. Clicks from the
 * navigation bar, bottom sheet, guide overlay and pending action list all end in performAction,
 * which shows a prompt, submits a form or navigates. Deep links arrive from the fragment arguments
 * in onCreate and from the message bus in onViewCreated. When the view model's permission trigger
 * emits true, a permission request starts; its result returns to the view model's
 * permissionsHelper, and a grant or a denial marks the trigger as shown.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import au.com.sollatra.buyingmodule.navigationmanager.router
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import navbar.rememberScrollBehavior as rememberScrollBehaviour
import appmodule.R
import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.AppEnvironment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.showlisting.ShowListingActionVD
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.ui.merlin.MerlinPrompt
import au.com.sollatra.buyingmodule.ui.merlin.home.model.MerlinHomeViewData
import au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import app.navigation2.NavigationBarUI
import au.com.sollatra.core.ui.simpleguide.SimpleGuideUI
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.myaccountmodule.ui.inbox.MyInboxActions
import app.ui.bottomsheet.BottomSheetViewModel
import app.ui.bottomsheet.TQBottomSheetComponent
import colors.TokenColors
import com.adobe.marketing.mobile.MobileCore
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.getColorCompat
import com.sollatra.torq_android_shared.widget.form.FormSubmitter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHomeBinding
import dialogs.showSafely as showDialog
import mimeLix.ApiErrorView
import errorview.ErrorViewComponent
import app.events2.DeepLinkEvents
import app.events2.ActionEvents
import au.com.sollatra.bellobasemodule.extension.empty
import app.notifications.NavigationHost
import kotlinx.coroutines.launch
import messagebus.MessageBus
import adapters.navigateFromFragment as navigateTo
import au.com.sollatra.myaccountmodule.ui.myaccount.sharedPreferences as preferences
import preferences.stringPreferenceLiveData
import app.ui.skeleton.SkeletonScreenHome
import app.theme4.AppTheme
import app.result.ViewResult
import permissions.PermissionsHelper
import java.util.UUID

/**
 * Each of the three view models comes from viewModels(), so it is scoped to this fragment and
 * outlives view recreation but not the fragment.
 */
@AndroidEntryPoint
class MerlinHomeFragment : Hilt_MerlinHomeFragment() {

    companion object {}

    /**
     * Assigned only in onCreateView; onConfigurationChanged reads it, so a call before the view
     * exists would throw for an uninitialised lateinit.
     */
    private lateinit var binding: FragmentHomeBinding
    private val merlinHomeViewModel: MerlinHomeViewModel by viewModels()

    private val actionViewModel: BottomSheetViewModel by viewModels()
    private val sortMethodViewModel: SortMethodViewModel by viewModels()

    /**
     * These three hold the callbacks last handed in by MerlinScreenUtils; they stay null until the
     * first action runs and are overwritten by every action after that.
     */
    private var onShowModal: ((Boolean, String?) -> Unit)? = null
    private var onShowSnackbar: ((Int) -> Unit)? = null
    private var onHideKeyboard: (() -> Unit)? = null
    override fun tagName() = "HomeFragment"

    /**
     * Read from the arguments in onCreate; it enables the account tooltip in the view model and
     * decides whether the guide overlay is drawn.
     */
    private var unifiedInbox: Boolean = false

    /**
     * Read from the arguments in onCreate and passed on only to trackAppOpened.
     */
    private var deepLinkV2: Boolean = false

    fun isDeepLinkV2(): Boolean {
        return deepLinkV2
    }

    override fun onRetry() {
        // Passes true, the same argument the error view's server-error callback uses.
        merlinHomeViewModel.fetchHome(true)
    }

    override val viewModel get() = merlinHomeViewModel

    override fun showErrorView(message: String?) {
    }

    @Composable
    override fun MainScreen() {
        // The base screen is composed first, then the themed home screen and the back handler.
        super.MainScreen()
        AppTheme(isSystemInDarkTheme()) {
            MerlinHomeScreen()
            // Because the handler is always enabled, back on this screen finishes the activity and
            // removes its task instead of popping a back stack.
            BackHandler(true) {
                requireActivity().finishAndRemoveTask()
            }
        }
    }

    /**
     * Two inbox ids are handled here and never reach onClick: OPEN_ACCOUNT navigates to the
     * account fragment with unifiedInbox=true, and CLOSE_TOOLTIP_ACCOUNT dismisses the guide. Any
     * other id is looked up in actionsMap; if the map is null or lacks the id, nothing happens.
     */
    private fun handleActionClick(
        realClickId: String,
        data: MerlinHomeViewData,
        onClick: (TQSelraNo) -> Unit
    ) {
        if (realClickId == MyInboxActions.OPEN_ACCOUNT.id) {
            val bundle = Bundle()
            bundle.putBoolean("unifiedInbox", true)
            navigateTo(R.id.accountFragment, bundle)
            return
        }
        if (realClickId == MyInboxActions.CLOSE_TOOLTIP_ACCOUNT.id) {
            merlinHomeViewModel.dismissGuide()
            return
        }
        data.actionsMap?.get(realClickId)?.let(onClick)
    }

    // Keeps the view model in sync with the profile image stored in the shared preferences
    private fun observeProfileImage() {
        // The fragment itself is the lifecycle owner, so this observer survives view recreation
        // and is removed only when the fragment is destroyed.
        stringPreferenceLiveData(preferences(), "img_profile_sharedpreferences", String.empty())
            .observe(this) { path ->
                merlinHomeViewModel.updateProfileImage(path)
            }
    }

    private fun observeStateAndEvents() {
        // The coroutine is launched from onCreate in the fragment's lifecycleScope, so there is
        // one collector for each fragment instance.
        lifecycleScope.launch {
            // The permission trigger is collected only while the fragment is at least STARTED;
            // collection restarts each time it starts again. Only a true trigger asks.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                merlinHomeViewModel.permissionTriggerFlow.collect { trigger ->
                    if (trigger.getContentIfNotHandled() == true) requestPermissions()
                }
            }
        }
    }

    private fun onPermissionResult(result: ActivityResult) {
        // Wraps the result code and data intent in the app's own ActivityResult type so that the
        // view model's helper can finish the pending request.
        this.merlinHomeViewModel.permissionsHelper.finishRequest(app.activityresult.ActivityResult(result.resultCode, result.data))
    }

    /**
     * Registering in a property initializer makes the registration happen while the fragment is
     * being constructed, before it is STARTED, which registerForActivityResult requires.
     */
    private val permissionsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPermissionResult(result)
        }

    internal fun requestPermissions() {
        // Returns without asking when the fragment is not attached to an activity.
        if (!this.isAdded) return
        // Every required permission is passed as not granted, and the helper receives this
        // fragment's launcher, so the result returns through onPermissionResult.
        PermissionsHelper(this.merlinHomeViewModel.permissionsHelper).withPermissions(
            AppEnvironment.current().tenant,
            PermissionRequestContext(PermissionRequestSource.POST_ENQUIRY_TRIGGERS),
            this.permissionsLauncher,
            this.merlinHomeViewModel.getRequiredPermissions()
                .map { PermissionStatus(it, isGranted = false) }
                .toSet()
        ) {
            // A grant and a denial lead to the same refresh; a pending result does nothing.
            setOnOkCallback(::onPermissionGranted)
            setOnCancelCallback(::onPermissionDenied)
            setPendingCallback(::ignorePermissionResult)
        }
    }

    private fun onPermissionGranted() {
        requestRefresh()
    }

    private fun onPermissionDenied() {
        requestRefresh()
    }

    private fun ignorePermissionResult() {
        return
    }

    private fun requestRefresh() {
        // Both outcomes mark the trigger as shown in the view model.
        merlinHomeViewModel.setTriggerShown(true)
    }

    @Composable
    private fun HomeMerlinError(data: APIErrorViewData) {
        ErrorViewComponent(
            modifier = Modifier.testTag("homeMerlinError"),
            data = data,
            callbacks = object : ApiErrorView {
                override fun showServerError(apiErrorViewData: APIErrorViewData?) {
                    // The server-error callback refetches with true, as onRetry does.
                    merlinHomeViewModel.fetchHome(true)
                }
            }
        )
    }

    override fun layoutId() = R.layout.fragment_home

    override fun isFullScreen() = false

    private fun handleDeepLinkEvent(event: DeepLinkEvent) {
        // The flag is set before the link is handled, so the same event object is not handled
        // twice if it is delivered again to this or a later observer.
        if (!event.isOpened) {
            event.isOpened = true
            handleDeepLink(
                event.selraNo,
                event.from
            )
        }
    }

    private fun handleDeepLink(deepLinkSelraNo: SelraNo?, from: String? = null) {
        // Links that come from a push are skipped here, with neither a sort change nor navigation.
        if (from == "deep_link_push") return
        // The editorial sort is marked before navigation starts; any dialog the navigation
        // produces is shown on the parent fragment manager.
        deepLinkSelraNo?.let { it ->
            showSortGroup(it)
            navigateForAction(
                it,
                { dialog ->
                    dialog.showDialog(parentFragmentManager)
                },
                this,
                router = router
            )
        }
    }

    /**
     * Only a ShowListingActionVD with a non-null sort marks an editorial sort; every other action
     * leaves the sort view model untouched.
     */
    private fun showSortGroup(it: SelraNo) {
        (it as? ShowListingActionVD)?.let { showListingActionVD ->
            showListingActionVD.sort?.let { cpNodeId ->
                sortMethodViewModel.markEditorialSort(
                    ShowGroupItem(
                        value = cpNodeId
                    ),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A deep link in the arguments is handled before the flags are read and before any
        // observer is registered.
        arguments?.let {
            it.getSerializableFromBundle("DeeplinkActionVD", SelraNo::class.java)
                ?.let { deepLinkVD ->
                    handleDeepLink(deepLinkVD)
                }
        }

        // When there are no arguments, both flags stay false.
        unifiedInbox = arguments?.getBoolean("UnifiedInbox") ?: false
        deepLinkV2 = arguments?.getBoolean("deeplinkV2") ?: false
        this.merlinHomeViewModel.setAccountTooltipEnabled(unifiedInbox)

        observeStateAndEvents()
        observeProfileImage()
    }

    private fun refreshRequired(){
        // Nothing happens when refreshable() returns null.
        refreshable()?.refresh()
    }

    @Composable
    private fun MerlinHomeScreen() {
        val homeState by merlinHomeViewModel.homeStateFlow.collectAsState()
        with(merlinHomeViewModel) {
            // The state is seeded from the current value of updateIdFlow and kept by
            // rememberSaveable.
            val updateIdState = rememberSaveable {
                mutableStateOf(merlinHomeViewModel.updateIdFlow.value?.let { it.toFalsePair() })
            }
            val updateNavBarIdState = rememberSaveable { mutableStateOf<String?>(null) }
            val permissionTrigger by permissionTriggerFlow.collectAsState()
            // Keyed on the trigger value, so the effect runs again each time the flow emits a new
            // trigger.
            LaunchedEffect(permissionTrigger) {
                if (permissionTrigger.getContentIfNotHandled() == true) {
                    requestPermissions()
                }
            }
            // Runs again whenever the id pair changes.
            LaunchedEffect(updateIdState.value) {
                clearUpdateIdIfSet(merlinHomeViewModel, updateIdState)
            }
            // Runs again whenever the bus delivers a new conversation id.
            LaunchedEffect(updateNavBarIdState.value) {
                fetchNavBarIfSet(merlinHomeViewModel, updateNavBarIdState)
            }
            // Runs once while this composable stays composed; both observers are tied to
            // viewLifecycleOwner and are removed when the view is destroyed. For example, after
            // ("a", …), the id "a" gives ("a", false) and the id "b" gives ("b", true).
            LaunchedEffect(Unit) {
                // The flag in the pair tells whether the id differs from the previous one
                ActionEvents.getTrackingId().observe(viewLifecycleOwner) { id ->
                    updateIdState.value = Pair(id, id != updateIdState.value?.first)
                    setUpdateId(id)
                }
                MessageBus.get(DeepLinkEvents::class.java).conversationUpdateEvent().observe(viewLifecycleOwner) { id ->
                    updateNavBarIdState.value = id
                }
            }
        }
        Box(
            Modifier
                .fillMaxSize()
                .background(TokenColors.fromToken(ColorDictionary.BACKGROUND_CANVAS.token))
        ) {
            HomeContent(homeState)
        }
        // Makes sure adManagerViews holds a map for this view model instance and keeps any map
        // already present.
        LaunchedEffect(merlinHomeViewModel) {
            if (merlinHomeViewModel.adManagerViews.value == null) {
                merlinHomeViewModel.adManagerViews.value = HashMap()
            }
        }
    }

    @Composable
    private fun HomeContent(merlinHomeViewData: ViewResult<MerlinHomeViewData>){
        // The loader driven by showFlow is drawn over whichever branch the when below picks, while
        // loadingStateFlow supplies the refresh flag.
        val isLoading by merlinHomeViewModel.showFlow.collectAsState()
        val isRefreshing by merlinHomeViewModel.loadingStateFlow.collectAsState()

        if (isLoading) {
            LoadingViewComponent(
                config = LoaderBackgroundConfig.FIXED_SIZE
            )
        }
        when (merlinHomeViewData) {
            is ViewResult.Start -> Column(Modifier.testTag("homeMerlinLoader")) {
                // Three skeleton placeholders stand in for the content while the state is Start.
                repeat(3) {
                    SkeletonScreenHome()
                }
            }
            is ViewResult.Success -> {
                HomeMerlinContent(merlinHomeViewData.data)
                // Keyed on Unit, so tracking and refresh run each time the Success branch enters
                // composition, not for each new data value; isRefreshing is read as it stands at
                // launch.
                LaunchedEffect(Unit) {
                    this@MerlinHomeFragment.merlinHomeViewModel.trackAppOpened(
                        isRefreshing,
                        isDeepLinkV2()
                    )
                    refreshRequired()
                }
            }
            is ViewResult.Error -> merlinHomeViewData.errorViewData?.let { HomeMerlinError(data = it) }
            else -> Unit
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun HomeMerlinContent(homeViewData: MerlinHomeViewData) {
        // Controls whether the bottom sheet is shown and survives recreation through
        // rememberSaveable.
        var showState by rememberSaveable { mutableStateOf(false) }
        val pendingActions by merlinHomeViewModel.actionListFlow.collectAsState()
        MerlinScreenUtils(
            requireContext(),
            showState,
            { showState = it },
            homeViewData
        ) { onHideKeyboard, onShowSnackbar, _, onShowModal, onUpdateShowState ->
            val onAction: (TQSelraNo) -> Unit = { action ->
                this@MerlinHomeFragment.onShowModal = onShowModal
                this@MerlinHomeFragment.onShowSnackbar = onShowSnackbar
                this@MerlinHomeFragment.onHideKeyboard = onHideKeyboard
                performAction(action, homeViewData, onShowModal, onShowSnackbar, onHideKeyboard)
            }
            // Pending actions are replayed once each time the list becomes non-null while this is
            // composed; a different non-null list does not replay while the effect stays in place.
            pendingActions?.let { actions ->
                LaunchedEffect(Unit) {
                    actions.forEach(onAction)
                }
            }
            val navigationBar by merlinHomeViewModel.navBarFlow.collectAsState()
            // A scroll behaviour exists only when the navigation bar defines one. With it, content
            // scrolling is linked to the top bar; without it, status bar padding keeps the content
            // below the status bar.
            val topAppBarScrollBehavior = homeViewData.nativeNavigationBar?.scrollBehaviour?.let {
                rememberScrollBehaviour(it, rememberTopAppBarState())
            }
            Scaffold(
                modifier = Modifier.fillMaxSize().then(
                    if (topAppBarScrollBehavior != null) {
                        Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection)
                    } else {
                        Modifier.statusBarsPadding()
                    }
                ),
                topBar = {
                    NavigationBarUI(navigationBar, topAppBarScrollBehavior) { clickId ->
                        handleActionClick(clickId, homeViewData, onAction)
                    }
                },
                backgroundColor = ColorDictionary.BACKGROUND_CANVAS.toColor()
            ) { paddingValues ->
                HomeMerlinContent(Modifier.padding(paddingValues), homeViewData)
            }
            // The sheet uses the fragment-scoped BottomSheetViewModel, and its navigation bar
            // actions go through the same onAction as the top bar.
            TQBottomSheetComponent(
                getPartialsViewModel(),
                showState,
                onUpdateShowState = onUpdateShowState,
                onNavigationBarAction = onAction,
                loaderColor = ColorDictionary.BRAND_DEFAULT.toColor()
            )
            // The guide overlay is drawn only in unified inbox mode, and its clicks go through
            // handleActionClick, so the two inbox ids are handled locally.
            if (unifiedInbox) {
                val simpleGuide by merlinHomeViewModel.guideFlow.collectAsState()
                simpleGuide?.let { guide ->
                    SimpleGuideUI(guide) { clickId ->
                        handleActionClick(clickId, homeViewData) { actionVD ->
                            onAction(actionVD)
                        }
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun HomeMerlinContent(modifier: Modifier = Modifier, data: MerlinHomeViewData) {
        // HomeContent returns a composable block that is invoked inside the refresh box's scope.
        val components = HomeContent(data, this, data.dataList)
        val isRefreshing by merlinHomeViewModel.loadingStateFlow.collectAsState()
        val pullToRefreshState = rememberPullToRefreshState()
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { merlinHomeViewModel.fetchHome(false, true) },
            state = pullToRefreshState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = isRefreshing,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        ) {
            components(this)
        }
    }

    private fun performPromptAction(action: TQSelraNo?, data: MerlinHomeViewData) {
        // An option that maps to null does nothing.
        if (action != null) {
            performAction(action, data)
        }
    }

    /**
     * The action is sorted into one of three branches. A SCREEN_ACTION with the SHOW_PROMPT key
     * shows a prompt whose chosen option is mapped and run again through performAction without
     * callbacks. A FORM_SUBMIT is validated and posted. Anything else navigates. For example, a
     * form submitted from a prompt option arrives with onHideKeyboard null, so the keyboard is not
     * hidden.
     */
    internal fun performAction(
        action: TQSelraNo,
        data: MerlinHomeViewData,
        onShowModal: ((Boolean, String?) -> Unit)? = null,
        onShowSnackbar: ((Int) -> Unit)? = null,
        onHideKeyboard: (() -> Unit)? = null
    ) {
        handleActions(action, onShowModal, onShowSnackbar, onHideKeyboard, this) { actionVD ->
            if (action.type == KeyActionType.SCREEN_ACTION.id &&
                action.key == KeyActionType.SHOW_PROMPT.id
            ) {
                // A missing title or message becomes an empty string.
                merlinHomeViewModel.showPrompt(
                    MerlinPrompt(
                        action.data?.title?.toString().orEmpty(),
                        action.data?.message?.toString().orEmpty(),
                        action.data?.options,
                        { option ->
                            performPromptAction(merlinHomeViewModel.actionMapper.map(option), data)
                        }
                    )
                )
            } else if (action.type == KeyActionType.FORM_SUBMIT.id) {
                // The keyboard is hidden before the form is submitted, and only when a callback
                // was supplied.
                onHideKeyboard?.invoke()
                // With no session an empty base URL is sent; a missing action id is sent as an empty
                // string. getSessionToken() answers the Merlin home's address, the base of this screen's
                // calls.
                FormSubmitter.submitForm(
                    ProfileAccessor.getSessionApi(requireContext())?.getSessionToken() ?: "",
                    action,
                    data.formManagers
                ) { isValid, resultList, message, url ->
                    if (isValid) {
                        // A valid form is posted to the URL returned by the submitter, with the
                        // action's data id or an empty string.
                        merlinHomeViewModel.sendPost(url, action.data?.id ?: "", resultList, message)
                    } else {
                        // A new id forces the home data to be emitted again
                        merlinHomeViewModel.publishHomeData(data.copy(id = UUID.randomUUID().toString()))
                    }
                }
            } else {
                // The current nav host id is passed only when the activity implements
                // NavigationHost; otherwise it is null.
                navigateForAction(
                    actionVD,
                    { dialog ->
                        dialog.showDialog(parentFragmentManager)
                    },
                    this,
                    currentDestinationId = (activity as? NavigationHost)?.getNavHostId()
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        with(binding) {
            // The background colour is read again from resources because the configuration, such
            // as night mode, may have changed; then the Compose view is attached again.
            container.setBackgroundColor(
                container.context.getColorCompat(
                    R.color.background_canvas
                )
            )
            attachComposeView(composeView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the binding is kept for onConfigurationChanged.
        binding = FragmentHomeBinding.inflate(inflater)
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        attachComposeView(binding.composeView)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Adobe lifecycle tracking is paused and restarted in step with this fragment's pause and
        // resume; null means no extra context data.
        MobileCore.lifecyclePause()
    }

    override fun onResume() {
        super.onResume()
        // Starts the Adobe lifecycle session again each time the fragment resumes.
        MobileCore.lifecycleStart(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val deepLinkEvents = MessageBus.get(DeepLinkEvents::class.java)

        // Bus deep links are observed against the view lifecycle, so the observer is removed with
        // the view and added again when a new view is created.
        deepLinkEvents.deepLinkEvent().observe(viewLifecycleOwner) { event ->
            handleDeepLinkEvent(event)
        }

        // Runs on every view creation; a true trigger emitted as a result is acted on by the
        // collectors of permissionTriggerFlow.
        this.merlinHomeViewModel.checkPermissionTriggers()
    }

    /**
     * Gives the base class and the bottom sheet the same fragment-scoped view model.
     */
    override fun getPartialsViewModel(): BottomSheetViewModel {
        return actionViewModel
    }
}
