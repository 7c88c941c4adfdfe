/*
 * Shows the sell-my-vehicle screen in Compose and acts on the user's choices there. The fragment's
 * own view model loads the page on view creation and on each configuration change. Its state flow
 * drives the body, which shows loading, the page grid, an empty view or an error with retry, and
 * also drives the toolbar title. Results from the shared genericRequestViewModel arrive in
 * showState, which opens an activity, posts a page, shows the choose-vertical dialog or hands an
 * action to MinoLioActionHandler. Choices from that dialog come back through the ActionListener
 * callbacks, where tenant and sign-in state decide the route, and one activity-result launcher
 * turns an HMC result into a follow-up request.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.compose.ComposeComponentFactory
import app.compose.getColor
import app.host.HostBridge
import injection.getService
import injection.getServiceName
import app.result.ViewResult
import app.melvira.ActionListener
import app.melvira.SellerCreateAdChooseDialog
import app.ui2.MinoLioActionHandler
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.getSerializableFromIntent
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.CreateAdSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.ManageAdsSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowHMCSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellMyVehiclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdChooseVerticalPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import au.com.sollatra.globalsellmodule.featuretoggle.MinoLioFeatureToggle
import au.com.sollatra.globalsellmodule.ui.activity.MinoLioFlowActivity
import au.com.sollatra.globalsellmodule.viewmodel.SellMyVehicleViewModel
import minolio.ui.page.GenericPageComponent
import textstyle.TextStyleFactory
import compose.styling.TextStyleMapper

/**
 * Two view models are in play: viewModel holds the page state, and the inherited
 * genericRequestViewModel carries request results that showState reacts to. Most branches reset
 * the shared one to idle so the same result is not handled twice.
 */
@com.newrelic.agent.android.instrumentation.Instrumented
class SellMyVehicleComposeFragment : SellMyVehicleHiltFragment(), ActionListener {

    /**
     * Scoped to this fragment, so the loaded page lives as long as the fragment's view model
     * store.
     */
    private val viewModel: SellMyVehicleViewModel by viewModels()
    /**
     * Column count used on tablets only; phones always get a single column.
     */
    private val itemsPerRow = 2
    /**
     * Registered in the field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. It is passed to every ShowHMC action and to
     * openMinoLioFlow, so their activity results all come back here.
     */
    private var hmcActionChooseVerticalLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Results other than RESULT_OK are ignored. The action is read from the
                // "HMC_RESULT" extra.
                val baseResultAction = result.data?.getSerializableFromIntent<BaseResultAction>(
                    "HMC_RESULT",
                    BaseResultAction::class.java
                )
                // If no action came back, the request still goes out with an empty url and null
                // params and method; an empty member id is sent when there is no context.
                genericRequestViewModel.sendRequest<Unit>(
                    url = baseResultAction?.url ?: "",
                    memberId = context?.getServiceName() ?: "",
                    params = baseResultAction?.parameters?.toMap(),
                    method = baseResultAction?.method
                )
            }
        }

    @Composable
    override fun drawBody() {
        // collectAsState recomposes this body each time the view model emits a new page state.
        val state = viewModel.stateFlow.collectAsState()
        renderPageState(state.value)
    }

    @Composable
    private fun renderPageState(state: ViewResult<SellMyVehiclePageViewData>) {
        // Any other ViewResult draws nothing.
        when(state) {
            is ViewResult.Start -> LoadingViewComponent()
            is ViewResult.Success -> {
                // A Success whose data is null draws nothing at all, not even the loading view.
                state.data?.let { page ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = getColor(ColorUtils.tqSurfaceInverted)
                            )
                    ) {
                        // The grid in showPage scrolls itself (a lazy grid cannot sit in a scrolling
                        // column), and showPage draws the heading.
                        GenericPageComponent(
                            pageState = page,
                            topContent = { showPage(page = it) },
                            disableScroll = true,
                            hideHeading = true
                        )
                    }

                }
            }
            is ViewResult.EmptyState -> {
                // Rendered by the base fragment; the page state carries no data for it.
                renderEmptyState()
            }
            is ViewResult.Error -> {
                // Clears any pending shared request result so it is not acted on again while the
                // error is shown.
                genericRequestViewModel.publishState(ViewResult.idle())
                // Retry reloads with the current session id, or an empty string when no service is
                // reachable from the context.
                customErrorView(
                    errorViewData = state.errorViewData,
                    onRetry = {
                        viewModel.getSellMyVehicle(context?.getService()?.getSessionId() ?: "")
                    }
                )
            }
            else -> {}
        }
    }

    /**
     * Draws the marketing text, then the heading, then the item grid, each from the page data.
     */
    @Composable
    private fun showPage(page: SellMyVehiclePageViewData) {
        // Shown whenever it is non-null, even if it is an empty string, unlike the heading below.
        page.marketingText?.let {
            Text(
                text = it,
                color = getColor(ColorUtils.tqTextPrimary),
                style = TextStyleMapper.getTextStyle(TextStyleFactory.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 16f)),
                textAlign = TextAlign.Start
            )
        }

        // The heading is drawn only when it has text, so a blank heading leaves no gap above the
        // grid.
        page.heading?.let { heading ->
            if (heading.isNotNullOrEmpty()) {
                Text(
                    text = heading,
                    color = getColor(ColorUtils.tqTextPrimary),
                    style = TextStyleMapper.getTextStyle(TextStyleFactory.createTextStyling(fontType = FontType.BOLD_FONT, fontSize = 20f)),
                    textAlign = TextAlign.Start
                )
            }
        }

        // A null item list yields an empty grid rather than skipping the grid.
        val items = page.items?.toList() ?: emptyList()
        // On a tablet with itemsPerRow of 2, five items fill three rows with one item on the last;
        // on a phone they stack in five rows.
        LazyVerticalGrid(
            columns = GridCells.Fixed(if (requireContext().isTablet()) itemsPerRow else 1),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Each item is drawn by the base class's drawComponent, so the item types it supports
            // decide what appears here.
            items(items) { item ->
                drawComponent(data = item)
            }
        }
    }

    /**
     * Called with whatever result the shared request view model publishes; several branches start
     * activities or show dialogs from within composition.
     */
    @Composable
    override fun <T> showState(state: T) {
        // Every branch except CloseSelraNo resets the shared request state to idle before
        // it acts. State types not listed here are ignored.
        when (state) {
            is SellerAdvertListSectionViewData -> {
                genericRequestViewModel.publishState(ViewResult.idle())
                // Opens the flow activity with no extras, so it starts on its default screen.
                val intent = Intent(context, MinoLioFlowActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP, an existing MinoLioFlowActivity in the task is
                // reused and the activities above it are cleared, rather than a second copy being
                // stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or  Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
            is SellMyVehiclePageViewData -> {
                genericRequestViewModel.publishState(ViewResult.idle())
                // Replaces the displayed page with the one returned by the request, and drawBody
                // redraws from it.
                viewModel.postPage(state)
            }
            is SellerCreateAdChooseVerticalPageViewData -> {
                genericRequestViewModel.publishState(ViewResult.idle())
                // The dialog reads the page back from its arguments under
                // "createAdChooseVerticalData", so that key must match the dialog's.
                val args = Bundle()
                args.putSerializable("createAdChooseVerticalData", state)
                val dialog = SellerCreateAdChooseDialog().apply {
                    // Registers this fragment so the dialog's choices arrive in onAction or
                    // onActionSelected.
                    setListener(this@SellMyVehicleComposeFragment)
                    arguments = args
                }
                dialog.show(parentFragmentManager, "SellerCreateAdChooseVerticalDialog")
            }

            is TentaclePageViewData -> {
                genericRequestViewModel.publishState(ViewResult.idle())
                // Puts the loading view into this composition while the handler takes over.
                LoadingViewComponent()
                // Wraps the page in an open-with-page action so it follows the same handler path
                // as the OpenWithPageSelraNo branch below.
                val selraNo = OpenWithPageSelraNo(
                    actionType = MinoLioRestAPIGsonManager.MinoLioActions.ACTION_OPEN_WITH_PAGE.type,
                    page = state
                )
                MinoLioActionHandler.handleAction(
                    selraNo = selraNo,
                    root = this@SellMyVehicleComposeFragment,
                    navHostId = view?.let { view ->
                        view.findNavController().currentDestination?.id
                    },
                    viewModel = genericRequestViewModel,
                    memberId = context?.getServiceName() ?: ""
                )
            }
            is OpenWithPageSelraNo -> {
                genericRequestViewModel.publishState(ViewResult.idle())
                LoadingViewComponent()
                MinoLioActionHandler.handleAction(
                    selraNo = state,
                    root = this@SellMyVehicleComposeFragment,
                    navHostId = view?.let { view ->
                        view.findNavController().currentDestination?.id
                    },
                    viewModel = genericRequestViewModel,
                    memberId = context?.getServiceName() ?: ""
                )
            }
            is CreateAdEditSummaryPageViewData -> {
                genericRequestViewModel.publishState(ViewResult.idle())
                val intent = Intent(context, MinoLioFlowActivity::class.java)
                // The flow activity receives the summary page under the "createAdEditSummaryData"
                // extra.
                startActivity(intent.putExtra("createAdEditSummaryData", state))
            }

            is CloseSelraNo -> {
                // This branch leaves the shared request state as it is before handing the close
                // action over.
                LoadingViewComponent()
                MinoLioActionHandler.handleAction(
                    selraNo = state,
                    root = this@SellMyVehicleComposeFragment,
                    navHostId = view?.let { view ->
                        view.findNavController().currentDestination?.id
                    },
                    viewModel = genericRequestViewModel,
                    memberId = context?.getServiceName() ?: ""
                )
            }
        }
    }

    /**
     * Shared entry point to MinoLioActionHandler. navHostId is null when the view is not created,
     * otherwise the current navigation destination; the launcher defaults to null, so only callers
     * passing one get activity results back.
     */
    private fun launchMinoLioAction(
        selraNo: MinoLioSelraNo,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        MinoLioActionHandler.handleAction(
            selraNo = selraNo,
            root = this@SellMyVehicleComposeFragment,
            navHostId = view?.let { view ->
                view.findNavController().currentDestination?.id
            },
            viewModel = genericRequestViewModel,
            memberId = context?.getServiceName() ?: "",
            activityResultLauncher = activityResultLauncher
        )
    }

    /**
     * Built from the same page state as the body, so the toolbar title updates whenever a new page
     * arrives; before a Success it falls back to a toolbar without a title.
     */
    @Composable
    override fun createToolbar(): ToolbarComponentVD {
        return when (val toolbarState = viewModel.stateFlow.collectAsState().value) {
            is ViewResult.Success -> ComposeComponentFactory.buildToolbar(
                title = toolbarState.data?.title,
            )
            else -> ComposeComponentFactory.buildToolbar()
        }
    }

    /**
     * Routes a chosen action by tenant; sign-in is read from the host bridge obtained from the
     * context.
     */
    override fun onAction(action: SelraNo) {
        val bridge = context?.getService()
        // isLoggedIn is computed once per call, so a sign-in that completes later does not rerun
        // this action.
        val isLoggedIn = bridge?.isSignedIn().isNonNullTrue()

        // Chileautos always requires sign-in and uses the manage routing. Sollatra requires
        // sign-in only when the global sell toggle is on for the bridge's build environment. Every
        // other tenant opens the flow with no sign-in check.
        when (AppConfig.AppEnvironment.getTenantForAppType()) {
            TenantForAppType.CHILEAUTOS ->
                handleChileAction(isLoggedIn, action, bridge)
            TenantForAppType.SOLLATRA -> {
                if (FeatureToggleManager.isEnabled(
                        MinoLioFeatureToggle.GLOBAL_SELL_SOLLATRA_FLOW,
                        bridge?.getBuildEnvironment()
                    )
                ) {
                    handleSollatraAction(isLoggedIn, action, bridge)
                } else openMinoLioFlow(action)
            }
            else -> openMinoLioFlow(action)
        }
    }

    /**
     * Every selection is tracked, including null and unhandled types; only a ShowHMC action goes
     * on to the handler.
     */
    override fun onActionSelected(action: SelraNo?) {
        trackAction(action)

        // No navHostId is passed here, unlike launchMinoLioAction; the launcher makes the HMC
        // result come back to hmcActionChooseVerticalLauncher.
        if (action is ShowHMCSelraNo) MinoLioActionHandler.handleAction(
            selraNo = action,
            root = this@SellMyVehicleComposeFragment,
            viewModel = genericRequestViewModel,
            memberId = context?.getServiceName() ?: "",
            activityResultLauncher = hmcActionChooseVerticalLauncher
        )
    }

    /**
     * Signed in, the action goes through the create routing; otherwise the bridge is attached to
     * the activity and the action is not kept for later.
     */
    private fun handleSollatraAction(
        isLoggedIn: Boolean,
        action: SelraNo,
        service: HostBridge?
    ) {
        if (isLoggedIn) routeCreateAction(action)
        else service?.attachActivity(requireActivity())
    }

    /**
     * Same sign-in gate as handleSollatraAction, but signed-in actions go through the manage
     * routing, which also handles ManageAdsSelraNo.
     */
    private fun handleChileAction(
        isLoggedIn: Boolean,
        action: SelraNo,
        service: HostBridge?
    ) {
        if (isLoggedIn) routeManageAction(action)
        else service?.attachActivity(requireActivity())
    }

    private fun openMinoLioFlow(action: SelraNo) {
        // Any action that is not a MinoLioSelraNo is dropped. The HMC launcher is always
        // attached.
        if (action is MinoLioSelraNo) launchMinoLioAction(selraNo = action, activityResultLauncher = hmcActionChooseVerticalLauncher)
    }

    /**
     * Tracks the action before routing, even when no branch matches.
     */
    private fun routeCreateAction(action: SelraNo) {
        trackAction(action)

        // The specific types are checked before the MinoLioSelraNo catch-all. If either
        // one is a subtype of it, moving the catch-all up would capture it, and ShowHMC would lose
        // its result launcher.
        when (action) {
            is CreateAdSelraNo -> launchMinoLioAction(selraNo = action)
            is ShowHMCSelraNo -> launchMinoLioAction(
                selraNo = action,
                activityResultLauncher = hmcActionChooseVerticalLauncher
            )
            is MinoLioSelraNo -> launchMinoLioAction(selraNo = action)
        }
    }

    private fun routeManageAction(action: SelraNo) {
        trackAction(action)

        // Unlike the Sollatra routing, there is no catch-all branch here, so any other action type
        // does nothing after it is tracked.
        when (action) {
            is ManageAdsSelraNo -> startActivity(
                Intent(
                    context,
                    MinoLioFlowActivity::class.java
                )
            )

            is CreateAdSelraNo ->
                launchMinoLioAction(selraNo = action)

            is ShowHMCSelraNo ->
                launchMinoLioAction(
                    selraNo = action,
                    activityResultLauncher = hmcActionChooseVerticalLauncher
                )
        }
    }

    /**
     * Reloads the page on every configuration change, such as a rotation, in addition to the load
     * in onViewCreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.getSellMyVehicle(context?.getService()?.getSessionId() ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load happens here, once the view exists; an empty session id is sent when no
        // service is reachable.
        viewModel.getSellMyVehicle(context?.getService()?.getSessionId() ?: "")
    }

    /**
     * Returns no back-press action.
     */
    override fun getOnBackPressedAction(): (() -> Unit)? = null

    /**
     * Matches the background drawn behind the page in renderPageState, so the surface and the page
     * body share one colour.
     */
    override fun getSurfaceColor() = ColorUtils.tqSurfaceInverted

    /**
     * Same logic as createToolbar, so the toolbar built here and the one from createToolbar get
     * the same title for the same state.
     */
    @Composable
    override fun getToolbarComponent(): ToolbarComponentVD {
        return when (val toolbarState = viewModel.stateFlow.collectAsState().value) {
            is ViewResult.Success -> ComposeComponentFactory.buildToolbar(
                title = toolbarState.data?.title,
            )

            else -> ComposeComponentFactory.buildToolbar()
        }
    }

    @Composable
    override fun getToolbarModifier(): Modifier {
        // Calling getToolbarComponent here collects the state flow again, so the toolbar
        // background follows the current page state.
        val color = getToolbarComponent().composeComponentStyle.primaryBgColor
        // safeContentPadding keeps the toolbar content clear of system bars and cutouts while the
        // background still fills behind them.
        return Modifier
            .background(color = getColor(color))
            .safeContentPadding()
    }
}
