/*
 * Shows the member's saved cars as a paged grid and keeps it in step with the activity-scoped
 * SavedCarViewModel, the member-center sort option and session events. Every load goes through
 * loadData; results come back as ViewResult values on LiveData and pass through handleListingState
 * or the results observer into updateItems, which rebinds, appends or replaces adapter rows. Grid
 * shape depends on device class, orientation and measured width, so a global layout listener
 * rebuilds the layout manager when the width changes. Row callbacks open option dialogs, detail
 * screens or navigation actions, and a Compose overlay shows quick actions once their page loads.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import au.com.sollatra.buyingmodule.navigationmanager.router
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import environment.Environment2
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.applySwipeRefreshStyle
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.util.EndlessScrollListener
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.viewModel.GenericSavedStateViewModelFactory
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.lorriTec.LorriTecActionVD
import au.com.sollatra.buyingmodule.navigationmanager.dispatchActionToCallbacks
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.navigationmanager.startIntentFromFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.MemberCenterViewModel
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.MemberCenterViewModelFactory
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.model.BuyingSavedCarType
import au.com.sollatra.buyingmodule.ui.merlin.lorriTec.MerlinLorriTecViewData
import au.com.sollatra.buyingmodule.ui.merlin.lorriTec.viewModel.MerlinLorriTecViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.buyingmodule.ui.stock.listing.ListingDestination
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.retailbasemodule.common.viewdata.action.dismissModal.DismissModalActionVD
import ui.badges.BadgeAction
import ui.badges.BadgeView
import ui.badges.BadgeViewModel
import buying.R
import app.resources2.getSessionApi
import app.compose.getColor as resolveColor
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import app.widget.render.renderComponent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListWithEmptyStateBinding
import options.showDialog
import dialogs.showOptionsDialog
import app.checkagain.CheckAgainListener
import errorhandling.ErrorListener
import app.error.mapping.ErrorViewActions
import app.events2.ActionEvents
import app.locator.ServiceLocator
import app.extensions.emptyString
import app.extensions.isLarge
import app.extensions.observeSafely
import au.com.sollatra.bellobasemodule.extension.initSwipe as registerSwipeRefresh
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.showToast
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.events.EventObserver
import app.viewdata.ListingItemViewData
import app.viewdata.ResultItemViewData
import resultitems.ValuationItemViewData
import app.result.ViewResult
import app.navigation.routes.NavRoute
import buying.data.ListingResults
import buying.data.DranoRenDataView
import spanlookup.ItemSpanSizeLookup
import app.detail.button.showOrHideFragment as changeFragment
import app.detail.button.StockUiUtils.createWebEnquiryFragment
import app.theme3.ThemeManager as AppThemeManager

/**
 * Implements every adapter, error, badge and app-bar callback itself, and setupAdapter registers
 * this same instance for each of them.
 */
@AndroidEntryPoint
class SavedCarFragment :
    Hilt_SavedCarFragment(),
    BuyResultAdapter.ItemClickListener,
    BuyResultAdapter.ItemUpdateListener,
    BuyResultAdapter.ActionHandler,
    BuyResultAdapter.ActionTracker,
    ErrorListener,
    CheckAgainListener,
    AppBarLayout.OnOffsetChangedListener,
    BuyResultAdapter.StockItemListener,
    BuyResultAdapter.CardCallback,
    BadgeView.BadgeClickListener {

    /**
     * Scoped to this fragment and built through the injected factory; it supplies the sort option
     * passed to every load and the sort menu item hidden on empty.
     */
    private val memberCenterViewModel: MemberCenterViewModel by viewModels {
        GenericSavedStateViewModelFactory(savedRootViewModelFactory, this)
    }

    /**
     * Activity-scoped, so the cached listing, paging state and the isLoading and changed flags
     * outlive this fragment's view and are reused when it is recreated.
     */
    val savedCarViewModel: SavedCarViewModel by activityViewModels()
    /**
     * Loads the quick-action page whose state QuickActionsBottomSheet collects; onActionTracked
     * starts the request.
     */
    val merlinLorriTecViewModel: MerlinLorriTecViewModel by viewModels()

    /**
     * Injected once per fragment and kept across view recreation; setupRecyclerView and
     * setupAdapter attach it to the current binding.
     */
    @Inject
    lateinit var resultAdapter: BuyResultAdapter

    private lateinit var binding: ListWithEmptyStateBinding

    @Inject
    lateinit var savedRootViewModelFactory: MemberCenterViewModelFactory

    /**
     * Replaced by createLayoutManager on every width change; setupScrollListener reads this field,
     * so the scroll listener must be re-created after each replacement.
     */
    private lateinit var layoutManager: WrapContentGridLayoutManager
    /**
     * Last positive view width seen by layoutListener, in pixels; computeItemWidth divides it into
     * columns, and it stays 0 until the first layout pass.
     */
    private var lastWidth = 0
    /**
     * Created in onCreate and observed in onViewCreated; badge clicks post into it and come back
     * through handleBadgeEvent.
     */
    private var badgeHelper: BadgeViewModel? = null

    private var snackbar: Snackbar? = null

    // Rebuilds the grid whenever the fragment's width changes
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Runs on every layout pass but only rebuilds when the width is positive and differs from
        // the stored one, e.g. rotating from 800 to 1280 px triggers one rebuild, while further
        // passes at 1280 do nothing.
        if (view?.width ?: 0 > 0 && view?.width != lastWidth) {
            lastWidth = view?.width ?: 0
            resetLayoutManager()
        }
    }

    private fun getVisibleRange(): Pair<Int, Int> {
        // GridLayoutManager extends LinearLayoutManager, so the grid branch below matches first
        // and the linear branch only catches plain linear managers.
        val lm = binding.recyclerView?.layoutManager
        val (rawFirst, rawLast) = when (lm) {
            is GridLayoutManager -> lm.findFirstVisibleItemPosition() to lm.findLastVisibleItemPosition()
            is LinearLayoutManager -> lm.findFirstVisibleItemPosition() to lm.findLastVisibleItemPosition()
            else -> 0 to 0
        }

        // The view model widens the visible range to its page positions, so rows just outside the
        // screen are included as well; the shown code does not say by how much.
        val first = savedCarViewModel.getPreviousPagePosition(rawFirst)
        val last = savedCarViewModel.getNextPagePosition(rawLast)
        return first to last
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds the visible range so rows redraw for the new configuration; positions past the
        // adapter's end are skipped, and an empty range (first greater than last) makes the loop
        // do nothing.
        val (first, last) = getVisibleRange()
        for (i in first..last) {
            if (i < resultAdapter.getItems().size) {
                resultAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * A null item is ignored. If the row is off screen the holder lookup returns null and that
     * null is passed on to rebindStockItem as is.
     */
    private fun refreshItemView(item: ResultItemViewData?) {
        if (item != null) {
            val position = resultAdapter.indexOfItem(item)
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            resultAdapter.rebindStockItem(item, holder, position)
        }
    }

    /**
     * Used after deletes and status changes: an empty adapter shows the empty view, otherwise the
     * state views are hidden, the refresh spinner is stopped and the list is shown.
     */
    private fun updateEmptyState() {
        if (resultAdapter.isEmpty.isNonNullTrue()) {
            showEmptyView()
        } else {
            hideStateViews()
            binding.favoriteCarListingSwipeRefreshLayout.isRefreshing = false
            binding.favoriteCarListingSwipeRefreshLayout.setVisible()
        }
    }

    /**
     * Tablets get 3 columns in landscape and 2 otherwise, whether or not isLarge holds; phones
     * always get 1. A null orientation, such as a detached activity, falls to 2 on tablets.
     */
    private fun computeSpanCount(): Int {
        return if (requireContext().isTablet()) {
            if (requireActivity().isLarge()) {
                when (activity?.resources?.configuration?.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> 3
                    else -> 2
                }
            } else {
                when (activity?.resources?.configuration?.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> 3
                    else -> 2
                }
            }
        } else {
            1
        }
    }

    /**
     * Column width in pixels, matching computeSpanCount: a landscape tablet 1200 px wide gives
     * 1200 / 3 - 10dp. Portrait and other orientations divide by 2, and phones use the full
     * lastWidth with no gutter subtracted.
     */
    private fun computeItemWidth(): Int {
        return if (requireContext().isTablet()) {
            if (requireActivity().isLarge()) {
                when (activity?.resources?.configuration?.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE ->
                        (lastWidth / 3) - 10.dpToPx()

                    Configuration.ORIENTATION_PORTRAIT ->
                        (lastWidth / 2) - 10.dpToPx()

                    else ->
                        (lastWidth / 2) - 10.dpToPx()
                }
            } else {
                when (activity?.resources?.configuration?.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE ->
                        (lastWidth / 3) - 10.dpToPx()

                    Configuration.ORIENTATION_PORTRAIT ->
                        (lastWidth / 2) - 10.dpToPx()

                    else ->
                        (lastWidth / 2) - 10.dpToPx()
                }
            }
        } else {
            lastWidth
        }
    }

    /**
     * Order matters: the adapter width is set before the new manager lays out rows, impressions
     * are cleared because old positions no longer apply, and the scroll listener is rebuilt last
     * so it wraps the new manager instead of the replaced one.
     */
    private fun resetLayoutManager() {
        resultAdapter.setAdapterWidth(computeItemWidth())
        layoutManager = createLayoutManager()
        binding.recyclerView.layoutManager = layoutManager
        resultAdapter.clearImpressions()
        // Keeps the member near the same place by scrolling to the count the view model reports
        // instead of the top.
        layoutManager.scrollToPosition(savedCarViewModel.getVisibleItemCount())
        setupScrollListener()
    }

    /**
     * Also assigns the layoutManager field as a side effect, so callers that ignore the return
     * value still see the new manager.
     */
    private fun createLayoutManager(): WrapContentGridLayoutManager {
        layoutManager = WrapContentGridLayoutManager(requireActivity(), computeSpanCount()).apply {
            // Header, footer and ad rows take a full row (all computeSpanCount columns); native
            // ads, double-click ads and stock items take one cell. With 3 columns, a header fills
            // a row and three items share the next.
            spanSizeLookup = object : ItemSpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewType = resultAdapter.getItemViewType(position)
                    return when {
                        viewType == ResultItemType.HEADER.ordinal -> computeSpanCount()
                        viewType == ResultItemType.FOOTER.ordinal -> computeSpanCount()
                        viewType == ResultItemType.ADS.ordinal -> computeSpanCount()
                        viewType == ResultItemType.NATIVE_VIDEO_AD.ordinal -> 1
                        viewType == ResultItemType.NATIVE_STYLE_AD.ordinal -> 1
                        viewType == ResultItemType.ITEM.ordinal -> 1
                        viewType == ResultItemType.DOUBLE_CLICK_AD.ordinal -> 1
                        else -> -1
                    }
                }
            }
        }
        (layoutManager.spanSizeLookup as ItemSpanSizeLookup).resetSpanSize()
        return layoutManager
    }

    override fun tagName(): String {
        return "SavedCarFragment"
    }

    override fun layoutId(): Int {
        return R.layout.list_with_empty_state
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)
        // Runs before any view exists; the session observers it registers are bound to the
        // fragment's own lifecycle, not the view's.
        initViewModel()
        activity?.window?.setBackgroundDrawable(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListWithEmptyStateBinding.inflate(inflater, container, false).apply {
            // The Compose view hosts only the quick-actions overlay. Dark mode is applied from the
            // session flag on each composition before the sheet is drawn.
            composeView.setContent {
                AppThemeManager.applyDarkMode(context?.getSessionApi()?.isComposeThemeApplied().isNonNullTrue())
                QuickActionsBottomSheet()
            }
        }
        return binding.root
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun QuickActionsBottomSheet() {
        // State to observe the actions from the ViewModel
        val actionsState = savedCarViewModel.getQuickActionsFlow().collectAsState()
        val merlinLorriTecState = merlinLorriTecViewModel.pageStateFlow.collectAsState()
        val showSheet = remember { mutableStateOf(false) }
        // Holds the last loaded page across recompositions, so the sheet still has content after
        // the page view model is reset.
        val merlinLorriTecValue = remember { mutableStateOf<MerlinLorriTecViewData?>(null) }
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        val coroutineScope = rememberCoroutineScope()
        // Overwritten on every composition, so showSheet always mirrors the flow and is never kept
        // open on its own.
        showSheet.value = actionsState.value

        when (val result = merlinLorriTecState.value) {
            is ViewResult.Start -> {
                LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
            }

            is ViewResult.Success -> {
                // The data is stored, the view model is asked to show the sheet, and reset is then
                // called on the page view model. An Error only calls reset, so nothing opens.
                merlinLorriTecValue.value = result.data
                savedCarViewModel.showQuickActionsDialog()
                merlinLorriTecViewModel.reset()
            }

            is ViewResult.Error -> {
                merlinLorriTecViewModel.reset()
            }

            else -> Unit
        }

        if (showSheet.value) {
            // Phones get a full-width modal bottom sheet that skips the half-open state; tablets
            // get a centred dialog with its own close button.
            if (!LocalContext.current.isTablet()) {
                ModalBottomSheet(
                    onDismissRequest = {
                        coroutineScope.launch {
                            // Every dismiss path hides in the view model first, so the flow turns
                            // false and later compositions stop drawing the sheet, then animates
                            // the sheet away.
                            savedCarViewModel.hideQuickActionsDialog()
                            sheetState.hide()
                        }
                    },
                    modifier = Modifier.navigationBarsPadding(),
                    sheetState = sheetState,
                    containerColor = resolveColor(ColorUtils.tqBackgroundInverted),
                ) {
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .wrapContentHeight(),
                    ) {
                        DialogContent(merlinLorriTecValue.value, coroutineScope, sheetState)
                    }
                }
            } else {
                Dialog(
                    onDismissRequest = {
                        coroutineScope.launch {
                            savedCarViewModel.hideQuickActionsDialog()
                            sheetState.hide()
                        }
                    },
                ) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    resolveColor(ColorUtils.tqBackgroundInverted),
                                    RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                                ),
                            horizontalArrangement = Arrangement.End,
                        ) {
                            // The tablet dialog has no drag-to-dismiss, so this close button runs
                            // the same hide steps as the dismiss handlers.
                            IconButton(
                                onClick = {
                                    coroutineScope.launch {
                                        savedCarViewModel.hideQuickActionsDialog()
                                        sheetState.hide()
                                    }
                                },
                            ) {
                                Icon(imageVector = Icons.Default.Close, contentDescription = null)
                            }
                        }
                        DialogContent(merlinLorriTecValue.value, coroutineScope, sheetState)
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun DialogContent(
        merlinLorriTecValue: MerlinLorriTecViewData?,
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
    ) {
        Column(modifier = Modifier.background(resolveColor(ColorUtils.tqBackgroundInverted))) {
            // Renders one component per entry; a null page or null dataList leaves an empty
            // column.
            merlinLorriTecValue?.dataList?.forEach { quickActionData ->
                renderComponent(
                    model = quickActionData,
                    onAction = { actionData ->
                        val tempAction = savedCarViewModel.mapMerlinAction(actionData)
                        if (tempAction is DismissModalActionVD) {
                            // A dismiss action carries another action in actionDismiss, which is
                            // navigated before the sheet is hidden; the current nav destination id
                            // is passed so navigation can take it into account.
                            navigateForAction(
                                selraNo = tempAction.actionDismiss,
                                fragment = this@SavedCarFragment,
                                currentDestinationId = view?.let { Navigation.findNavController(it) }?.currentDestination?.id,
                                router = router,
                            )
                            coroutineScope.launch {
                                sheetState.hide()
                            }
                        } else {
                            navigateForAction(
                                selraNo = tempAction,
                                fragment = this@SavedCarFragment,
                                currentDestinationId = view?.let { Navigation.findNavController(it) }?.currentDestination?.id,
                                router = router,
                            )
                        }
                        coroutineScope.launch {
                            // Runs after either branch, so any action taken from the sheet also
                            // clears the view model's quick-actions state.
                            savedCarViewModel.hideQuickActionsDialog()
                            sheetState.hide()
                        }
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swipe-to-refresh is set up before the recycler view and the observers, because
        // setupRecyclerView creates the layoutManager that the scroll listener and later updates
        // read.
        requireActivity().registerSwipeRefresh(binding.favoriteCarListingSwipeRefreshLayout)
        binding.favoriteCarListingSwipeRefreshLayout.applySwipeRefreshStyle(requireContext())
        setupRecyclerView()
        observeSavedItems()
        observeViewModels()
        badgeHelper?.observeAction(viewLifecycleOwner, createBadgeObserver())
        binding.favoriteCarListingEmptyView?.emptyListener = this

        // A signed-out state reloads page 1 after a 100 ms delay on the main looper; a signed-in
        // state only tells the view model to show success.
        context?.getSessionApi()?.observeSessionState(viewLifecycleOwner) { isNotLogged ->
            if (isNotLogged) {
                Handler(Looper.getMainLooper()).postDelayed(
                    { loadData(false, true, 1) },
                    100,
                )
            } else {
                savedCarViewModel.showSuccessState()
            }
        }

        // The listener is added only while the observer is alive. It fires on the first layout,
        // which sets lastWidth and builds the width-dependent grid.
        if (view.viewTreeObserver?.isAlive == true) {
            view.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
        // Any change to the selected items closes an open snackbar and gives the list a 10dp top
        // padding.
        savedCarViewModel.getSelectedItemsLiveData().observe(viewLifecycleOwner) {
            if (snackbar != null && snackbar!!.isShown) {
                snackbar!!.dismiss()
                snackbar = null
            }

            binding.recyclerView.setPadding(
                0,
                10.dpToPx(),
                0,
                0,
            )
        }

        // On first creation nothing is cached, so page 1 is requested with progress. On recreation
        // the activity-scoped listing is rendered at once without a network call.
        if (savedCarViewModel.getListingLiveData().value == null) {
            loadData(false, true, 1)
        } else {
            handleListingState(savedCarViewModel.getListingLiveData().value!!)
        }
        // While isLoading is set, an emission is not rendered; it only clears the flag. Otherwise
        // the changed flag is reset, the screen view is tracked and the state is rendered.
        savedCarViewModel.getListingLiveData().observe(viewLifecycleOwner) { state ->
            if (!savedCarViewModel.isLoading.get()) {
                savedCarViewModel.setSavedCarChanged(false)
                trackScreenView()
                handleListingState(state!!)
            } else {
                savedCarViewModel.isLoading.set(false)
            }
        }
    }

    @Synchronized
    private fun handleFavoriteState(state: ViewResult<ListingResults>) {
        // Success passes the results to the view model instead of the adapter; paging errors only
        // show a toast and keep the list as it is.
        when (state) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Success -> savedCarViewModel.setEvdaRenResults(state.data)
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.PagingError -> showErrorToast(state.message)
            is ViewResult.SignOut -> {
                // On sign-out the list stays visible with the spinner stopped while the other
                // state views are hidden.
                showMessageCloseSessionExpired()
                hideStateViews()
                binding.favoriteCarListingSwipeRefreshLayout.isRefreshing = false
                binding.favoriteCarListingSwipeRefreshLayout.setVisible()
            }

            else -> Unit
        }
    }

    private fun handleListingState(state: ViewResult<ListingDataView?>) {
        when (state) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Error -> {
                // The error view is shown before showApiError fills it; its two callbacks go back,
                // or retry page 1 without the progress indicator.
                binding.favoriteCarListingErrorView?.setVisible()
                binding.favoriteCarListingErrorView?.let { errorView ->
                    showApiError(
                        state.errorViewData,
                        true,
                        true,
                        errorView,
                        { activity?.onBackPressed() },
                        { loadData(false, false, 1) },
                    )
                }
            }

            is ViewResult.Success -> {
                // state.isPaging lets updateItems append a new page instead of replacing the list.
                updateItems(state.data?.resultList, state.isPaging)
                // Posted to the root view so the refresh runs after the adapter change has been
                // laid out.
                binding.root.post {
                    refreshable()?.refresh()
                }
            }

            is ViewResult.EmptyState -> showEmptyView()
            is ViewResult.SignOut -> {
                showMessageCloseSessionExpired()
                hideStateViews()
            }

            else -> Unit
        }
    }

    @Synchronized
    private fun handleSavedCarStatus(state: ViewResult<DranoRenDataView>) {
        when (state) {
            is ViewResult.Success -> {
                // Only a non-null network id has any effect: it is stored in the session, then the
                // list either reloads page 1 when sorting is on (the server decides the order) or
                // only rechecks the empty state.
                val id = state.data.networkId
                id?.let { itemId ->
                    context?.getSessionApi()?.setNetworkId(itemId)
                    if (memberCenterViewModel.isSortEnabled) {
                        loadData(false, true, 1)
                    } else {
                        updateEmptyState()
                    }
                }
            }

            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.SignOut -> {
                showMessageCloseSessionExpired()
                // Unlike the favourite handler, the list is not made visible here; only the
                // spinner stops and the state views are hidden.
                binding.favoriteCarListingSwipeRefreshLayout?.isRefreshing = false
                hideStateViews()
            }

            else -> Unit
        }
    }

    @Synchronized
    private fun applyDeletes(lanviRaItems: ArrayList<Triple<String, BuyingSavedCarType, Boolean>>) {
        val deletesItems = lanviRaItems.filter { (_, type, _) ->
            type == BuyingSavedCarType.DELETE
        }
        deletesItems
            .toList()
            .forEach { (listingId, _, isDeleted) ->
                if (isDeleted) {
                    // Rows are matched by title against the listing id. The row leaves both the
                    // adapter and the view model's list, so later paging comparisons agree.
                    val item = resultAdapter.getItems().find { it.title == listingId }
                    item?.let {
                        resultAdapter.removeItem(it)
                        savedCarViewModel.getSavedCarItems().remove(it)
                    }
                    context?.getSessionApi()?.setNetworkId(listingId)
                    updateEmptyState()
                } else {
                    // Restoring looks the item up in the network-id map. For ("abc", DELETE,
                    // false) with a held item at position 4, that row is re-enabled at 4 and "abc"
                    // is dropped from the map; a missing position falls back to 0.
                    if (savedCarViewModel.getSavedCarItemsByNetworkId().containsKey(listingId)) {
                        val itemDeleted = savedCarViewModel.getSavedCarItemsByNetworkId()[listingId]
                        itemDeleted?.let {
                            it.enabled = true
                            resultAdapter.updateItemAt(
                                it.position.valueOrDefault(0),
                                it,
                            )
                            savedCarViewModel.getSavedCarItemsByNetworkId().remove(listingId)
                        }
                    }
                }
            }
    }

    /**
     * Shows the list and hides every other state view; the only helper that also stops the
     * spinner.
     */
    private fun showContent() = binding.apply {
        favoriteCarListingSwipeRefreshLayout.isRefreshing = false
        favoriteCarListingSwipeRefreshLayout.setVisible()
        favoriteCarListingEmptyView.setGone()
        favoriteCarListingSwipeRefreshLayout.setVisible()
        favoriteCarListingProgressBar.setGone()
        favoriteCarListingErrorView.setGone()
    }

    /**
     * Hides the three state views without touching the list or its spinner, leaving that to the
     * caller.
     */
    private fun hideStateViews() = binding.apply {
        favoriteCarListingEmptyView.setGone()
        favoriteCarListingErrorView.setGone()
        favoriteCarListingProgressBar.setGone()
    }

    /**
     * Builds one "screenview" GA event with fixed saved-items attributes and the app instance id
     * (empty when absent). The same tracking data is sent both as a screen and as an event.
     */
    private fun trackScreenView() {
        val ga5Data = Ga5ViewData()
        val parameters = mapOf(
            "area" to "saveditems",
            "screenname" to "saveditems",
            "pagetype" to "saveditems",
            "membertrackingid" to "<!member_tracking_id!>",
            "appinstanceid" to Environment2.getAppInstanceId().orEmpty(),
        )
        ga5Data.eventName = "screenview"
        ga5Data.attributes = parameters
        val trackingViewData = TrackingViewData()
        trackingViewData.ga5ViewData = ga5Data
        savedCarViewModel.baseTracker.trackScreen(trackingViewData)
        savedCarViewModel.baseTracker.trackEvent(trackingViewData)
    }

    // MARK: - Setup

    private fun setupRecyclerView(startPosition: Int = 0) {
        // Must run before anything reads layoutManager, including setupScrollListener at the end
        // of this method.
        layoutManager = createLayoutManager()
        resultAdapter.setFragmentHostForBadges(this)
        resultAdapter.setLifecycleOwner(viewLifecycleOwner)
        resultAdapter.setActionListener(this)
        // Marking the adapter fully loaded here means paging is driven only by the scroll listener
        // below, not by the adapter.
        resultAdapter.setFullyLoaded(true)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = resultAdapter

        // Pull-to-refresh reloads page 1 without the progress view, because the swipe spinner
        // already shows activity.
        binding.favoriteCarListingSwipeRefreshLayout.setOnRefreshListener { loadData(false, false, 1) }
        setupScrollListener()
    }

    /**
     * Wrapped in EventObserver so each badge action is handled once, not on every re-observation.
     */
    private fun createBadgeObserver() = EventObserver<BadgeAction>(::handleBadgeEvent)

    private fun handleBadgeEvent(badgeEvent: BadgeAction) {
        when (badgeEvent) {
            is BadgeAction.BadgeClickAction -> {
                // A badge action is turned into a fragment, dialog or intent, and each is sent to
                // the matching handler below.
                dispatchActionToCallbacks(
                    selraNo = badgeEvent.selraNo,
                    onFragmentAction = ::handleNavigationAction,
                    onDialogAction = ::showChildDialog,
                    onStartActivity = ::startIntent,
                    source = this,
                )
            }
            else -> {}
        }
    }

    private fun handleNavigationAction(it: Fragment) {
        (it as? BaseFragment)?.let { fragment -> containerNavigator()?.changeFragment(fragment) }
    }

    private fun showChildDialog(it: DialogFragment) {
        showDialog(it, parentFragmentManager)
    }

    private fun startIntent(it: Intent, returnResult: Boolean) {
        startIntentFromFragment(it, returnResult)
    }

    /**
     * The row is rebound first so it reflects its current state, the tap is recorded in the view
     * model, and a Cancel/Remove dialog opens. SavedCarOptionListener receives the item, position
     * and this fragment, and can call back through checkEmptyStateFor.
     */
    override fun getOptionListener(item: ResultItemViewData, position: Int) {
        refreshItemView(item)
        savedCarViewModel.onItemTapped(item as ListingItemViewData)
        showOptionsDialog(
            String.emptyString(),
            getString(R.string.action_cancel),
            requireContext().getString(R.string.Remove),
            SavedCarOptionListener(item, position, this),
            parentFragmentManager,
        )
    }

    override fun onActionTracked(selraNo: SelraNo?) {
        // Quick-action entries are tracked and then fetch their page, and the sheet opens once
        // QuickActionsBottomSheet sees Success; every other action navigates directly.
        if (selraNo is LorriTecActionVD) {
            savedCarViewModel.baseTracker.trackEvent(selraNo.trackingViewData)
            merlinLorriTecViewModel.getLorriTecPage(selraNo.data, selraNo.method)
        } else {
            navigateForAction(
                selraNo = selraNo,
                fragment = this,
                context = context,
                router = router,
            )
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Scrolling the list is allowed only while the app bar is fully expanded (offset 0).
        binding.recyclerView?.isEnabled = verticalOffset == 0
    }

    override fun onEnquiryClicked(item: ListingItemViewData) {
        // Null enquiry URLs and titles are passed as empty strings; the enquiry form opens as a
        // dialog on the parent fragment manager.
        val fragment = createWebEnquiryFragment(
            item.enquiryUrl ?: "",
            item.title ?: "",
            "stock",
            null,
            false,
            ButtonViewData("EMAIL"),
            null,
        )
        showDialog(fragment, parentFragmentManager)
    }

    /** A saved car's heart asks whether to remove it. */
    override fun onSaveClicked(item: ResultItemViewData, position: Int) = getOptionListener(item, position)

    override fun onItemChanged(item: ResultItemViewData) {
        // Adds or removes the item in the view model's selection; the selected-items observer in
        // onViewCreated then closes any snackbar.
        savedCarViewModel.toggleSelectedItem(item)
    }

    override fun onActionRequested(selraNo: SelraNo) {
        // Tracked before navigating, so the click is recorded even if navigation changes screens.
        savedCarViewModel.trackClickAction(selraNo)
        navigateForAction(
            selraNo = selraNo,
            showDialog = ::showParentDialog,
            fragment = this,
            router = router,
        )
    }

    private fun showParentDialog(it: DialogFragment) {
        showDialog(it, parentFragmentManager)
    }

    override fun onSortRequested(item: ResultItemViewData, position: Int) {
        // Same Cancel/Remove dialog as getOptionListener, but the stock-item listener handles the
        // choice and the row is not rebound first.
        showOptionsDialog(
            String.emptyString(),
            getString(R.string.action_cancel),
            requireContext().getString(R.string.Remove),
            SavedCarStockItemOptionListener(item, position, this),
            parentFragmentManager,
        )
    }

    override fun onRefreshWithItem(
        item: ResultItemViewData,
        currentItem: Int,
        isGTS: Boolean,
        silo: String,
        adapterPosition: Int,
    ) {
        // Rows without a title are ignored, since the title is what putMainDetails sends as the
        // network id.
        if (item.title != null) {
            val detailsPath = NavRoute.MainDetailStockRoute.routePair
            router!!.routeActivity(requireActivity(), detailsPath) {
                putMainDetails(item, it)
            }
            onPause()
        }
    }

    /**
     * Packs everything the detail screen needs into one MainDetailsModel under the
     * "mainActionType" extra.
     */
    private fun putMainDetails(item: ResultItemViewData, intent: Intent) {
        val isPremium = context?.getSessionApi()?.isUserPremium() == true
        // Falls back to a fixed stock-listing action when the item carries none.
        val selraNo = item.selraNo ?: SelraNo("stockListingItemV1")
        val itemName = item.title
        // Valuation rows open as "valuation" and all others as "stock"; only listing rows carry
        // their detail URL parameters.
        val itemType = if (item is ValuationItemViewData) "valuation" else "stock"
        val detailsUrlParams =
            if (item is ListingItemViewData) {
                item.detailsUrlParams
            } else {
                String.emptyString()
            }

        intent.putExtra(
            "mainActionType",
            MainDetailsModel(
                isMerlin = isPremium,
                selraNo = selraNo,
                networkID = itemName,
                silo = itemType,
                detailUrlParams = detailsUrlParams,
            ),
        )
    }

    override fun onCheckAgainClicked() {
        // The empty view's check-again reloads with the progress view; try-again from the error
        // view reloads without it.
        loadData(false, true, 1)
    }

    override fun onTryAgainClicked() {
        loadData(false, false, 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in onViewCreated so width changes no longer reach
        // resetLayoutManager; onDestroyView does the same.
        view?.viewTreeObserver
            ?.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view?.viewTreeObserver
            ?.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun showErrorView(message: String?) {
        // Hides the list itself as well as the spinner, so only the error view remains.
        binding.favoriteCarListingSwipeRefreshLayout.isRefreshing = false
        binding.favoriteCarListingEmptyView.setGone()
        binding.favoriteCarListingSwipeRefreshLayout.setGone()
        binding.favoriteCarListingProgressBar.setGone()
        binding.favoriteCarListingErrorView.setVisible()
    }

    fun showEmptyView() {
        binding.favoriteCarListingSwipeRefreshLayout.isRefreshing = false
        // The empty view is filled with the member's id, name and level from SavedCarViewModel's
        // companion functions, and this fragment is set again as its listener.
        binding.favoriteCarListingEmptyView.setContent(
            SavedCarViewModel.getUserId(),
            SavedCarViewModel.getUserName(),
            SavedCarViewModel.getUserLevelValue(),
        )
        binding.favoriteCarListingEmptyView.emptyListener = this
        binding.favoriteCarListingEmptyView.setVisible()
        binding.favoriteCarListingSwipeRefreshLayout.setGone()
        binding.favoriteCarListingProgressBar.setGone()
        binding.favoriteCarListingErrorView.setGone()
        // Sorting makes no sense with no cars, so the member-center sort menu item is hidden.
        memberCenterViewModel.sortMenuItem?.isVisible = false
    }

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        super.showApiError(apiErrorViewData)
        binding.favoriteCarListingSwipeRefreshLayout.isRefreshing = false
        binding.favoriteCarListingSwipeRefreshLayout.setGone()
        binding.favoriteCarListingEmptyView.setGone()
        binding.favoriteCarListingProgressBar.setGone()
        // Retry and contact are forced on before the data is bound, so both buttons always show
        // here.
        apiErrorViewData?.showRetry = true
        apiErrorViewData?.showContact = true
        binding.favoriteCarListingErrorView?.setData(apiErrorViewData)
        binding.favoriteCarListingErrorView?.setErrorClickHandler(object : ErrorViewActions {
            // The membership button retries without the progress indicator, and the contact button
            // goes back.
            override fun showMembership(
                view: View,
                error: APIErrorViewData,
            ) {
                onTryAgainClicked()
            }

            override fun showContact(
                view: View,
                error: APIErrorViewData,
            ) {
                activity?.onBackPressed()
            }
        })
        binding.favoriteCarListingErrorView?.setVisible()
    }

    private fun showErrorToast(message: String?) {
        binding.favoriteCarListingSwipeRefreshLayout?.isRefreshing = false
        requireActivity().showToast("ERROR: $message", 0)
    }

    /** Tells the member that the session has expired; the caller then hides the state views. */
    private fun showMessageCloseSessionExpired() {
        context?.showToast(getString(R.string.profile_session_expired))
    }

    fun showLoadingView() {
        // Leaves the list visible under the progress bar and stops only its spinner.
        binding.favoriteCarListingSwipeRefreshLayout.isRefreshing = false
        binding.favoriteCarListingEmptyView.setGone()
        binding.favoriteCarListingErrorView.setGone()
        binding.favoriteCarListingProgressBar.setVisible()
    }

    private fun updateItems(data: List<ResultItemViewData>?, isPaging: Boolean = false) {
        when {
            // A null list shows the error view; an empty list shows the empty view. Both return
            // before the adapter is touched.
            data == null -> {
                showErrorView(getString(R.string.vehicle_details_result_message_1_blank))
                return
            }

            data.isEmpty() -> {
                showEmptyView()
                return
            }

            else -> {
                showContent()
                binding.favoriteCarListingSwipeRefreshLayout?.setVisible()

                val currentItems = resultAdapter.getItems()
                // An identical list means rows are rebound in place, re-attaching the adapter if
                // the recycler view has lost it.
                if (currentItems == data.toMutableList()) {
                    if (binding.recyclerView?.adapter == null) {
                        binding.recyclerView?.adapter = resultAdapter
                    }
                    resultAdapter.notifyItemRangeChanged(0, data.size)
                } else if (isPaging && resultAdapter.getItems().size < data.toMutableList().size) {
                    val fromIndex = resultAdapter.getItems().size
                    resultAdapter.appendItems(
                        data.toMutableList().subList(fromIndex, data.toMutableList().size),
                    )
                } else {
                    // Any other difference, such as a shrunken or reordered list, replaces all
                    // rows and reapplies the adapter setup.
                    resultAdapter.setItems(data.toMutableList())
                    setupAdapter()
                }

                // Re-registered on every content update, so the listener always wraps the current
                // layout manager.
                setupScrollListener()
            }
        }
    }

    private fun setupScrollListener() {
        // Listeners are cleared first so only one endless-scroll listener ever runs.
        binding.recyclerView?.clearOnScrollListeners()
        binding.recyclerView?.addOnScrollListener(
            object : EndlessScrollListener(layoutManager) {
                override fun isLoading(): Boolean {
                    // Paging pauses while a load is running or the quick-actions sheet is open.
                    return savedCarViewModel.isLoadingState.value || savedCarViewModel.isQuickActionsShown()
                }

                override fun isLastPage(): Boolean {
                    return !savedCarViewModel.getHasMorePages()
                }

                override fun loadMoreItems() {
                    if (savedCarViewModel.getHasMorePages()) {
                        // The next page follows from the rows held: 100 rows gives 100 / 50 + 1 =
                        // page 3, and 120 rows also gives page 3 because of integer division.
                        savedCarViewModel.getPagingState().pageNumber = resultAdapter.getItems().size / PAGE_SIZE + 1
                        savedCarViewModel.updatePreviousListingSize()
                        loadData(
                            addingOtherPage = true,
                            showProgress = false,
                            pageNumber = savedCarViewModel.getPagingState().pageNumber,
                        )
                    }
                }
            },
        )
    }

    private fun loadData(
        addingOtherPage: Boolean,
        showProgress: Boolean,
        pageNumber: Int,
        isRefresh: Boolean = false,
    ) {
        // Every load carries the member-center sort option, or an empty string when none is set.
        savedCarViewModel.refreshListing(
            addingOtherPage,
            showProgress,
            memberCenterViewModel.sortOption.orEmpty(),
            pageNumber,
            isRefresh,
        )
    }

    /**
     * Registers this fragment for every adapter callback, sets the stock listing type and current
     * column width, and turns the favourite toggle off. Called only when updateItems replaces the
     * whole list.
     */
    private fun setupAdapter() = resultAdapter.apply {
        setListingType("stock")
        setAdapterWidth(computeItemWidth())
        setItemClickListener(this@SavedCarFragment)
        setItemUpdateListener(this@SavedCarFragment)
        setCardCallback(this@SavedCarFragment)
        setActionTracker(this@SavedCarFragment)
        setStockItemListener(this@SavedCarFragment)
        setActionHandler(this@SavedCarFragment)
        setFavouriteEnabled(false)
        binding.recyclerView?.adapter = resultAdapter
    }

    private fun observeSavedItems() {
        savedCarViewModel
            .getUiEventLiveData()
            .observe(viewLifecycleOwner, EventObserver(::onViewEvent))
    }

    private fun onViewEvent(event: ListingDestination) {
        when (event) {
            // Only back and search events reach the adapter; other destinations are ignored.
            ListingDestination.NavigateBack -> resultAdapter.onNavigateBack()
            ListingDestination.OpenSearch -> resultAdapter.onOpenSearch()
            else -> Unit
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun observeViewModels() {
        // These two observers are tied to the view lifecycle, so they are removed when the view
        // is destroyed.
        ActionEvents.getSessionId().observe(viewLifecycleOwner) {
            // A new session id reloads page 1 with progress.
            loadData(false, true, 1)
        }
        // Errors are ignored. On success nulls are removed and the list is rendered without
        // paging, so it is compared, rebound or replaced as a whole.
        savedCarViewModel.getEvdaRenLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Error -> {}
                is ViewResult.Success -> {
                    trackScreenView()
                    updateItems(result.data?.filterNotNull())
                }

                else -> Unit
            }
        }
        savedCarViewModel.getDeleteResultLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Error -> showApiError(result.errorViewData)
                is ViewResult.Success -> {
                    // The removed row is found by matching its title against the result's message,
                    // then dropped from both the adapter and the view model; the empty view shows
                    // if nothing is left.
                    val removedItem = resultAdapter.getItems().find { it.title == result.data?.message }
                    removedItem?.let {
                        resultAdapter.removeItem(it)
                        savedCarViewModel.removeItem(it)
                    }
                    if (resultAdapter.isEmpty.isNonNullTrue()) {
                        showEmptyView()
                    }
                }

                else -> Unit
            }
        }
        // Bound to the fragment, not the view. A save whose id is already listed only clears
        // isLoading; otherwise isLoading is set before page 1 reloads.
        savedCarViewModel.getSaveResultLiveData().observeSafely(this) { result ->
            when (result) {
                is ViewResult.Error -> showApiError(result.errorViewData)
                is ViewResult.Success -> {
                    if (!savedCarViewModel.isLoading.get()) {
                        if (resultAdapter.getItems().any { it.title == result.data?.lastSavedItemId }) {
                            savedCarViewModel.isLoading.set(false)
                        } else {
                            savedCarViewModel.isLoading.set(true)
                            loadData(false, true, 1)
                        }
                    } else {
                        savedCarViewModel.isLoading.set(false)
                    }
                }

                else -> Unit
            }
        }
        // Reloads only while the changed flag is clear and records the active state in it; the
        // listing observer clears the flag again once it renders.
        ServiceLocator.get(ActionEvents::class.java).sessionActive().observe(viewLifecycleOwner) { isActive ->
            if (!savedCarViewModel.isSavedCarChanged()) {
                savedCarViewModel.setSavedCarChanged(isActive)
                loadData(false, true, 1)
            }
        }
    }

    private fun initViewModel() {
        // Created here rather than in onViewCreated, so it exists before onViewCreated observes
        // it.
        badgeHelper = BadgeViewModel()
        // All four session streams are tied to this fragment's lifecycle: notifications feed
        // handleFavoriteState, car alerts handleSavedCarStatus, the saved-car change list
        // applyDeletes, and saved searches reload page 1.
        context?.getSessionApi()?.observeNotifications(this) { c -> handleFavoriteState(c) }
        context?.getSessionApi()?.observeCarAlerts(this) { c -> handleSavedCarStatus(c) }
        context?.getSessionApi()?.observeLanviRa(this) { c -> applyDeletes(c) }
        context?.getSessionApi()?.observeSavedSearches(this) { _ -> loadData(false, true, 1) }
    }

    override fun onBadgeClick(badgeItem: BadgesVD) {
        // Posts the badge to the helper; handleBadgeEvent receives it through the observer added
        // in onViewCreated.
        badgeHelper?.postAction(badgeItem)
    }

    companion object {
        /**
         * Rows per server page; loadMoreItems divides the adapter size by it to pick the next page
         * number.
         */
        private const val PAGE_SIZE = 50

        /** Rechecks the empty state of [fragment] once an option listener has changed a row. */
        internal fun checkEmptyStateFor(fragment: SavedCarFragment) = fragment.updateEmptyState()
    }
}
