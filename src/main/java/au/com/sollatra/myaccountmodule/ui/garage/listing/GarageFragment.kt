/*
 * Shows the user's garage vehicles in a swipe-refreshable grid with loading, empty and error
 * states, and turns taps on cars, buttons and odometer controls into navigation actions. Results
 * from GarageViewModel.garageData go through onGarageState into bindGarageData, which caches the
 * data in garageViewModel.garageViewData. Later taps, configuration changes and refresh events
 * read that cached value, so they do nothing useful before the first successful load. Both view
 * models are scoped to the host activity, so other fragments of that activity share them. Add-car
 * results arrive through hmcResultData (observed on phones only) or through onActivityResult, and
 * tablets open a car in its own activity instead of dispatching it here.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing

import adapters.getActivityOrientation
import adapters.getContextOrientation
import adapters.handleSelraNo
import adapters.openMyCarActivity
import adapters.setLoadingState
import adapters.setupRecyclerView
import adapters.setupSwipeRefresh
import adapters.showSingleButtonDialog
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.error.mapping.ErrorViewActions
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupUpNavigation
import app.result.ViewResult
import app.tracking.action.ActionData
import app.ui.refresh.Refreshable
import app.solrotix.ViewEvents
import au.com.sollatra.basemodule.applySwipeRefreshStyle
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.util.GridSpacingItemDecoration
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.basemodule.util.getSerializableFromIntent
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isPhone
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.myaccount.MyAccountSelraNo
import au.com.sollatra.myaccountmodule.R
import app.databinding5.GarageListingBinding
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageItemViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel.GarageViewModel
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.odometer.add.AddOdoDialogFragment
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ItemClickHandler
import ui.binding.ListBindingAdapter
import listeners.ActionListener
import visibility.ui.AddCarButtonVisibility

/**
 * Annotated for Hilt injection. It implements the empty-view, action and error-view callbacks, so
 * the child views and dispatched actions can call back into this fragment.
 */
@AndroidEntryPoint
class GarageFragment : Hilt_GarageFragment(), GarageEmptyViewComponent.EmptyViewListener, ActionListener, ErrorViewActions {

    override fun layoutId() = R.layout.garage_listing

    private lateinit var binding: GarageListingBinding
    /**
     * Its garageViewData field is the cache that click handlers and onConfigurationChanged read.
     */
    private val garageViewModel by activityViewModels<GarageViewModel>()
    private val myAccountViewModel by activityViewModels<MyAccountViewModel>()
    /**
     * Resolved on the first getBaseViewModel call, and always the same object as garageViewModel.
     */
    private val lazyBaseViewModel by lazy { garageViewModel }

    /** The host activity, when it can refresh its layout. */
    private val refreshable: Refreshable?
        get() = activity as? Refreshable

    /**
     * Only observed on phones. Start and any other states are ignored, so this flow never shows
     * the loading view.
     */
    private fun onGarageStateForAddCar(resultState: ViewResult<ActionData>) {
        when (resultState) {
            is ViewResult.Success -> onAddCarResult(resultState.data)
            is ViewResult.Error -> showApiError(resultState.errorViewData)
            is ViewResult.Idle -> hideLoading()
            else -> {
                //no-op
            }
        }
    }

    /**
     * The garage is reloaded before the add-car flow is dispatched. The stored HMC result is
     * cleared only after its data has been handed to showAddCarFlow.
     */
    private fun onAddCarResult(addCarViewData: ActionData?) {
        myAccountViewModel.showBottomSheet()
        garageViewModel.loadGarage()
        showAddCarFlow(addCarViewData)
        garageViewModel.clearHmcResult()
    }

    /**
     * Receives the account view model's progressVisible values. Only true triggers a reload and
     * hides progress; false and null are ignored.
     */
    private fun onLoggedInChanged(isLoggedIn: Boolean?) {
        if (isLoggedIn == true) {
            garageViewModel.loadGarage()
            myAccountViewModel.hideProgress()
        }
    }

    private fun onSwipeRefresh() {
        garageViewModel.loadGarage()
    }

    /**
     * Runs on every ViewEvents clear event, on phones and tablets alike.
     */
    private fun onMyAccountRefresh() {
        garageViewModel.loadGarage()
        // A car changed on its own screen (another activity): the account page reloads on return.
        myAccountViewModel.showBottomSheet()
    }

    /**
     * Reached only on tablets, from ViewEvents refresh. It reuses the add-car button logic and
     * does nothing while no garage data is cached.
     */
    private fun onRefreshAction() {
        garageViewModel.garageViewData?.let {
            handleButtonClick(it)
        }
    }
    /**
     * The view and error arguments are ignored; the only effect is a fresh garage load.
     */
    override fun showMembership(view: View, error: APIErrorViewData) {
        garageViewModel.loadGarage()
    }

    override fun showErrorView(message: String?) {}

    /**
     * While the swipe spinner is already showing, the empty view and loading indicator are left
     * untouched, so a second spinner does not appear. The error view is hidden in both cases.
     */
    override fun showLoadingView() {
        if (!binding.swipeRefresh.isRefreshing) {
            binding.emptyView.setGone()
            binding.loadingIndicator.setLoadingState(false)
        }
        binding.errorView.setGone()
    }

    /**
     * On Success, the page and the action are both tracked with the same tracking data. Null data
     * is bound as a default GarageViewData, which ends in the empty state.
     */
    private fun onGarageState(resultState: ViewResult<GarageViewData>) {
        when (resultState) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Error -> showApiError(resultState.errorViewData)
            is ViewResult.Success -> {
                garageViewModel.baseTracker.trackPage(resultState.data?.tracking)
                garageViewModel.baseTracker.trackAction(resultState.data?.tracking)
                bindGarageData(resultState.data.valueOrDefault(GarageViewData()))
                // The refresh is posted to the main-thread queue, so the host refreshes after the
                // new grid or empty view has been set up.
                binding.root.post {
                    notifyLayoutRefresh()
                }
            }
            is ViewResult.Idle -> hideLoading()
            else -> {}
        }
    }

    /**
     * When the host activity does not implement Refreshable, this is a no-op.
     */
    private fun notifyLayoutRefresh() {
        refreshable?.refresh()
    }

    /**
     * Also hides the account screen's progress, since that is shared through the activity-scoped
     * view model.
     */
    private fun hideLoading() {
        binding.loadingIndicator.setGone()
        myAccountViewModel.hideProgress()
    }

    /**
     * The data is cached first, because showEmptyView reads its empty-state data from
     * garageViewModel.garageViewData.
     */
    private fun bindGarageData(garageViewData: GarageViewData) {
        garageViewModel.garageViewData = garageViewData
        binding.loadingIndicator.setGone()
        binding.errorView.setGone()
        binding.emptyView.setGone()
        binding.swipeRefresh.isRefreshing = false

        // Falls back to the empty state when there are no items or the fragment is detached.
        val shown = garageViewData.items?.let { items ->
            if (items.isNotEmpty()) {
                binding.setupRecyclerView(garageViewData)
            } else {
                showEmptyView()
            }
        }
        // Traced cases: null items leave shown null, so the empty view is shown. Empty items
        // return Unit from showEmptyView, so it is not called twice. Non-empty items with no
        // activity get null from setupRecyclerView, so the empty view is shown.
        if (shown == null) {
            showEmptyView()
        }
    }

    /**
     * Returns null only when the fragment has no activity. Each call builds a new layout manager
     * and adapter, taking the grid orientation from the activity.
     */
    private fun GarageListingBinding.setupRecyclerView(garageViewData: GarageViewData): Unit? =
        activity?.let {
            recyclerView.layoutManager = WrapContentGridLayoutManager(
                recyclerView.context,
                it.getActivityOrientation(),
            )
            recyclerView.adapter = createAdapter(R.layout.item_garage_new_item, garageViewData)
            recyclerView.setupRecyclerView()
            swipeRefresh.setVisible()
        }

    /**
     * The fragment is passed as the EmptyViewListener, so actions on the empty view reach
     * onAction.
     */
    override fun showEmptyView() {
        binding.loadingIndicator.setGone()
        binding.swipeRefresh.setGone()
        binding.emptyView.apply {
            setVisible()
            bindEmptyState(garageViewModel.garageViewData?.emtpyStateViewData, this@GarageFragment)
        }
    }
    /**
     * The fragment becomes the error view's click handler, so its retry reaches onRetry. The swipe
     * spinner and loading indicator are stopped so only the error shows.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        binding.errorView.apply {
            setVisible()
            setData(apiErrorViewData)
            setErrorClickHandler(this@GarageFragment)
        }
        binding.swipeRefresh.isRefreshing = false
        binding.loadingIndicator.setGone()
        apiErrorViewData?.showRetry = true
    }

    override fun onRetry() {
        garageViewModel.loadGarage()
    }

    /**
     * Observers are attached in initViewModel before the first loadGarage call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        binding.setRefreshing(garageViewModel.isLoading)
        binding.setLoading(garageViewModel.isError)

        garageViewModel.loadGarage()
        binding.swipeRefresh.setupSwipeRefresh {
            onSwipeRefresh()
        }
        binding.swipeRefresh.applySwipeRefreshStyle(requireContext())
        setupAppBar()
        setupAddCarButton()
        // The spacing decoration is added only when none exists, so spacing does not stack if this
        // runs again on the same RecyclerView.
        if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        16.dpToPx(),
                        view.context.getContextOrientation(),
                        true,
                        0,
                    ),
                )
        }
    }

    /**
     * Saved state takes precedence over the arguments. When garage data is not cached yet,
     * handleAddCarAction takes its action type from this selraNo. Action types other than addCar
     * and showMyCar are ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val bundle = savedInstanceState ?: arguments
        val selraNo: MyAccountSelraNo? =
            bundle?.getSerializableFromBundle("selraNo", MyAccountSelraNo::class.java)

        when (selraNo?.actionType) {
            "addCar" -> {
                handleAddCarAction(selraNo)
            }
            "showMyCar" -> {
                onMyCarAction(selraNo)
            }
        }

        // Bundle.getBoolean gives false when the key is missing.
        showHideNavBottom(bundle?.getBoolean("hideNavBottom").isNonNullTrue())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment framework adds the returned root.
        binding = GarageListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The shared add-car button flag is set back to visible each time this fragment resumes.
        AddCarButtonVisibility.setVisible(true)
    }

    /**
     * Add-car results are observed only on phones and refresh events only on tablets; the garage
     * list and clear events are observed on both.
     */
    private fun initViewModel() {
        garageViewModel.garageData.observe(viewLifecycleOwner, ::onGarageState)
        if (isPhone(requireContext())) {
            garageViewModel.hmcResultData.observe(viewLifecycleOwner, ::onGarageStateForAddCar)
        }
        myAccountViewModel.progressVisible.observeSafely(
            this,
            ::onLoggedInChanged
        )

        if (requireContext().isTablet()) {
            ViewEvents.observeRefresh(viewLifecycleOwner, ::onRefreshAction)
        }
        ViewEvents.observeClear(viewLifecycleOwner, ::onMyAccountRefresh)
    }

    /**
     * Clicks are routed by the clicked view's id. Any other id is ignored, and the odometer dialog
     * opens only when the item has an odometer control.
     */
    private fun createAdapter(layoutId: Int, garageViewData: GarageViewData) =
        ListBindingAdapter(layoutId, garageViewData.items, object : ItemClickHandler<GarageItemViewData> {
            override fun onItemClick(view: View, item: GarageItemViewData) {
                when (view.id) {
                    R.id.garageItem -> {
                        onMyCarAction(item.action)
                    }
                    R.id.garageActionButton -> {
                        onMyCarAction(item.actionGarageButton?.action)
                    }
                    R.id.addOdometer -> {
                        item.addOdometerControl?.let {
                            showAddOdoDialog(it)
                        }
                    }
                }
            }
        })

    /**
     * Actions raised by the empty view and other listeners take the same path as the add-car
     * action from the arguments.
     */
    override fun onAction(selraNo: SelraNo?) {
        handleAddCarAction(selraNo)
    }

    /**
     * When garage data has an HMC button, that button's action wins for both tracking and type
     * over the incoming action. For example, a button of type showHmc opens the button's action
     * whatever selraNo was passed. A button with a null action gives a null type, so nothing is
     * dispatched.
     */
    private fun handleAddCarAction(selraNo: SelraNo?) {
        val garageViewData = garageViewModel.garageViewData
        val actionType: String?
        if (garageViewData?.showHMCButtonViewData != null) {
            garageViewModel.baseTracker.trackAction(garageViewData.showHMCButtonViewData?.action?.trackingViewData)
            actionType = garageViewData.showHMCButtonViewData?.action?.actionType
        } else {
            actionType = selraNo?.actionType
            garageViewModel.baseTracker.trackAction(selraNo?.trackingViewData)
        }

        // The "addCar" branch still dispatches the incoming selraNo, not the garage
        // button's action. Any other type is only tracked.
        if (actionType == "addCar") {
            parentFragmentManager.handleSelraNo(
                selraNo,
                this,
                sharedViewModel = this,
                baseTracker = garageViewModel.baseTracker,
                isBottomBarGone = isNavBottomHidden()
            )
        } else if (actionType == "showHmc") {
            openAction(garageViewModel.garageViewData?.showHMCButtonViewData?.action)
        }
    }

    /**
     * actionFrom is written onto the passed action object before dispatch. Phones route it through
     * handleSelraNo with the base view model's tracker.
     */
    fun onMyCarAction(selraNo: SelraNo?) {
        selraNo?.actionFrom = GarageFragment::class.java.simpleName
        when {
            // On tablets the action must be a MyAccountSelraNo; a null or other action
            // throws at the cast.
            requireContext().isTablet() ->
                openMyCarActivity(
                    this,
                    (selraNo as MyAccountSelraNo).vehicleId.orEmpty()
                )
            else -> fragmentManager?.handleSelraNo(
                selraNo,
                this,
                sharedViewModel = this,
                baseTracker = getBaseViewModel()?.baseTracker,
                isBottomBarGone = isNavBottomHidden()
            )
        }
    }

    /**
     * Tablets open the car activity with the action id, or an empty id when it is missing. Phones
     * wrap the type and id in a ShowHMCActionVD and dispatch it.
     */
    private fun showAddCarFlow(addCar: ActionData?) {
        if (requireContext().isTablet()) {
            openMyCarActivity(this, addCar?.actionId.orEmpty())
            return
        }

        parentFragmentManager.handleSelraNo(
            ShowHMCActionVD(
                actionType = addCar?.actionType,
                id = addCar?.actionId
            ),
            this,
            sharedViewModel = this,
            baseTracker = getBaseViewModel()?.baseTracker,
            isBottomBarGone = isNavBottomHidden()
        )
    }

    override fun isFullScreen(): Boolean = false

    /**
     * Follows the same flag that onCreate read from hideNavBottom.
     */
    override fun hideBottomBar(): Boolean = isNavBottomHidden()

    /**
     * With an HMC button of type showAlert, a dialog shows its title and message with an OK button
     * that does nothing. Another HMC action type is opened. An HMC button without an action does
     * nothing. Without an HMC button, the add-car button's action is opened, even when it is null.
     */
    private fun handleButtonClick(garageViewData: GarageViewData) {
        if (null != garageViewData.showHMCButtonViewData) {
            val selraNo = garageViewData.showHMCButtonViewData?.action
            if (selraNo != null) {
                if (selraNo.actionType == "showAlert") {
                    context?.let {
                        it.showSingleButtonDialog(
                            selraNo.title,
                            selraNo.message,
                            getString(R.string.ok)
                        ) {}
                    }
                } else {
                    openAction(selraNo)
                }
            }
        } else {
            openAction(garageViewData.addCarButton?.selraNo)
        }
    }

    /**
     * Each garage-initiated action goes through here with the garage tracker and the current
     * bottom-bar state.
     */
    private fun openAction(selraNo: SelraNo?) {
        parentFragmentManager.handleSelraNo(
            selraNo,
            this,
            sharedViewModel = this,
            baseTracker = garageViewModel.baseTracker,
            isBottomBarGone = isNavBottomHidden()
        )
    }

    /**
     * Only RESULT_OK with the matching request code is handled.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 302 is the request code of the HMC flow
        if (resultCode == Activity.RESULT_OK && requestCode == 302) {
            val hmcResult = data?.getSerializableFromIntent(
                "HMC_RESULT",
                BaseResultAction::class.java
            )
            // A parameters map that is not a HashMap gives null, so no vehicle is added. A missing
            // url is sent as an empty string.
            val parameters = hmcResult?.parameters as? HashMap<String, String>
            if (parameters != null) {
                garageViewModel.addGarageVehicleHMC(
                    parameters,
                    hmcResult?.url.orEmpty()
                )
            }
        }
    }

    private fun showAddOdoDialog(odometer: OdometerViewData) {
        // The fragment is passed to the dialog with the odometer data, and the dialog is tagged
        // with its class name in the parent fragment manager.
        val dialog = AddOdoDialogFragment.newInstanceWithOdometer(odometer, this@GarageFragment)
        dialog.show(parentFragmentManager, AddOdoDialogFragment::class.java.simpleName)
    }

    /**
     * Tablets hide the app bar and put the top inset padding on the swipe layout instead. Phones
     * show a titled toolbar whose navigation tap goes back.
     */
    private fun setupAppBar() {
        if (context.isTablet()) {
            binding.swipeRefresh.applyTopInsetPadding()
            binding.appBar.setGone()
        } else {
            val activity = requireActivity()
            binding.appBar.setVisible()
            binding.appBar.applyTopInsetPadding()
            binding.toolbar.apply {
                title = getString(R.string.garage_title)
                setupUpNavigation(activity)
                setNavigationOnClickListener {
                    onNavigationClick(it)
                }
            }
        }
    }

    private fun setupAddCarButton() {
        // The title text doubles as the add-car control, using the same logic as the tablet
        // refresh event.
        binding.titleText.setOnClickListener { onAddCarClicked(it) }
    }
    private fun onAddCarClicked(view: View) {
        garageViewModel.garageViewData?.let {
            handleButtonClick(it)
        }
    }

    private fun onNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Rebinding from the cache rebuilds the layout manager with the new orientation without a
     * network load; the garage is loaded only when nothing is cached yet.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        garageViewModel.garageViewData?.let {
            bindGarageData(it)
        } ?: garageViewModel.loadGarage()
    }

    /**
     * Any refresh request from the host ends in a fresh garage load after the base handling.
     */
    override fun onRefreshRequested() {
        super.onRefreshRequested()
        garageViewModel.loadGarage()
    }

    override fun tagName(): String = TAG
    override fun getBaseViewModel(): BaseViewModel? = lazyBaseViewModel

    companion object {
        private const val TAG = "GarageFragment"
    }
}
