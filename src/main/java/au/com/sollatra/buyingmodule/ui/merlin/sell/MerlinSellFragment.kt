/*
 * Shows a selling landing screen in Compose, driven by the view model's landingState: a shell
 * scaffold while loading, an error view on failure, and otherwise a scaffold with navigation bars,
 * a pull-to-refresh list of rendered components, a snackbar host and a bottom sheet. Every user or
 * queued action goes through performActionWithCallbacks into handleActions, whose navigation step
 * comes back to handleActionClick. That step either opens a prompt dialog through the view model
 * or navigates. The landing is fetched on first composition and fetched again after error
 * dismissal, mitigation and each new-session event.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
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
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.buyingmodule.navigationmanager.navigateForActionWithDefaults
import au.com.sollatra.buyingmodule.ui.merlin.ScreenActionAlertDialogData
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AdsHelper
import com.sollatra.torq_android_shared.utils.composeAttrColor
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toBackgroundColor
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarWidget
import com.newrelic.agent.android.instrumentation.Instrumented
import app.widget.render.TQComponentManager
import dagger.hilt.android.AndroidEntryPoint
import app.divider.widget.DividerWidget as SectionDivider
import app.events2.ActionEvents
import app.ui.bottomsheet.TQBottomSheetComponent
import app.ui.bottomsheet.BottomSheetViewModel
import app.navigation2.NavigationBarUI as NativeNavigationBar
import navbar.rememberScrollBehavior
import app.result.ViewResult
import app.resources2.ColorResources

/**
 * Hilt-injected fragment whose bottom sheet controller is the fragment-scoped actionViewModel, so
 * the sheet shown in SellScreen and the base class share one BottomSheetViewModel.
 */
@AndroidEntryPoint
@Instrumented
class MerlinSellFragment : Hilt_MerlinSellFragment() {
    companion object {}

    /**
     * Fragment-scoped view model. It supplies the landing, loader, refresh and queued-action
     * flows, and also the modal state and action mapper used by handleActionClick.
     */
    override val viewModel: MerlinSellViewModel by viewModels()
    private val actionViewModel: BottomSheetViewModel by viewModels()


    // Callbacks for UI updates
    private var onShowModal: ((Boolean, String?) -> Unit)? = null
    private var onShowSnackbar: ((Int) -> Unit)? = null
    private var onHideKeyboard: (() -> Unit)? = null

    /**
     * The base screen is composed first, then this fragment's content is layered in a Box on the
     * canvas background.
     */
    @Composable
    override fun MainScreen() {
        super.MainScreen()
        val data by viewModel.landingState.collectAsState()
        // Keyed on Unit, so the fetch starts once when this screen enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) { viewModel.fetchLandingIfNeeded() }
        Box(modifier = Modifier.background(ColorDictionary.BACKGROUND_CANVAS.toBackgroundColor(ColorBackgrounds.CANVAS))) {
            val loading by viewModel.showFlow.collectAsState()
            // Driven by showFlow, so it shows or hides regardless of which landing state
            // is drawn.
            if (loading) LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
            // The Loading branch draws only the shared navigation bar and padding shell. Error
            // draws MerlinError on the canvas background. Success draws the full screen. Any other
            // ViewResult draws nothing.
            when (val r = data) {
                is ViewResult.Loading -> Scaffold(
                    topBar = MerlinSellComposables.navigationBarContent,
                    content = MerlinSellComposables.paddingContent
                )
                is ViewResult.Error -> MerlinError(r.errorViewData, ColorBackgrounds.CANVAS)
                is ViewResult.Success -> {
                    SellScreen(r.data)
                    // Because this effect sits inside the Success branch, it runs each time the
                    // branch re-enters composition, for example after a Loading state. Nothing
                    // happens when refreshable() returns null.
                    LaunchedEffect(Unit) { refreshable()?.refresh() }
                }

                else -> { /* no-op */
                }
            }
        }
    }


    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun SellScreen(data: MerlinSellViewData) {
        // Saved across configuration changes. It is shared by MerlinScreenUtils, which can set it
        // through the setter lambda, and by the bottom sheet's loader.
        var showLoading by rememberSaveable { mutableStateOf(false) }
        val context = this.requireContext()
        // MerlinScreenUtils hands the content lambda the keyboard, snackbar, modal and show-state
        // callbacks. Every click handler built below closes over these.
        MerlinScreenUtils(context, showLoading, { showLoading = it },
            data = data,
            content = { onHideKeyboard, onShowSnackbar, snackbarHostState, onShowModal, onUpdateShowState ->
                // Keeps the latest callbacks and hands the action to the action handler
                val onActionClick: (TQSelraNo) -> Unit = { action ->
                    this@MerlinSellFragment.onShowModal = onShowModal
                    this@MerlinSellFragment.onShowSnackbar = onShowSnackbar
                    this@MerlinSellFragment.onHideKeyboard = onHideKeyboard
                    performActionWithCallbacks(action, data, onShowModal, onShowSnackbar, onHideKeyboard)
                }
                // Observe action list and dispatch events via LaunchedEffect
                val actionList = viewModel.actionListFlow.collectAsState().value
                if (actionList != null) {
                    // Queued actions run in list order, then the queue is cleared. For example, a
                    // list [A, B] calls onActionClick(A), then onActionClick(B), then
                    // clearActionList(). The effect is keyed on Unit, so it starts when this
                    // non-null branch enters composition.
                    LaunchedEffect(Unit) {
                        actionList.forEach { onActionClick(it) }
                        viewModel.clearActionList()
                    }
                }
                // Scaffold layout
                Scaffold(
                    topBar = { TopBarContent(data, onActionClick) },
                    bottomBar = { BottomBarContent(data, onActionClick) },
                    snackbarHost = { SnackbarHostContent(snackbarHostState) },
                    content = { paddingValues -> PullToRefreshContent(paddingValues, data, onActionClick) }
                )
                // Modal sheet
                TQBottomSheetComponent(bottomSheetController, showLoading, onUpdateShowState = onUpdateShowState, onNavigationBarAction = onActionClick, loaderColor = ColorDictionary.BRAND_DEFAULT.toColor())
            })
    }

    /**
     * Picks one top bar in priority order: nativeNavigationBar, then topNavBar, then an empty
     * NavigationBarModel with a pinned scroll behaviour. A divider always follows.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun TopBarContent(data: MerlinSellViewData, onActionClick: (TQSelraNo) -> Unit) {
        Column(modifier = Modifier.background(ColorDictionary.BACKGROUND_CANVAS.toColor()).fillMaxWidth()) {
            when {
                data.nativeNavigationBar != null -> {
                    val scrollBehaviour = data.nativeNavigationBar.scrollBehaviour
                    // A scroll behaviour is built only when the bar declares one. Otherwise the
                    // bar is given null.
                    val scrollBehavior = if (scrollBehaviour != null) rememberScrollBehavior(scrollBehaviour, rememberTopAppBarState()) else null
                    // The native bar reports a click id, which is resolved through actionsMap. An
                    // unknown id or a null map makes the click do nothing.
                    NativeNavigationBar(data.nativeNavigationBar, scrollBehavior) { clickId ->
                        data.actionsMap?.get(clickId)?.let { onActionClick(it) }
                    }
                }
                data.topNavBar != null -> data.topNavBar?.let { TQNavigationBarWidget(viewData = it, onAction = onActionClick) }
                else -> NativeNavigationBar(NavigationBarModel(), TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())) { }
            }
            SectionDivider()
        }
    }

    /**
     * Draws nothing when bottomNavBar is null. Otherwise a divider sits above the padded
     * navigation widget.
     */
    @Composable
    private fun BottomBarContent(data: MerlinSellViewData, onActionClick: (TQSelraNo) -> Unit) {
        data.bottomNavBar?.let { bottomNavBar ->
            Column {
                SectionDivider()
                TQNavigationBarWidget(
                    modifier = Modifier.padding(vertical = 12.dp, horizontal = 16.dp),
                    viewData = bottomNavBar,
                    onAction = onActionClick
                )
            }
        }
    }

    @Composable
    private fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
        // Snackbar colours are read from theme attributes through requireContext(), so this needs
        // the fragment to be attached while composing.
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { snackbarData ->
                Snackbar(
                    snackbarData,
                    containerColor = this.requireContext().composeAttrColor(ColorResources.snackbarBackground),
                    contentColor = this.requireContext().composeAttrColor(ColorResources.snackbarText)
                )
            }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PullToRefreshContent(paddingValues: PaddingValues, data: MerlinSellViewData, onActionClick: (TQSelraNo) -> Unit) {
        // The spinner state comes from isFilterLandingLoading, so the indicator stays visible
        // until the view model clears that flag after fetchLanding(false, true).
        val isRefreshing by viewModel.isFilterLandingLoading.collectAsState()
        val pullToRefreshState = rememberPullToRefreshState()

        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = {
                viewModel.fetchLanding(false, true)
            },
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            state = pullToRefreshState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = isRefreshing,
                    modifier = Modifier.align(Alignment.TopCenter),
                    containerColor = ColorDictionary.BACKGROUND_SURFACE.toColor(),
                    color = ColorDictionary.ACCENT_DEFAULT.toColor()
                )
            },
            content = {
                LazyListContent(data, onActionClick)
            }
        )
    }

    @Composable
    private fun LazyListContent(data: MerlinSellViewData, onActionClick: (TQSelraNo) -> Unit) {
        // Renders dataList lazily. A null list gives a count of zero, so the column is empty.
        LazyColumn(
            verticalArrangement = Arrangement.Top,
            userScrollEnabled = true,
            content = {
                items(count = data.dataList?.size.orDefault(0), key = { index ->
                    // Item id combined with its index
                    "${data.dataList?.get(index)?.id}/$index"
                }) { index ->
                    val item = data.dataList?.get(index)
                    // A null entry at an index renders nothing, but its slot and key still exist.
                    if (item != null) {
                        // Each item is drawn by TQComponentManager. Ad slots are bound through
                        // AdsHelper, and clicks go to the shared action handler.
                        TQComponentManager.renderComponent(
                            item,
                            Modifier,
                            onAdRequest = { adsID, adsView -> AdsHelper.bindAdView(adsID, adsView) },
                            onActionClick = onActionClick
                        )
                    }
                }
            })
    }



    /**
     * Fixed tag string returned to the base class.
     */
    override fun tagName(): String = "MerlinSellFragment"
    override val bottomSheetController: BottomSheetViewModel
        get() = actionViewModel

    /**
     * Entry point for actions that have no UI callbacks, such as dialog confirmations. A null
     * action is ignored, and the modal, snackbar and keyboard callbacks are passed as null.
     */
    private fun performAction(actionsViewData: TQSelraNo?, merlinViewData: MerlinSellViewData) {
        actionsViewData?.let { performActionWithCallbacks(it, merlinViewData, null, null, null) }
    }

    /**
     * The action and view data are captured in the navigation lambda, so handleActionClick
     * receives both the original TQSelraNo and the SelraNo that handleActions produces.
     */
    private fun performActionWithCallbacks(
        actionsViewData: TQSelraNo, merlinViewData: MerlinSellViewData, onShowModal: ((Boolean, String?) -> Unit)? = null, onShowSnackbar: ((Int) -> Unit)? = null, onHideKeyboard: (() -> Unit)? = null
    ) {
        // The callbacks are passed straight to handleActions. Its navigation lambda routes back
        // into handleActionClick with the original action.
        handleActions(
            actionsViewData,
            onShowModal,
            onShowSnackbar,
            onHideKeyboard,
            this
        ) { navViewActionData -> handleActionClick(actionsViewData, this, merlinViewData, navViewActionData) }
    }

    /**
     * Both type and key must match for the prompt branch. A SCREEN_ACTION with any other key, and
     * any other type, falls through to navigation with defaults.
     */
    private fun handleActionClick(
        actionsViewData: TQSelraNo,
        parent: MerlinSellFragment,
        merlinViewData: MerlinSellViewData,
        navViewActionData: SelraNo,
    ) {
        // A SHOW_PROMPT screen action opens a dialog instead of navigating. The dialog title comes
        // from data.title and the description from data.message. A missing value becomes empty
        // text.
        if (actionsViewData.type == KeyActionType.SCREEN_ACTION.id && actionsViewData.key == KeyActionType.SHOW_PROMPT.id) {
            // The dialog is shown through the view model rather than directly. The buttons come
            // from data.options and may be null. Confirming maps the chosen screen action with
            // actionMapper and runs it again through performAction, without callbacks.
            parent.viewModel.showModal(
                ScreenActionAlertDialogData(
                    title = actionsViewData.data?.title?.toString().orEmpty(),
                    description = actionsViewData.data?.message?.toString().orEmpty(),
                    buttons = actionsViewData.data?.options,
                    onConfirm = { screenAction -> parent.performAction(parent.viewModel.actionMapper.map(screenAction), merlinViewData) }
                )
            )
        } else {
            // Action dispatch
            navigateForActionWithDefaults(navViewActionData, fragment = parent)
        }
    }


    /**
     * Dismissing an error reloads the landing using fetchLanding's default arguments.
     */
    override fun onErrorDismissed() {
        viewModel.fetchLanding()
    }

    /**
     * After a mitigation flow completes, the landing is fetched again with default arguments.
     */
    override fun onMitigationCompleted() {
        viewModel.fetchLanding()
    }

    /**
     * The new-session observer is bound to the fragment's lifecycle, so it stops delivering when
     * the fragment is destroyed. Each event triggers a full landing fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Observe reset requested
        ActionEvents.getNewSession().observe(this) {
            viewModel.fetchLanding()
        }
    }
}
