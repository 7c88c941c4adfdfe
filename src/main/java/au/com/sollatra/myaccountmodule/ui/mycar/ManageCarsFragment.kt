/*
 * Shows the user's garage vehicles as a one-column list, an empty state or an error view, and
 * dispatches add, remove, mark-primary and odometer actions. Two fragment-scoped view models drive
 * it. manageCarsViewModel loads the garage and returns add-car action results, and addCarViewModel
 * handles removal and primary-vehicle changes. Each LiveData result goes through a when over
 * ViewResult states into shared loading, error, bind and success helpers. Successful changes
 * reload the garage and show the activity-scoped bottom sheet. Tablets differ from phones by
 * hiding the app bar, opening separate activities and reacting to refresh events.
 */
package au.com.sollatra.myaccountmodule.ui.mycar

import actions.ActionListener
import adapters.createColoredText
import adapters.handleSelraNo
import adapters.openEditMyCarActivity
import adapters.openMyCarActivity
import adapters.setupSwipeRefresh
import adapters.showLoading
import adapters.showSingleButtonDialog
import app.tracking.action.ActionData
import app.jalvoria.CarouselColors
import app.jalvoria.LayoutIds
import app.jalvoria.StringIds
import app.ids.StyleIds
import app.databinding5.GarageListBinding
import extensions.hasItems
import app.extensions.openUrl
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupToolbar
import app.extensions.showToast
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel.GarageViewModel
import app.odometer.ui.GarageClickHandler
import app.odometer.ui.TextBoxAdapter
import app.result.ViewResult
import state.AddCarState
import app.solrotix.ViewEvents
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.style
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.base.model.DisclaimerVD
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonSelraNo
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import colors.resolve
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.ConfirmDialogBuilder
import app.error.mapping.ErrorViewActions
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

@AndroidEntryPoint
internal class ManageCarsFragment : Hilt_ManageCarsFragment(), GarageClickHandler,
    ActionListener, GarageEmptyViewComponent.EmptyViewListener, ErrorViewActions {

    /**
     * Loads the garage into textBoxResult and returns add-car action results on vehicleResult. It
     * also holds the tracking helper and the cached textBoxData that add-car clicks read.
     */
    private val manageCarsViewModel: AddGarageVehicleViewModel by viewModels()
    /**
     * Feeds the remove flow through removeResult and the mark-primary flow through primaryResult.
     */
    private val addCarViewModel: GarageViewModel by viewModels()
    /**
     * Activity-scoped, so the bottom sheet request reaches the instance shared with the hosting
     * activity.
     */
    val myAccountViewModel: MyAccountViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GarageListBinding

    override fun layoutId() = LayoutIds.manageCars

    override fun tagName() = "ManageCarsFragment"

    override fun isFullScreen(): Boolean = true
    override fun hideBottomBar(): Boolean = shouldHideBottomBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or a missing bundle becomes false through isNonNullTrue, so the
        // bottom nav stays visible by default.
        setHideNavBottom(arguments?.getBoolean("hideNavBottom").isNonNullTrue())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GarageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and click listeners are set up before the first garage load is started.
        observeViewModels()
        setupClickListeners()
        manageCarsViewModel.loadGarage()
        // Pull-to-refresh reloads the garage, and showLoadingView then skips the central progress
        // view because the swipe spinner is already showing.
        binding.manageGarageSwipe.setupSwipeRefresh { onSwipeRefresh() }
        binding.manageGarageSwipe.style(requireContext())
        // Tablets pad the whole root for the top inset because setToolbar hides their app bar
        // there; phones pad only the app bar.
        if (context.isTablet()) {
            binding.root.applyTopInsetPadding()
        } else {
            binding.appBar.applyTopInsetPadding()
        }
    }

    // Result of the HMC add-car flow
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 302 with RESULT_OK is handled. A missing extra, or one that is not a
        // BaseResultAction, still calls addVehicleHmc with null parameters and an empty URL.
        if (resultCode == Activity.RESULT_OK && requestCode == 302) {
            val actionResult = data?.getSerializableExtra("HMC_RESULT") as? BaseResultAction
            val htmlParams = actionResult?.parameters
            val htmlUrl = actionResult?.url.orEmpty()
            manageCarsViewModel.addVehicleHmc(htmlParams, htmlUrl)
        }
    }

    override fun onReloadRequested() {
        super.onReloadRequested()
        manageCarsViewModel.loadGarage()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the add-car button is shown again each time.
        AddCarState.showAddCarButton(true)
    }

    override fun showError(apiErrorViewData: APIErrorViewData?) {
        // Turns retry on before binding; a null view data passes through unchanged.
        apiErrorViewData?.retryEnabled = true
        // Stops the swipe spinner and hides the progress view so that only the error view remains.
        binding.manageGarageSwipe.isRefreshing = false
        binding.vehiclesProgress.setGone()
        binding.errorView.setVisible()
        binding.errorView.setData(apiErrorViewData)
        binding.errorView.setErrorClickHandler(this)
    }

    override fun showErrorView(message: String?) {
        // this is not necessary for this class as by default,
        // the showError(APIErrorViewData) is implemented
    }

    /**
     * Every retry entry point (this method, onRetry, onReloadRequested, swipe) ends in the same
     * loadGarage call.
     */
    override fun showRetry(view: View, error: APIErrorViewData) {
        manageCarsViewModel.loadGarage()
    }

    override fun showLoadingView() {
        // During a pull-to-refresh the swipe spinner is the loading indicator, so the progress
        // view and the error view are left as they are.
        if (!binding.manageGarageSwipe.isRefreshing) {
            binding.vehiclesProgress.showLoading(false)
            binding.vehiclesProgress.setVisible()
            binding.errorView.setGone()
        }
    }

    private fun observeViewModels() {
        manageCarsViewModel.textBoxResult.observe(viewLifecycleOwner) { result ->
            handleManageCarsState(result)
        }

        manageCarsViewModel.vehicleResult.observe(viewLifecycleOwner) { results ->
            handleAddCarState(results)
        }

        addCarViewModel.removeResult.observe(viewLifecycleOwner) { results ->
            handleGarageState(results)
        }

        addCarViewModel.primaryResult.observe(viewLifecycleOwner) { result ->
            handleSuccessState(result)
        }

        // Only tablets subscribe to refresh events, and they answer them by opening the add-car
        // flow rather than by reloading.
        if (requireContext().isTablet()) {
            ViewEvents.observeRefresh(viewLifecycleOwner) {
                openAddCarFlow()
            }
        }

        // Dismiss events are observed on every device and reload the garage; refreshGarage also
        // shows the bottom sheet on tablets.
        ViewEvents.observeDismiss(viewLifecycleOwner) {
            refreshGarage()
        }
    }

    private fun handleManageCarsState(result: ViewResult<TextBoxViewData>) {
        when (result) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Success -> {
                // The same tracking data is reported both as a view and as an event before the
                // garage is bound.
                manageCarsViewModel.trackingHelper.trackView(result.data?.trackingViewData)
                manageCarsViewModel.trackingHelper
                    .trackEvent(result.data?.trackingViewData)
                bindGarage(result.data)
            }

            is ViewResult.Idle -> hideLoading()
            is ViewResult.Error -> showError(result.errorViewData)
            else -> {}
        }
    }

    /**
     * There is no Start branch, so an add-car request shows no loading view of its own.
     */
    private fun handleAddCarState(result: ViewResult<ActionData>) {
        when (result) {
            is ViewResult.Error -> showError(result.errorViewData)
            is ViewResult.Idle -> hideLoading()
            is ViewResult.Success -> handleAddCarResult(result.data)
            else -> {}
        }
    }

    /**
     * On success it shows the fixed removal message, then clears removeResult.
     */
    private fun handleGarageState(result: ViewResult<SuccessViewData?>) {
        when (result) {
            is ViewResult.Error -> showError(result.errorViewData)
            is ViewResult.Idle -> hideLoading()
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Success -> {
                showSuccessMessage(getString(StringIds.removeSuccess))
                addCarViewModel.clearRemoveResult()
            }
            else -> {}
        }
    }

    /**
     * Errors go to showErrorView, whose body here is empty. The success text comes from the
     * response, and a null text becomes an empty string.
     */
    private fun handleSuccessState(result: ViewResult<SuccessViewData?>) {
        when (result) {
            is ViewResult.Error -> showErrorView(result.errorMessage)
            is ViewResult.Idle -> hideLoading()
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Success -> {
                showSuccessMessage(result.data?.success.orEmpty())
                addCarViewModel.clearPrimaryResult()
            }
            else -> {}
        }
    }

    /**
     * Hides this screen's progress view and then calls the inherited hideLoadingView.
     */
    private fun hideLoading() {
        binding.vehiclesProgress.setGone()
        hideLoadingView()
    }

    /**
     * Order: show the bottom sheet, reload the garage, navigate with the action, then reset
     * vehicleResult.
     */
    private fun handleAddCarResult(addCarViewData: ActionData?) {
        myAccountViewModel.showBottomSheet()
        manageCarsViewModel.loadGarage()
        navigateToAddCar(addCarViewData)
        manageCarsViewModel.resetVehicleResult()
    }

    private fun navigateToAddCar(addCarViewData: ActionData?) {
        // Tablets open a separate activity with only the action id, or an empty string if it is
        // missing. Phones wrap type and id in a ShowHMCActionVD and dispatch it through the parent
        // fragment manager.
        if (requireContext().isTablet()) {
            openMyCarActivity(this, addCarViewData?.actionId.orEmpty())
        } else {
            val actionVd = ShowHMCActionVD(
                actionType = addCarViewData?.actionType,
                id = addCarViewData?.actionId
            )
            parentFragmentManager.handleSelraNo(
                selraNo = actionVd,
                fragment = this@ManageCarsFragment,
                clickHandler = this@ManageCarsFragment,
                trackHelper = manageCarsViewModel.trackingHelper
            )
        }
    }

    private fun initToolbar(toolbarTitle: String?) {
        binding.appBar.setVisible()
        binding.toolbar.apply {
            title = toolbarTitle
            setupToolbar(requireActivity())
            // If the fragment is no longer attached, activity is null and the back tap does
            // nothing.
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun setToolbar(toolbarTitle: String?) {
        // On tablets the app bar is hidden and the title is not used.
        if (context.isTablet()) {
            binding.appBar.setGone()
        } else {
            initToolbar(toolbarTitle)
        }
    }

    private fun bindGarage(garage: TextBoxViewData?) {
        binding.apply {
            manageGarageSwipe.isRefreshing = false
            vehiclesProgress.setGone()
            errorView.setGone()
            // For example, a response with a null title falls back to the garageTitle string
            // resource.
            val toolbarTitle = garage?.title ?: getString(StringIds.garageTitle)
            setToolbar(toolbarTitle)

            // A null garage or a null isEmpty counts as not empty, so the list branch runs. That
            // branch then leaves the views unchanged when items are null or empty.
            if (garage?.isEmpty.isNonNullTrue()) {
                showEmptyState(garage?.items)
            } else {
                showGarageList(garage?.items)
                bindDisclaimer(garage?.disclaimer)
            }
        }
    }

    private fun bindDisclaimer(disclaimer: DisclaimerVD?) {
        // Returns early once the subtitle already holds text, so later reloads do not append the
        // disclaimer a second time.
        val currentText = binding.subtitle.text
        if (currentText?.isNotEmpty() == true) return
        // A null or empty values list leaves the subtitle untouched. Otherwise every segment is
        // appended in order onto the same text.
        disclaimer?.values?.takeIf { it.isNotEmpty() }?.let { values ->
            context?.let { context ->
                binding.subtitle.apply {
                    values.forEachIndexed { index, valueDalsaVoViewData ->
                        val action = valueDalsaVoViewData?.action
                        // Segments whose action type is "webLink" get the link color and the
                        // others get the text color. For example, values [text, link] render as
                        // plain text followed by colored link text.
                        if (action?.actionType == "webLink") {
                            val disclaimerTxt = values[index]?.value
                            append(
                                createColoredText(
                                    context,
                                    disclaimerTxt,
                                    resolve(
                                        this.context,
                                        CarouselColors.linkColor
                                    )
                                )
                            )
                            // There is one listener on the whole subtitle, and each webLink
                            // segment replaces it. With two link segments, a tap opens the second
                            // one's URL. A null URL makes the tap do nothing.
                            setOnClickListener {
                                valueDalsaVoViewData?.action?.url?.let { url ->
                                    requireContext().openUrl(url)
                                }
                            }
                        } else {
                            val disclaimerTxt = values[index]?.value
                            append(
                                createColoredText(
                                    context,
                                    disclaimerTxt,
                                    resolve(
                                        this.context,
                                        CarouselColors.textColor
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the items to the empty-view component, with this fragment as its listener, and hides
     * the list.
     */
    private fun showEmptyState(items: List<TextBoxViewData?>?) {
        binding.apply {
            vehiclesEmpty.setVisible()
            vehiclesEmpty.bindItems(items, this@ManageCarsFragment)
            manageGarageRecyclerView.setGone()
        }
    }

    private fun showGarageList(items: List<TextBoxViewData?>?) {
        // Null or empty items leave every view in its previous state.
        if (items?.hasItems() == true) {
            binding.apply {
                vehiclesEmpty.setGone()
                addCarButton.setVisible()
                manageGarageRecyclerView.setVisible()

                activity?.let {
                    // The layout manager and adapter are rebuilt on every bind, with null entries
                    // dropped from the list.
                    manageGarageRecyclerView.layoutManager =
                        WrapContentGridLayoutManager(manageGarageRecyclerView.context, spanCount = 1)
                    manageGarageRecyclerView.adapter = TextBoxAdapter(
                        list = items.filterNotNull(),
                        clickHandler = this@ManageCarsFragment
                    )
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            addCarButton.setOnClickListener { onAddCarClicked() }
            icon.setOnClickListener { hideMessageBanner() }
        }
    }

    /**
     * Every success path reloads the garage and shows the bottom sheet, even when the message is
     * empty and no toast appears.
     */
    private fun showSuccessMessage(successMsg: String) {
        myAccountViewModel.showBottomSheet()
        manageCarsViewModel.loadGarage()

        if (successMsg.isNotNullOrEmpty()) {
            context?.let {
                it.showToast(successMsg)
            }
        }
    }

    private fun hideMessageBanner() {
        with(binding) {
            messageContainer.setGone()
        }
    }

    private fun onAddCarClicked() {
        // Does nothing until a garage has loaded with a button action. "showAlert" opens a dialog,
        // and any other action type is dispatched.
        if (manageCarsViewModel.textBoxData != null) {
            val actionVd = manageCarsViewModel.textBoxData?.showHMCButtonViewData?.action
            if (actionVd != null) {
                if (actionVd.actionType == "showAlert") {
                    showAlertMessage(actionVd)
                } else {
                    navigateToAction(actionVd)
                }
            }
        }
    }

    /**
     * Tablet View Events
     */
    private fun openAddCarFlow() {
        // Same lookup as onAddCarClicked, but with no "showAlert" check, so alert actions are
        // dispatched directly.
        val garage = manageCarsViewModel.textBoxData
        val primaryCta = garage?.showHMCButtonViewData
        if (garage != null && primaryCta != null) {
            navigateToAction(primaryCta.action)
        }
    }

    private fun refreshGarage() {
        manageCarsViewModel.loadGarage()
        if (requireContext().isTablet()) {
            myAccountViewModel.showBottomSheet()
        }
    }

    private fun showAlertMessage(actionVd: ShowHMCActionVD) {
        context?.let {
            // The OK button only closes the dialog; its callback is empty.
            showSingleButtonDialog(
                context = it,
                title = actionVd.title,
                body = actionVd.message,
                buttonTitle = getString(StringIds.alertOk)
            ) {}
        }
    }

    private fun navigateToAction(actionVd: SelraNo?) {
        parentFragmentManager.handleSelraNo(
            selraNo = actionVd, fragment = this@ManageCarsFragment,
            clickHandler = this@ManageCarsFragment, trackHelper = manageCarsViewModel.trackingHelper
        )
    }

    override fun onMarkAsPrimaryVehicle(id: String?) {
        // The outcome arrives on primaryResult and is handled in handleSuccessState.
        addCarViewModel.setPrimaryVehicle(id)
    }

    override fun onOdometerAction(action: OdometerButtonSelraNo?) {
        // Tablets open the edit activity. Phones tag the action with this class's simple name and
        // dispatch it with the bottom-nav flag, and do nothing when fragmentManager is null.
        if (requireContext().isTablet()) {
            openEditMyCarActivity(this@ManageCarsFragment, action, baseViewModel()?.baseTracker)
        } else {
            action?.actionFrom = ManageCarsFragment::class.java.simpleName
            fragmentManager?.let {
                it.handleSelraNo(
                    selraNo = action,
                    fragment = this@ManageCarsFragment,
                    clickHandler = this@ManageCarsFragment,
                    trackHelper = baseViewModel()?.baseTracker,
                    hideBottomNav = shouldHideBottomBar()
                )
            }
        }
    }

    override fun onRetry() {
        manageCarsViewModel.loadGarage()
    }

    override fun onAction(selraNo: SelraNo?) {
        navigateToAction(selraNo)
    }

    override fun onRemoveCar(action: ShowHMCActionVD?) {
        // The event is tracked before the confirmation dialog, so it is recorded even if the user
        // cancels.
        addCarViewModel.trackingHelper.trackEvent(action?.trackingViewData)
        this.context?.let {
            ConfirmDialogBuilder(it, StyleIds.dialogStyle)
                .setTitle(StringIds.hmcTitle)
                .setMessage(StringIds.hmcMessage)
                .setPositiveButton(StringIds.positiveButton) { _, _ ->
                    addCarViewModel.removeVehicle(action?.id.orEmpty())
                }
                .setNegativeButton(StringIds.cancelButton) { _, _ -> }
                .show()
        }
    }

    /** The view model whose tracker the dispatched actions report through. */
    private fun baseViewModel(): BaseViewModel? = manageCarsViewModel

    private fun onSwipeRefresh() {
        manageCarsViewModel.loadGarage()
    }

    companion object
}
