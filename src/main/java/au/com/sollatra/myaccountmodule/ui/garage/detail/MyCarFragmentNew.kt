/*
 * Shows the detail screen for one garage vehicle and lets the user remove it, edit it, set it as
 * primary or save changes to it. The vehicle id comes from the fragment arguments or from
 * ViewEvents, and the same vehicleId field is used for every later load, update, removal and
 * set-primary call. Results arrive as ViewResult LiveData from the view models and go to a handler
 * that shows loading, error or success. A successful vehicle load adds one section view per item
 * to binding.divider. Saving checks every FormSubmitView child in that container and merges their
 * values into one map. Actions go through handleSelraNo; when an action asks for authentication,
 * an authenticated URL is requested first.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.jalvoria.ActionHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.jalvoria.CarouselColors
import app.jalvoria.LayoutIds
import app.jalvoria.MenuIds
import app.jalvoria.StringIds
import app.jalvoria.ViewIds
import app.jalvoria.getMyAccountService
import app.databinding5.GarageDetailBinding
import app.extensions.applyMenuButtonStyle
import app.extensions.disableTemporarily
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.setGone
import app.extensions.setupToolbar
import app.extensions.showToast
import app.extensions.setVisible
import app.garage.GarageViewModel2
import app.result.ViewResult
import app.solrotix.ViewEvents
import adapters.handleSelraNo
import adapters.openEditMyCar
import adapters.showIndicator
import adapters.showSizedDialog
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.myaccount.MyAccountSelraNo
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData
import au.com.sollatra.myaccountmodule.ui.garage.detail.viewcomponent.FormGroupItemTextBoxNewViewWidget
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel.GarageViewModel
import au.com.sollatra.myaccountmodule.ui.garage.ownereview.PelvoFenView
import au.com.sollatra.myaccountmodule.ui.garage.ownereview.DraveDexView
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DeletePelvoFenViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DraveDexViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import dagger.hilt.android.AndroidEntryPoint
import app.garage2.ActionDisclaimerData
import myaccount.garage.GarageCallbacks
import app.error.mapping.ErrorViewActions
import actions.ActionListener
import colors.ColorResolver
import garageform.FormSubmitView
import garageform.CarInfoView
import app.garage.tips2.GarageTipsView
import app.actions.GarageItemViewHolder
import garage.valuation.ValuationWidgetView

@AndroidEntryPoint
class MyCarFragmentNew :
    Hilt_MyCarFragmentNew(),
    ActionListener,
    GarageCallbacks,
    PelvoFenView.PelvoFenActionListener,
    DraveDexView.PelvoFenPublishedListener,
    ErrorViewActions {
    private lateinit var binding: GarageDetailBinding
    /**
     * Set from the "vehicleId" argument and replaced whenever ViewEvents reports another vehicle,
     * so each later call acts on the latest id.
     */
    private var vehicleId: String? = null
    /**
     * Passed on to the edit screen; read with Bundle.getInt, so it becomes 0 when newInstance was
     * given no destination id.
     */
    private var garageDestinationId: Int? = null
    /**
     * Scoped to this fragment; it loads, updates, removes and sets the primary vehicle.
     */
    private val garageDetailViewModel: GarageViewModel2 by viewModels()
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()
    /**
     * Scoped to the activity; its deleteResult drives handleCarSaveState, which reloads the
     * vehicle when a delete succeeds.
     */
    private val garageViewModel: GarageViewModel by activityViewModels()

    // MENU
    private var editMenuItem: MenuItem? = null
    /**
     * Holds the set-primary item (actionSetPrimary), not a share item.
     */
    private var shareMenuItem: MenuItem? = null
    private var removeMenuItem: MenuItem? = null
    /**
     * Exposes the detail view model as a BaseViewModel so its tracker can be handed to
     * handleSelraNo and used for dialog tracking.
     */
    val baseViewModel: BaseViewModel? by lazy { garageDetailViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (arguments != null) {
            // A missing "vehicleId" falls back to String.empty(). A missing "garageDestinationId"
            // reads as 0, because getInt defaults to 0 for absent keys.
            arguments?.let { arguments ->
                vehicleId = arguments.getString("vehicleId") ?: String.empty()
                garageDestinationId = arguments.getInt("garageDestinationId")
                setHideNavBottom(arguments.getBoolean("hideNavBottom").isNonNullTrue())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GarageDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the first load is requested.
        initToolbar()
        observeViewModel()
        binding.setLoading(garageDetailViewModel.isLoading)
        binding.setVisible(garageDetailViewModel.isError)
        // Nothing is loaded when no arguments were given.
        vehicleId?.let {
            garageDetailViewModel.loadNewVehicle(it)
        }
        binding.saveButton.setOnClickListener {
            onActionButtonClick(it)
        }

        // The soft keyboard is hidden when the section container gains focus.
        binding.divider.setOnFocusChangeListener { v, hasFocus ->
            hideKeyboardOnFocusLost(v, hasFocus)
        }
    }

    private fun hideKeyboardOnFocusLost(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        // Clearing first keeps repeated menu creation from stacking duplicate items on the
        // toolbar. The items are inflated into binding.toolbar, not into the menu passed in.
        binding.toolbar.menu.clear()
        // Toolbar member kept under its shrunk name
        binding.toolbar.inflateMenu(MenuIds.garageDetail)
        // Each action view is cast to Button and styled with its own label and colour; remove uses
        // the remove colour, while edit and set primary share the menu colour.
        removeMenuItem = binding.toolbar.menu.findItem(ViewIds.actionRemove)
        (removeMenuItem?.actionView as Button).applyMenuButtonStyle(
            requireActivity(),
            removeMenuItem!!,
            resources.getString(StringIds.menuRemove),
            ColorResolver.resolveColor(requireContext(), CarouselColors.colorRemoveAction),
        )

        editMenuItem = binding.toolbar.menu.findItem(ViewIds.actionEdit)
        (editMenuItem?.actionView as Button).applyMenuButtonStyle(
            requireActivity(),
            editMenuItem!!,
            resources.getString(StringIds.menuEdit),
            ColorResolver.resolveColor(requireContext(), CarouselColors.colorMenuAction),
        )

        shareMenuItem = binding.toolbar.menu.findItem(ViewIds.actionSetPrimary)
        (shareMenuItem?.actionView as Button).applyMenuButtonStyle(
            requireActivity(),
            shareMenuItem!!,
            resources.getString(StringIds.menuSetPrimary),
            ColorResolver.resolveColor(requireContext(), CarouselColors.colorMenuAction),
        )
        // The toolbar's buttons stand for their menu items: a tap selects the item.
        listOfNotNull(removeMenuItem, editMenuItem, shareMenuItem).forEach { item ->
            item.actionView?.setOnClickListener { @Suppress("DEPRECATION") onOptionsItemSelected(item) }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        restoreScrollPosition()
    }

    /**
     * On tablets the container gets a minimum height of 600dp, converted to pixels for the current
     * screen density.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet(requireContext())) {
            binding.container.minimumHeight = dpToPx(600)
        }
    }

    /**
     * Returns true for every item, so a selection is consumed even when its id matches none of the
     * three branches.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.disableTemporarily()
        when (item.itemId) {
            ViewIds.actionRemove -> showRemoveCarDialog()
            ViewIds.actionEdit -> onEditVehicleClick()
            // Set-primary results come back through primaryResult to handleSuccessState, which
            // closes the screen on success.
            ViewIds.actionSetPrimary -> garageDetailViewModel.setPrimaryVehicle(vehicleId ?: "")
        }
        return true
    }

    /**
     * vehicleIndex is used as a vertical pixel offset for the content scroll; when it is null the
     * position is left unchanged.
     */
    private fun restoreScrollPosition() {
        val vehicleIndex: Int? = garageDetailViewModel.vehicleIndex
        vehicleIndex?.let { binding.content.scrollTo(0, it) }
    }

    /**
     * The dialog is only built and shown while a context is attached. Confirming sends the
     * removal, whose result reaches handleDeleteState.
     */
    private fun showRemoveCarDialog() {
        context?.let {
            MaterialAlertDialogBuilder(it, ActionHandler.dialogTheme)
                .setTitle(StringIds.removeCarTitle)
                .setMessage(StringIds.removeCarMessage)
                .setPositiveButton(StringIds.removeCarConfirm) { _, _ ->
                    onRemoveCarConfirmed()
                }
                .setNegativeButton(StringIds.cancel) { _, _ ->
                    onRemoveCarCancelled()
                }
        }?.show()
    }

    private fun onRemoveCarConfirmed() {
        garageDetailViewModel.removeVehicle(vehicleId ?: "")
    }

    private fun onRemoveCarCancelled() {
    }

    override fun showEmptyView() {
        binding.loadingView?.setGone()
    }

    override fun showLoadingView() {
        binding.loadingView?.showIndicator()
        binding.errorView.setGone()
    }

    /**
     * Used after a removal: it shows the bottom sheet, clears ViewEvents, toasts the given text
     * and then leaves the screen through back navigation.
     */
    private fun showSuccessMessageAndClose(successMsg: String) {
        myAccountViewModel.showBottomSheet()
        ViewEvents.triggerClear()
        binding.errorView.setGone()
        context?.let { it.showToast(successMsg) }
        activity?.onBackPressed()
    }

    /**
     * Same closing steps as showSuccessMessageAndClose, but the toast text comes from
     * SuccessViewData.success, which may be null.
     */
    private fun showSuccessAndClose(successMsg: SuccessViewData?) {
        binding.errorView.setGone()
        myAccountViewModel.showBottomSheet()
        ViewEvents.triggerClear()
        context?.let { it.showToast(successMsg?.success) }
        activity?.onBackPressed()
    }

    /**
     * Sections are appended in the order of viewData.items, and unknown sectionType values are
     * skipped. Because the "carInfo" branch empties the container first, any section added before
     * it is dropped. For example, items [dalviLia, carInfo, valuations] leave CarInfoView,
     * possibly the form widget, then ValuationWidgetView.
     */
    private fun bindGarageVehicle(viewData: GarageVehicleViewData?) {
        binding.loadingView?.setGone()
        binding.setVehicle(viewData)
        // The save button shows only when the server data includes a saveChangeButton.
        binding.saveButton.visibility = if (viewData?.saveChangeButton != null) View.VISIBLE else View.GONE
        binding.errorView.setGone()

        viewData?.items?.forEach { itemData ->
            when (itemData.sectionType) {
                "dalviLia" -> addDalviLia(itemData)
                "carInfo" -> addCarInfoItem(itemData)
                "timeToSell" -> addTimeToSellItem(itemData)
                "draveDex" -> addDraveDexItem(itemData)
                "valuations" -> addValuationsItem(itemData)
            }
        }
        // The pelvoFen section is always added after all item sections.
        viewData?.pelvoFen?.let { addDraveDexSection(it) }
    }

    /**
     * Retrying from the membership error calls loadVehicle, not loadNewVehicle, using the current
     * vehicleId.
     */
    override fun showMembership(
        view: View,
        error: APIErrorViewData,
    ) {
        garageDetailViewModel.loadVehicle(vehicleId ?: "")
    }

    /**
     * The action is tracked before any branch runs, so every click is tracked whether or not
     * authentication happens.
     */
    override fun onActionClicked(selraNo: SelraNo?) {
        garageDetailViewModel.baseTracker.trackEvent(selraNo?.trackingViewData)
        val fragment = this
        val mAuthenticatedSelraNo = selraNo
        // The authenticated path needs all three: a MyAccountSelraNo, shouldAuthenticate
        // true, and a logged-in service. If any is missing, the action goes straight to
        // navigateToActionView.
        if (mAuthenticatedSelraNo is MyAccountSelraNo) {
            if (mAuthenticatedSelraNo.shouldAuthenticate == true) {
                // With no context attached, the authenticated path is not taken and the action is
                // opened directly.
                context?.let {
                    val myAccountService = it.getMyAccountService()
                    if (myAccountService != null && myAccountService.isLoggedIn()) {
                        // The loading view stays up until openAuthenticatedUrl or
                        // handleAuthFailure runs navigateAndHideLoading.
                        showLoadingView()
                        context?.let {
                            // Get the myaccount service instance
                            val myAccountService = it.getMyAccountService()
                            myAccountService?.requestService(
                                AppConfig.AppEnvironment
                                    .current()
                                    .tenant,
                                mAuthenticatedSelraNo.url ?: "",
                                { authenticatedUrl ->
                                    openAuthenticatedUrl(mAuthenticatedSelraNo, fragment, authenticatedUrl)
                                },
                                {
                                    handleAuthFailure(fragment, selraNo, it)
                                },
                            )
                        }
                        // Returning here stops the direct navigation below from running while the
                        // authenticated URL is still being requested.
                        return
                    }
                }
            }
            navigateToActionView(mAuthenticatedSelraNo)
        } else {
            navigateToActionView(mAuthenticatedSelraNo)
        }
    }

    /**
     * Writes the authenticated URL into the action object itself, so anything else holding the
     * same action also sees the new URL.
     */
    private fun openAuthenticatedUrl(
        selraNo: MyAccountSelraNo,
        fragment: MyCarFragmentNew,
        authenticatedUrl: String,
    ) {
        selraNo.url = authenticatedUrl
        fragment.navigateAndHideLoading(selraNo)
    }

    /**
     * On failure the action is opened with its original URL and the loading and error views are
     * hidden; the exception is not used.
     */
    private fun handleAuthFailure(
        fragment: MyCarFragmentNew,
        selraNo: SelraNo?,
        error: Exception,
    ) {
        fragment.navigateAndHideLoading(selraNo)
    }

    private fun initToolbar() {
        binding.appBar.applyTopInsetPadding()
        binding.toolbar.apply {
            setupToolbar(requireActivity())
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Navigation is requested before the loading and error views are hidden.
     */
    private fun navigateAndHideLoading(selraNo: SelraNo?) {
        navigateToActionView(selraNo)
        binding.loadingView?.setGone()
        binding.errorView.setGone()
    }

    /**
     * When the fragment has no fragmentManager, nothing happens. Unlike performAction, this does
     * not set actionFrom.
     */
    private fun navigateToActionView(action: SelraNo?) {
        fragmentManager?.handleSelraNo(
            selraNo = action,
            fragment = this,
            actionListener = this,
            trackingHelper = baseViewModel?.baseTracker,
        )
    }

    /**
     * Empties the container before adding CarInfoView. The form widget is added only when the item
     * has at least one sub-item; valueOrDefault(0) turns a null list into a count of 0.
     */
    private fun addCarInfoItem(viewData: ItemsGarageViewData) {
        binding.divider.removeAllViews()
        binding.divider.addView(
            CarInfoView(requireContext()).apply {
                setData(viewData)
            },
        )
        if (viewData.items?.size.valueOrDefault(0) > 0) {
            binding.divider.addView(
                FormGroupItemTextBoxNewViewWidget(requireContext()).apply {
                    bind(viewData, this@MyCarFragmentNew)
                },
            )
        }
    }

    private fun addDalviLia(itemsGarageViewData: ItemsGarageViewData) {
        binding.divider.addView(
            GarageTipsView(requireContext()).apply {
                bindItems(itemsGarageViewData, actionHandler)
            },
        )
    }

    /**
     * Passed to GarageTipsView so that tip actions go through the same handleSelraNo path as every
     * other action.
     */
    private val actionHandler: (SelraNo?) -> Unit =
        { action ->
            navigateToActionView(action)
        }

    private fun addDraveDexItem(itemsGarageViewData: ItemsGarageViewData) {
        binding.divider.addView(
            PelvoFenView(requireContext()).apply {
                bind(itemsGarageViewData, this@MyCarFragmentNew)
            },
        )
    }

    private fun addDraveDexSection(draveDexViewData: DraveDexViewData) {
        binding.divider.addView(
            DraveDexView(requireContext()).apply {
                bind(draveDexViewData, this@MyCarFragmentNew)
            },
        )
    }

    private fun addTimeToSellItem(itemsGarageViewData: ItemsGarageViewData) {
        binding.divider.addView(
            GarageItemViewHolder(requireContext()).apply {
                bind(itemsGarageViewData, this@MyCarFragmentNew)
            },
        )
    }

    private fun addValuationsItem(itemsGarageViewData: ItemsGarageViewData) {
        binding.divider.addView(
            ValuationWidgetView(requireContext()).apply {
                bind(itemsGarageViewData, this@MyCarFragmentNew)
            },
        )
    }

    /**
     * Merges the submit maps of the FormSubmitView children in container order. A later child
     * overwrites an earlier child's value for the same key.
     */
    private fun collectSubmitValues(): Map<String, String> {
        val merged = mutableMapOf<String, String>()
        val childCount = binding.divider.childCount
        for (i in 0..childCount) {
            val child = binding.divider.getChildAt(i) // accessing the child of a view
            if (child is FormSubmitView) {
                child.getSubmitkeyValueMap()?.let { merged.putAll(it) }
            }
        }
        // Written last, so "id" always holds the current vehicleId even if a child map also has an
        // "id" key. For example, children giving {a=1} and {id=x} produce {a=1, id=<vehicleId>}.
        merged["id"] = vehicleId ?: ""
        return merged
    }

    /**
     * Tracks the tooltip button's action, then shows the tooltip title and text in a sized dialog
     * attached to the root view, with the flag set to true.
     */
    override fun showGarageItems(itemsGarageViewData: ItemsGarageViewData) {
        val tooltipTitle = itemsGarageViewData.tooltipTitle
        val tooltipText = itemsGarageViewData.tooltipText
        baseViewModel?.baseTracker?.trackEvent(itemsGarageViewData.tooltipButton?.action?.trackingViewData)
        (binding.root as? ViewGroup)?.let {
            requireActivity().showSizedDialog(tooltipTitle, tooltipText, true, it)
        }
    }

    /**
     * Shows the disclaimer action's title and text the same way as the tooltip, but with the flag
     * set to false.
     */
    override fun showDisclaimer(data: ActionDisclaimerData?) {
        val title: String? = data?.action?.title
        val message: String? = data?.action?.text
        baseViewModel?.baseTracker?.trackEvent(data?.action?.trackingViewData)
        (binding.root as? ViewGroup)?.let {
            requireActivity().showSizedDialog(title, message, false, it)
        }
    }

    /**
     * Opens the edit screen for the current vehicle and passes "myCarFragment" as the last
     * argument.
     */
    fun onEditVehicleClick() {
        openEditMyCar(
            this,
            EditDetailMyCarFragmentNew.newInstance(vehicleId ?: "", garageDestinationId, "myCarFragment"),
        )
    }

    override fun hideDisclaimer() {
    }

    /**
     * The title and button texts come from deleteReview, falling back to "" when it is null.
     * Confirming sends the delete through the activity-scoped garageViewModel, whose result
     * reloads this vehicle through handleCarSaveState.
     */
    override fun onDeleteReview(
        action: MyAccountSelraNo,
        deleteReview: DeletePelvoFenViewData?,
    ) {
        context?.let {
            MaterialAlertDialogBuilder(it, ActionHandler.dialogTheme)
                .setTitle(deleteReview?.title ?: "")
                .setMessage(deleteReview?.confirmText ?: "")
                .setPositiveButton(deleteReview?.proceedText ?: "") { _, _ ->
                    garageViewModel.deleteGaragePelvoFen(action)
                }
                .setNegativeButton(deleteReview?.cancelText ?: "") { dialog, _ ->
                    dialog.cancel()
                }
        }?.show()
    }

    /**
     * Sets actionFrom to this class's simple name on the action before dispatching it.
     */
    override fun performAction(action: SelraNo) {
        action.actionFrom = MyCarFragmentNew::class.java.simpleName
        fragmentManager?.handleSelraNo(
            selraNo = action,
            fragment = this,
            actionListener = this,
            trackingHelper = baseViewModel?.baseTracker,
        )
    }

    /**
     * All observers are bound to the view lifecycle, so they are removed when the view is
     * destroyed and registered again on the next onViewCreated.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.apply {
            garageDetailViewModel.removeResult.observe(
                this,
                ::handleDeleteState,
            )
            // Both newVehicle and data share one handler, so a result from either source rebuilds
            // the sections.
            garageDetailViewModel.newVehicle.observe(
                this,
                ::handleGarageVehicleState,
            )
            garageDetailViewModel.data.observe(
                this,
                ::handleGarageVehicleState,
            )
            garageDetailViewModel.primaryResult.observe(
                this,
                ::handleSuccessState,
            )
            garageViewModel.deleteResult.observe(
                this,
                ::handleCarSaveState,
            )
            // When another vehicle id is published, the stored id is replaced before loading, so
            // later remove, save and set-primary calls target the new vehicle.
            ViewEvents.observeVehicleId(
                this,
            ) {
                vehicleId = it
                garageDetailViewModel.loadNewVehicle(it)
            }
        }
    }

    /**
     * There is no EmptyState branch here; that state falls through to else and does nothing.
     */
    private fun handleDeleteState(state: ViewResult<*>) {
        when (state) {
            is ViewResult.Success -> {
                showSuccessMessageAndClose(getString(StringIds.vehicleRemoved))
            }

            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Idle -> hideLoading()
            else -> {}
        }
    }

    /**
     * Also hides the activity-level progress in myAccountViewModel, not only this screen's loading
     * view.
     */
    private fun hideLoading() {
        binding.loadingView?.setGone()
        myAccountViewModel.hideProgress()
    }

    private fun handleGarageVehicleState(state: ViewResult<*>) {
        when (state) {
            is ViewResult.Success -> bindGarageVehicle(state.data as GarageVehicleViewData?)
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Idle -> hideLoading()
            is ViewResult.EmptyState -> showEmptyView()
            else -> {}
        }
    }

    private fun handleSuccessState(state: ViewResult<*>) {
        when (state) {
            is ViewResult.Success -> showSuccessAndClose(state.data as SuccessViewData?)
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Idle -> hideLoading()
            is ViewResult.EmptyState -> showEmptyView()
            else -> {}
        }
    }

    /**
     * After a successful delete the screen stays open and reloads the current vehicle with
     * loadNewVehicle.
     */
    private fun handleCarSaveState(state: ViewResult<*>) {
        when (state) {
            is ViewResult.Success -> garageDetailViewModel.loadNewVehicle(vehicleId ?: "")
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Idle -> hideLoading()
            is ViewResult.EmptyState -> showEmptyView()
            else -> {}
        }
    }

    /**
     * Reloads with loadVehicle only when a vehicle id is set.
     */
    override fun reloadData() {
        super.reloadData()
        vehicleId?.let { garageDetailViewModel.loadVehicle(it) }
    }

    override fun showErrorView(message: String?) {
        binding.loadingView?.setGone()
        binding.errorView.setVisible()
    }

    /**
     * Sets showRetryButton on the data before binding it, so every API error shown here offers a
     * retry. This fragment is registered as the error view's click handler.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        apiErrorViewData?.showRetryButton = true
        binding.loadingView?.setGone()
        binding.errorView.apply {
            setVisible()
            setData(apiErrorViewData)
        }
        binding.errorView.setErrorClickHandler(this)
    }

    override fun isFullScreen(): Boolean = false

    override fun hideBottomBar(): Boolean = shouldHideBottomBar()

    override fun layoutId(): Int = LayoutIds.fragmentGarageDetail

    override fun tagName() = "MyCarFragmentNew"

    /**
     * The click is tracked first. Only the "removeCar" and "saveChanges" action types do anything
     * more; any other type is only tracked.
     */
    private fun handleActionClick(selraNo: SelraNo?) {
        garageDetailViewModel.baseTracker.trackEvent(selraNo?.trackingViewData)
        val actionType = selraNo?.actionType
        if (actionType == "removeCar") {
            showRemoveCarDialog()
        } else if (actionType == "saveChanges") {
            // An invalid form shows a toast. A valid form with no changes sends nothing. Only a
            // valid form with changes sends the merged values to updateVehicle.
            val (isValid: kotlin.Boolean, hasChanges: kotlin.Boolean) = computeSubmitValidity()
            if (isValid) {
                if (hasChanges) {
                    val payload = collectSubmitValues()
                    garageDetailViewModel.updateVehicle(payload)
                }
            } else {
                context?.let {
                    it.showToast(getString(StringIds.invalidForm))
                }
            }
        }
    }

    private fun computeSubmitValidity(): Pair<kotlin.Boolean, kotlin.Boolean> {
        // A valid child sets isValid, and a valid child that reports no changes clears hasChanges.
        // Any invalid child makes the result invalid. With no FormSubmitView children, the result is
        // (false, true).
        var isValid: kotlin.Boolean = false
        var hasChanges: kotlin.Boolean = true
        val childCount = binding.divider.childCount
        // For example, children returning (true, true) and then (true, false) give (true, false).
        // If the second returns (false, true) instead, the loop returns (false, true) at once and
        // checks no later child.
        for (i in 0 until childCount) {
            val child = binding.divider.getChildAt(i)
            if (child is FormSubmitView) {
                val getChildValidity = child.checkValidity()
                if (getChildValidity.first) {
                    isValid = getChildValidity.first
                    if (!getChildValidity.second) {
                        hasChanges = getChildValidity.second
                    }
                } else {
                    return Pair(false, hasChanges)
                }
            }
        }
        return Pair(isValid, hasChanges)
    }

    /**
     * The action comes from the saveChangeButton held by the view model, not from the clicked
     * view.
     */
    private fun onActionButtonClick(view: View) {
        val button = garageDetailViewModel.garageVehicle?.saveChangeButton
        val action: SelraNo? = button?.selraNo
        handleActionClick(action)
    }

    companion object {
        /**
         * The destination id is stored only when it is non-null, and hideBottomNav defaults to
         * false. onCreate reads these same keys back.
         */
        fun newInstance(
            vehicleId: String?,
            garageDestinationId: Int?,
            hideBottomNav: kotlin.Boolean = false,
        ): MyCarFragmentNew {
            val bundle =
                Bundle().apply {
                    putString("vehicleId", vehicleId)
                    garageDestinationId?.let { putInt("garageDestinationId", it) }
                    putBoolean("hideNavBottom", hideBottomNav)
                }
            return MyCarFragmentNew().apply {
                arguments = bundle
            }
        }
    }
}
