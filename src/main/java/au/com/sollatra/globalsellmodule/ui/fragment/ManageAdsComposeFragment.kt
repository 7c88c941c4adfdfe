/*
 * Shows a seller's list of ads in Compose and routes the actions raised by that list, the bottom
 * sheet, the choose-vertical dialog and the results of generic requests. `drawBody`,
 * `createToolbar` and `getToolbarSubActions` all read the same `viewModel.uiState`, so a single
 * published `ViewResult` drives the page, its title and its toolbar button. `loadAds` and
 * `publishAds` are the two ways that state is filled: the first requests it with the member's
 * token and service name, the second pushes ready-made data from nav args or a request result.
 * `onAction` and `onActionSelected` handle user actions, while `showState` handles typed results
 * from `genericRequestViewModel`, mostly by navigating, opening activities or changing the sheet.
 * `sheetState` and `viewScope` are shared by all sheet show and hide calls, which do nothing while
 * either is null.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import app.ui2.MinoLioActionHandler
import app.compose.ComposeComponentFactory
import app.extensions.hideKeyboardFor
import injection.getService
import injection.getServiceName
import bottomnav.navigation.FragmentNavigationHelper
import app.result.ViewResult
import app.melvira.ActionListener
import app.melvira.SellerCreateAdChooseDialog

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.getSerializableFromIntent
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.CreateAdSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowHMCSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdChooseVerticalPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerManageAdLearnMoreSectionViewData
import au.com.sollatra.globalsellmodule.ui.activity.MinoLioFlowActivity
import au.com.sollatra.globalsellmodule.viewmodel.ManageAdsViewModel
import pages.EmptyPageComponent
import pages.SellerAdvertListPage

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Implements ActionListener so that the choose-vertical dialog opened in `showState` can report
 * its choice back through `onActionSelected`.
 */
@Instrumented
class ManageAdsComposeFragment : ManageAdsHiltFragment(), ActionListener {

    /**
     * Set in `onViewCreated` and never cleared, so once the view exists every later `onResume`
     * triggers `loadAds`.
     */
    private var viewCreated = false

    /**
     * Fragment-scoped view model whose `uiState` feeds the body, toolbar title and toolbar
     * sub-action.
     */
    private val viewModel by viewModels<ManageAdsViewModel>()
    /**
     * Read once in `onCreate` to seed the list with ads passed in through navigation.
     */
    private val navArgs by navArgs<ManageAdsComposeFragmentArgs>()
    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. It is handed to the action handler for
     * ShowHMCSelraNo actions, and results other than RESULT_OK are ignored.
     */
    private var hmcLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The follow-up request is described by a serialized BaseResultAction stored under the
            // "HMC_RESULT" extra.
            val action: BaseResultAction? =
                result.data?.getSerializableFromIntent("HMC_RESULT", BaseResultAction::class.java)
            // If the extra is absent, the request is still sent, with an empty url and null params
            // and method.
            genericRequestViewModel.sendRequest<Unit>(
                url = action?.url.orEmpty(),
                memberId = context?.getServiceName().orEmpty(),
                params = action?.parameters?.toMap(),
                method = action?.method
            )
        }
    }

    /**
     * Maps each page state to content. Start shows a loader. Success shows the ad list or an empty
     * page. EmptyState shows the placeholder. Error shows an error view whose retry calls
     * `loadAds`. Any other state draws nothing.
     */
    @Composable
    private fun handlePageState(pageState: ViewResult<SellerAdvertListSectionViewData>) {
        when (pageState) {
            is ViewResult.Start -> {
                LoadingViewComponent()
            }
            is ViewResult.Success -> {
                // Null or empty `advertGroups` both take the else branch. For example, a Success
                // with `advertGroups = []` renders `emptyAdvertList`, and the placeholder is shown
                // if that is null too.
                if (pageState.data?.advertGroups.isNullOrEmpty().not()) {
                    pageState.data?.let {
                        SellerAdvertListPage(
                            data = it,
                            isTablet = isTablet(LocalContext.current),
                            onAction = { action ->
                                onAction(action)
                            }
                        )
                    } ?: drawPlaceholder()
                } else {
                    pageState.data?.emptyAdvertList?.let {
                        EmptyPageComponent(
                            emptyPageData = it,
                            onAction = { action ->
                                onAction(action)
                            }
                        )
                    } ?: drawPlaceholder()
                }
            }
            is ViewResult.EmptyState -> {
                drawPlaceholder()
            }
            is ViewResult.Error -> {
                // Runs during composition, so the loading state is published again on every
                // recomposition while the page stays in Error.
                genericRequestViewModel.publishState(ViewResult.factory.loading())
                customErrorView(
                    errorViewData = pageState.errorViewData
                ) { loadAds() }
            }
            else -> {}
        }
    }

    /**
     * The three collect helpers are identical. Each returns the current value of the State, and
     * reading `.value` inside a composable subscribes that composable to recompose on change.
     */
    private fun collectPageState(uiState: State<ViewResult<SellerAdvertListSectionViewData>>): ViewResult<SellerAdvertListSectionViewData> =
        uiState.value

    /**
     * Used only by `createToolbar`.
     */
    private fun collectToolbarState(uiState: State<ViewResult<SellerAdvertListSectionViewData>>): ViewResult<SellerAdvertListSectionViewData> =
        uiState.value

    /**
     * Used only by `getToolbarSubActions`.
     */
    private fun collectSubActionsState(uiState: State<ViewResult<SellerAdvertListSectionViewData>>): ViewResult<SellerAdvertListSectionViewData> =
        uiState.value

    /**
     * Both arguments fall back to an empty string when the fragment has no context or the service
     * returns null.
     */
    private fun loadAds() {
        viewModel.loadAds(
            context?.getService()?.getToken().orEmpty(),
            context?.getServiceName().orEmpty()
        )
    }

    @Composable
    override fun drawBody() {
        // `collectAsState` recomposes the body whenever the view model publishes a new ViewResult.
        handlePageState(collectPageState(viewModel.uiState.collectAsState()))
    }

    /**
     * Called with the typed result of a generic request. It first publishes loading, then
     * dispatches on the runtime type of `data`, and types that match no branch are ignored.
     * Coroutines are launched during composition here, which is why the lint warning is
     * suppressed.
     */
    @SuppressLint("CoroutineCreationDuringComposition")
    @Composable
    override fun <T> showState(data: T) {
        with(genericRequestViewModel) {
            publishState(ViewResult.factory.loading())

            // The first matching branch wins, so any type that also matches
            // MinoLioSelraNo must stay above that branch.
            when(data) {
                /* show bottom nav learn more */
                is SellerManageAdLearnMoreSectionViewData -> {
                    // The single learn-more section becomes the sheet content before the sheet is
                    // shown, so the sheet never opens with stale sections.
                    sectionListViewModel.setSections(listOf(data))
                    viewScope?.launch {
                        sheetState?.show()
                    }
                }
                /* show Thank You page (Payment Complete)*/
                is SellerCreateAdPaymentCompletePageViewData -> {
                    genericRequestViewModel.publishState(ViewResult.factory.loading())

                    val bundle = Bundle().apply {
                        putSerializable("thankYouData", data)
                    }
                    // Passes this fragment's current destination id to the helper. The `!!` throws
                    // if the nav controller has no current destination.
                    FragmentNavigationHelper.navigateToFragment(
                        this@ManageAdsComposeFragment,
                        ThankYouPageComposeFragment(),
                        bundle,
                        findNavController().currentDestination!!.id,
                    )
                }
                /* show payment page */
                is SellerCreateAdPaymentPageViewData -> {
                    // The payment data travels under the "paymentData" key, mirroring the
                    // thank-you branch above.
                    val frg = SellerCreateAdPaymentComposeFragment()
                    val bundle = Bundle().apply {
                        putSerializable("paymentData", data)
                    }
                    FragmentNavigationHelper.navigateToFragment(
                        this@ManageAdsComposeFragment,
                        frg,
                        bundle,
                        findNavController().currentDestination!!.id,
                    )
                }
                /* show edit summary in MinoLioFlowActivity */
                is CreateAdEditSummaryPageViewData -> {
                    // The edit summary travels as a serializable extra under
                    // "createAdEditSummaryData".
                    val intent = Intent(context, MinoLioFlowActivity::class.java)
                    startActivity(intent.putExtra("createAdEditSummaryData", data))
                }
                /* show choose vertical dialog */
                is SellerCreateAdChooseVerticalPageViewData -> {
                    val bundle =
                        Bundle().apply {
                            putSerializable(
                                "createAdChooseVerticalData",
                                data
                            )
                        }
                    // Setting the listener to this fragment routes the user's choice in the dialog
                    // to `onActionSelected`.
                    val chooseAdDialog =
                        SellerCreateAdChooseDialog().apply {
                            setListener(this@ManageAdsComposeFragment)
                            arguments = bundle
                        }
                    chooseAdDialog.show(parentFragmentManager, "SellerCreateAdChooseVerticalDialog")
                }
                /* open the page, or reload ads when there is no api url */
                is OpenWithPageSelraNo -> {
                    // A null or empty `apiUrl` means nothing to open, so the list is refreshed
                    // instead.
                    if(data.apiUrl.isNullOrEmpty().not()) {
                        MinoLioActionHandler.handleAction(
                            selraNo = data,
                            root = this@ManageAdsComposeFragment,
                            navHostId = view?.findNavController()?.currentDestination?.id,
                            viewModel = this@with,
                            memberId = context?.getServiceName().orEmpty(),
                        )
                    } else {
                        loadAds()
                    }
                }
                /* show manage ad tabs */
                is SellerManageAdTabsPageViewData -> {
                    // The whole tabs page is passed to the activity under "selbeVanData".
                    startActivity(
                        Intent(context, MinoLioFlowActivity::class.java)
                            .putExtra("selbeVanData", data)
                    )
                }
                is CloseSelraNo -> {
                    // Uses this fragment and the generic request view model (`this@with`) as
                    // context, as the other handler calls in this method do.
                    MinoLioActionHandler.handleAction(
                        selraNo = data,
                        root = this@ManageAdsComposeFragment,
                        navHostId = view?.findNavController()?.currentDestination?.id,
                        viewModel = this@with,
                        memberId = context?.getServiceName().orEmpty(),
                    )
                }
                is SellerAdvertListSectionViewData -> {
                    // Replaces the list state directly from the request result without another
                    // network call.
                    viewModel.publishAds(data)
                }
                /* open the tentacle page */
                is TentaclePageViewData -> {
                    // Wraps the page in an open-with-page action, so it goes through the same
                    // handler path as an OpenWithPageSelraNo result.
                    OpenWithPageSelraNo(
                        actionType = MinoLioRestAPIGsonManager.MinoLioActions.ACTION_OPEN_WITH_PAGE.type,
                        page = data
                    ).run {
                        genericRequestViewModel.publishState(ViewResult.factory.loading())
                        // Emits a loader into the current composition before the handler call.
                        LoadingViewComponent()
                        MinoLioActionHandler.handleAction(
                            selraNo = this,
                            root = this@ManageAdsComposeFragment,
                            navHostId = view?.findNavController()?.currentDestination?.id,
                            viewModel = this@with,
                            memberId = context?.getServiceName().orEmpty(),
                        )
                    }
                }
                is MinoLioSelraNo -> {
                    // Only ACTION_CLOSE_AND_OPEN_PAGE is acted on, by reloading the list; other
                    // action types are dropped.
                    when(data.actionType) {
                        MinoLioRestAPIGsonManager.MinoLioActions.ACTION_CLOSE_AND_OPEN_PAGE.type -> {
                            loadAds()
                        }
                    }
                }
            }

        }
    }

    @Composable
    override fun createToolbar(): ToolbarComponentVD {
        val toolbarState = this.collectToolbarState(viewModel.uiState.collectAsState())
        // Only a Success state supplies a title. Loading, error and empty states get the default
        // toolbar.
        return when(toolbarState) {
            is ViewResult.Success -> ComposeComponentFactory.buildToolbar(toolbarState.data?.title)
            else -> ComposeComponentFactory.buildToolbar()
        }
    }

    /**
     * Checks run top to bottom, and each handled case returns, so an action matching several
     * checks is handled only by the first. Actions that reach the end are acted on only when their
     * type is ACTION_CLOSE_AND_OPEN_PAGE.
     */
    override fun onAction(action: SelraNo) {
        // Every action first dismisses the keyboard.
        hideKeyboardFor()

        if(action is ShowHMCSelraNo) {
            // The launcher is passed so the screen's result comes back to `hmcLauncher`, which
            // sends the follow-up request.
            MinoLioActionHandler.handleAction(
                action as MinoLioSelraNo,
                root = this,
                viewModel = genericRequestViewModel,
                memberId = context?.getServiceName().orEmpty(),
                activityResultLauncher = hmcLauncher
            )
            return
        }

        /* show the popup content in the bottom sheet */
        if (action is PopupSelraNo) {
            // The sheet shows the items of the last content entry. If `content` is null, or its
            // last entry is not a ContainerSectionViewData, `setSections` gets null. An empty
            // `content` list makes `last()` throw NoSuchElementException.
            sectionListViewModel.setSections(
                ((action.content?.last() as? ContainerSectionViewData)?.items)
            )
            viewScope?.launch {
                sheetState?.show()
            }
            return
        }

        /* close the bottom sheet */
        if (action is CloseSelraNo) {
            // The close is tracked before the sheet is hidden.
            trackAction(action)
            viewScope?.launch {
                sheetState?.hide()
            }
            return
        }

        /* close the bottom sheet and submit the selected parameters */
        if (action is SubmitSelraNo) {
            // Hiding is launched asynchronously, so the request below starts without waiting for
            // the sheet to finish closing.
            viewScope?.launch {
                sheetState?.hide()
            }

            with(genericRequestViewModel) {
                requestJson = JSONObject() // start with an empty request body
                // With null parameters the body stays an empty JSONObject. Otherwise it gets
                // exactly the five keys below, including null-valued fields.
                action.parameters?.let {
                    requestJson.put("productid", it.productId)
                    requestJson.put("isPackageUpgrade", it.isPackageUpgrade)
                    requestJson.put("valuation", it.valuation)
                    requestJson.put("successApiUrl", it.successApiUrl)
                    requestJson.put("successWebUrl", it.successWebUrl)
                }
                // `requestJson` is filled before the handler is called, so the handler runs with
                // these parameters already set.
                MinoLioActionHandler.handleAction(
                    selraNo = action,
                    root = this@ManageAdsComposeFragment,
                    navHostId = view?.findNavController()?.currentDestination?.id,
                    viewModel = this,
                    memberId = context?.getServiceName().orEmpty(),
                )
            }
            return
        }

        // Create-ad actions go straight to the handler and leave the sheet as it is.
        if (action is CreateAdSelraNo) {
            MinoLioActionHandler.handleAction(
                selraNo = action,
                root = this@ManageAdsComposeFragment,
                navHostId = view?.findNavController()?.currentDestination?.id,
                viewModel = genericRequestViewModel,
                memberId = context?.getServiceName().orEmpty(),
            )
            return
        }

        if (action is MinoLioSelraNo) {
            when(action.actionType) {
                // For MinoLio actions this type only hides the sheet. Unlike the final check
                // below, it is not tracked.
                MinoLioRestAPIGsonManager.MinoLioActions.ACTION_CLOSE_AND_OPEN_PAGE.type -> {
                    viewScope?.launch {
                        sheetState?.hide()
                    }
                    return
                }
                MinoLioRestAPIGsonManager.MinoLioActions.ACTION_NAVIGATE.type -> {
                    // The action object is changed in place before it is handed over, so every
                    // later holder of this instance sees `shouldAuthenticate` set to true.
                    action.shouldAuthenticate = true

                    MinoLioActionHandler.handleAction(
                        selraNo = action,
                        root = this@ManageAdsComposeFragment,
                        navHostId = view?.findNavController()?.currentDestination?.id,
                        viewModel = genericRequestViewModel,
                        memberId = context?.getServiceName().orEmpty(),
                    )

                    // The sheet is hidden after the handler has been called, not before.
                    viewScope?.launch {
                        sheetState?.hide()
                    }
                    return
                }
                else -> {
                    // Every other MinoLio action type goes straight to the handler without
                    // touching the sheet.
                    MinoLioActionHandler.handleAction(
                        selraNo = action,
                        root = this@ManageAdsComposeFragment,
                        navHostId = view?.findNavController()?.currentDestination?.id,
                        viewModel = genericRequestViewModel,
                        memberId = context?.getServiceName().orEmpty(),
                    )
                    return
                }
            }
        }

        // Reached only by actions that are not MinoLioSelraNo. These are tracked before
        // the sheet is hidden.
        if(action?.actionType == MinoLioRestAPIGsonManager.MinoLioActions.ACTION_CLOSE_AND_OPEN_PAGE.type) {
            trackAction(action)
            viewScope?.launch {
                sheetState?.hide()
            }
        }

    }

    /**
     * Called by the choose-vertical dialog. Every selection, including null, is tracked, but only
     * ShowHMCSelraNo is acted on, using the same launcher path as `onAction`.
     */
    override fun onActionSelected(action: SelraNo?) {
        trackAction(action)

        if(action is ShowHMCSelraNo) {
            MinoLioActionHandler.handleAction(
                action as MinoLioSelraNo,
                root = this,
                viewModel = genericRequestViewModel,
                memberId = context?.getServiceName().orEmpty(),
                activityResultLauncher = hmcLauncher
            )
        }

    }

    /**
     * Forwards back to the activity's dispatcher; with no attached activity the lambda does
     * nothing.
     */
    override fun getOnBackPressedAction(): () -> Unit = { activity?.onBackPressedDispatcher?.onBackPressed() }

    /**
     * Returns a label and click handler only in Success with a non-null `data.action`, and
     * otherwise null. A null label becomes an empty string.
     */
    @Composable
    override fun getToolbarSubActions(): Pair<String, () -> Unit>? {
        val subActionsState = this.collectSubActionsState(viewModel.uiState.collectAsState())
        return  when(subActionsState) {
            is ViewResult.Success -> {
                subActionsState.data?.action?.let { action ->
                    Pair(
                        action.label.orEmpty(),
                        {
                            // The captured Success state is read when clicked, and
                            // `createAdAction`, when present, takes precedence over the button's
                            // own action.
                            if (subActionsState.data?.createAdAction != null) {
                                subActionsState.data?.createAdAction?.let { onAction(it) }
                            } else {
                                action.action?.let { onAction(it) }
                            }
                        }
                    )
                }
            }
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Publishing the nav-arg ads in `onCreate` lets the first composition show them before any
        // load request.
        navArgs.manageAdsData?.let { viewModel.publishAds(it) }
    }

    override fun onResume() {
        super.onResume()

        // Reload the ads when coming back to an already created view
        if (viewCreated) {
            // `loadAds` replaces whatever was published from nav args with freshly requested data.
            loadAds()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after `super.onViewCreated`, enabling the reload in `onResume` from then on.
        viewCreated = true
    }

    companion object

}
