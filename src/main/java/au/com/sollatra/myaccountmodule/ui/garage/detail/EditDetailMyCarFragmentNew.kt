/*
 * Loads one vehicle's editable details, shows them as a single FormGroupView inside the content
 * layout, and sends updates, primary-vehicle changes and removal to the form view model.
 * onViewCreated sets up the toolbar, starts observing and loads by vehicleId. The detail result
 * feeds showForm, and the form reports edits back through onModifiedChanged, which shows or hides
 * the save item. Saving validates every form group, collects their key/value maps and calls
 * updateVehicle. Each view-model result returns through its own LiveData handler, which toasts,
 * navigates or finishes. vehicleId is the shared state: save, remove and mark-as-primary all read
 * it, and ViewEvents can replace it at any time.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail

import forms.DateSelectionCallback
import forms.FormActions
import forms.FormGroupView
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.jalvoria.CarouselColors
import app.jalvoria.LayoutIds
import app.jalvoria.MenuIds
import app.jalvoria.StringIds
import resources.ThemeIds
import app.jalvoria.ViewIds
import colors.ColorResolver
import app.extensions.applyMenuButtonStyle
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.hideKeyboard
import app.extensions.setGone
import app.extensions.setTitleColor
import app.extensions.setVisible
import app.extensions.setupToolbar
import app.extensions.showToast
import app.garage.EditDetailMyCarViewModel
import app.garage.GarageViewModel2
import app.databinding5.EditDetailMyCarBinding
import app.result.ViewResult
import app.solrotix.ViewEvents
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isPhone
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.EditDetailMyCarViewData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.ConfirmDialogBuilder
@AndroidEntryPoint
class EditDetailMyCarFragmentNew : Hilt_EditDetailMyCarFragmentNew(), FormActions.ActionListener {

    companion object {
        /**
         * Builds the fragment with its arguments. garageDestinationId is put into the bundle only
         * when it is non-null, so a null id leaves the key absent.
         */
        fun newInstance(
            vehicleId: String,
            garageDestinationId: Int?,
            previousFragment: String
        ) = EditDetailMyCarFragmentNew().apply {
            arguments = Bundle().apply {
                putString("vehicleId", vehicleId)
                putString("previousFragment", previousFragment)
                garageDestinationId?.let { putInt("garageDestinationId", it) }
            }
        }
    }

    private lateinit var binding: EditDetailMyCarBinding

    private var vehicleId: String? = null
    private var garageDestinationId: Int? = null
    private lateinit var previousFragment: String

    /**
     * Set in onCreateOptionsMenu. It stays null until the menu exists, so onModifiedChanged does
     * nothing before then.
     */
    private var saveMenuItem: MenuItem? = null

    private val detailViewModel by viewModels<EditDetailMyCarViewModel>()
    private val formViewModel by viewModels<GarageViewModel2>()
    /**
     * Activity-scoped and shared with other screens. Save and remove success call showBottomSheet
     * on it, and hideLoadingView calls hideProgress on it.
     */
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()

    override fun layoutId(): Int = LayoutIds.fragmentEditDetailMyCar

    override fun tagName(): String = "EditDetailMyCarFragmentNew"

    override fun hideBottomBar(): Boolean = shouldHideBottomBar()

    override fun isFullScreen(): Boolean = false

    /**
     * Called by the FormGroupView, because showForm passes this fragment as its action listener.
     * The save action is shown only while the form reports a change.
     */
    override fun onModifiedChanged(isModified: Boolean) {
        saveMenuItem?.isVisible = isModified
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (arguments != null) {
            arguments?.let { args ->
                vehicleId = args.getString("vehicleId") ?: String.empty()
                garageDestinationId = args.getInt("garageDestinationId")
                previousFragment = args.getString("previousFragment") ?: String.empty()
                // newInstance never writes hideNavBottom, so for fragments built there getBoolean
                // yields false.
                setHideNavBottom(args.getBoolean("hideNavBottom").isNonNullTrue())
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated into the binding's toolbar, so binding must already be set when the
        // options menu is created.
        binding.toolbar.inflateMenu(MenuIds.editDetailMyCar)
        saveMenuItem = menu.findItem(ViewIds.saveAction)
        saveMenuItem?.setTitleColor(
            ColorResolver.getColor(
                requireContext(),
                CarouselColors.menuText
            )
        )
        // The cast throws unless the save item exists and its action view is a Button. A click on
        // that button, not the menu item itself, starts onSaveClicked.
        val saveButton = saveMenuItem?.actionView as Button
        saveButton.applyMenuButtonStyle(
            requireActivity(),
            saveMenuItem!!
        )
        saveButton.setOnClickListener { onSaveClicked(it) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditDetailMyCarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (requireContext().isTablet()) {
            // On tablets the loading container is held to at least 600dp, converted to pixels, so
            // the spinner area does not collapse.
            binding.loadingContainer.minimumHeight = 600.dpToPx()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar() // initialize the toolbar
        observeViewModels() // observe the viewModel
        vehicleId?.let { detailViewModel.loadEditDetail(it) } // load the edit detail with vehicle id.
    }

    override fun reloadData() {
        super.reloadData()
        // Reloads with the current vehicleId, which may have been replaced by
        // handleVehicleIdChanged since the first load.
        vehicleId?.let { detailViewModel.loadEditDetail(it) }
    }

    private fun handleDetailState(state: ViewResult<*>) {
        when (state) {
            is ViewResult.Success -> showForm(state.data as EditDetailMyCarViewData?)
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.Idle -> hideLoadingView()
            else -> Unit
        }
    }

    private fun handleVehicleIdChanged(newId: String) {
        // Stored before loading, so that a later save, removal or primary change targets the new
        // vehicle.
        vehicleId = newId
        detailViewModel.loadEditDetail(newId)
    }

    /**
     * Handles the result of updateVehicle, which arrives on the vehicles LiveData.
     */
    private fun handleSaveState(state: ViewResult<*>) {
        when (state) {
            is ViewResult.Success -> {
                myAccountViewModel.showBottomSheet()
                activity?.let {
                    it.hideKeyboard()
                    it.onBackPressed()
                }
            }

            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.ErrorValidation -> {
                binding.loadingIndicator.setGone()
                context?.showToast(state.errorMessage)
            }

            is ViewResult.Start -> showLoadingView()
            is ViewResult.Idle -> hideLoadingView()
            else -> {
                // NOOP
            }
        }
    }

    /**
     * Handles the result of setPrimaryVehicle. Success goes to handleRemoveSuccess, which toasts
     * the returned message and navigates back.
     */
    private fun handleFormState(state: ViewResult<*>) {
        when (state) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.EmptyState -> showEmptyView()
            is ViewResult.Success -> handleRemoveSuccess(state.data as SuccessViewData?)
            is ViewResult.Idle -> hideLoadingView()
            else -> Unit
        }
    }

    /**
     * Handles the result of removeVehicle. Success passes a fixed success string to
     * handleSaveSuccess for navigation.
     */
    private fun handleRemoveState(state: ViewResult<*>) {
        when (state) {
            is ViewResult.Success -> handleSaveSuccess(getString(StringIds.successMessage))
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Idle -> hideLoadingView()
            else -> Unit
        }
    }

    // Form section
    private fun collectFormValues(): Map<String, String?> {
        // Only direct FormGroupView children are read. putAll lets a later group overwrite an
        // earlier group's value for the same key.
        val formValues = mutableMapOf<String, String?>()
        val layout: ViewGroup = binding.contentLayout

        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is FormGroupView) {
                child.getSubmitkeyValueMap()?.let { formValues.putAll(it) }
            }
        }
        // Written last, so "id" always holds vehicleId even if a group submitted its own "id" key.
        // It is null when no vehicleId was set.
        formValues["id"] = vehicleId
        return formValues
    }

    /**
     * Returns (valid, modified). Any group whose validate() reports false in first makes the form
     * invalid. isModified starts true, and any group reporting false in second sets it to false.
     */
    private fun validateForm(): Pair<Boolean, Boolean> {
        var result = true
        var isModified = true
        val layout: ViewGroup = binding.contentLayout

        // Example: groups returning (true,true), (false,true) and (true,false) give (false,false).
        // With no form groups the result stays (true,true).
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is FormGroupView) {
                val resultPair = child.validate()
                if (!resultPair.first) result = resultPair.first
                isModified = if (!resultPair.second) resultPair.second else isModified
            }
        }
        return result to isModified
    }

    private fun onSaveClicked(view: View) {
        val resultPair = validateForm()
        // Invalid forms show a toast. Valid but unmodified forms do nothing. Only valid, modified
        // forms are submitted.
        when {
            (!resultPair.first) -> context?.showToast(getString(StringIds.validationError))
            (resultPair.second) -> {
                val formValues = collectFormValues()
                // Null values, such as a missing vehicleId under "id", are sent as empty strings.
                formViewModel.updateVehicle(formValues.mapValues { it.value.orEmpty() })
            }
        }
    }

    private fun showRemoveConfirmDialog() {
        context?.let { ctx ->
            ConfirmDialogBuilder(
                ctx,
                ThemeIds.confirmDialog
            )
                .setTitle(StringIds.removeCarTitle)
                .setMessage(StringIds.removeCarMessage)
                .setPositiveButton(StringIds.confirm) { _, _ ->
                    formViewModel.removeVehicle(vehicleId.orEmpty())
                }
                .setNegativeButton(StringIds.cancel) { _, _ ->
                    // noop
                }
                .show()
        }
    }

    private fun showForm(viewData: EditDetailMyCarViewData?) {
        binding.errorView.setGone()
        binding.loadingIndicator.setGone()
        binding.contentLayout.setVisible()

        // The view data reaches the binding even when null, but a new form is built only for
        // non-null data.
        binding.setViewData(viewData)
        val formView = FormGroupView(requireContext())
        viewData?.apply {
            formView.bind(viewData, object : DateSelectionCallback {
                override fun onDateSelected(itemDatePickerViewData: FormGroupItemViewData, dateStr: String) {
                    // The picked date string is written straight into the item's value, so later
                    // validation and collection see it.
                    itemDatePickerViewData.value = dateStr
                }
            }, this@EditDetailMyCarFragmentNew)
            // A later load (the car screen's vehicle id, replayed to this screen) replaces the form
            // instead of stacking a second one, whose unchanged values would hold the save back.
            binding.contentLayout.removeAllViews()
            binding.contentLayout.addView(formView)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun handleSaveSuccess(successMsg: String) {
        context?.showToast(successMsg)
        // On phones the route depends on previousFragment. For "myCarFragment" it pops back to
        // garageDestinationId, keeping that destination. For "manageCars" it goes back. Any other
        // value only toasts.
        if (isPhone(requireContext())) {
            if (previousFragment == "myCarFragment") {
                garageDestinationId?.let { destinationId ->
                    findNavController()
                        .popBackStack(destinationId, false)
                }
            } else if (previousFragment == "manageCars") {
                activity?.onBackPressed()
            }
        } else {
            // On non-phone devices it fires the dismiss and clear events and then finishes the
            // whole activity.
            ViewEvents.triggerDismiss()
            ViewEvents.triggerClear()
            activity?.finish()
        }
    }

    private fun handleRemoveSuccess(successMsg: SuccessViewData?) {
        myAccountViewModel.showBottomSheet()
        // Uses isTablet rather than !isPhone like handleSaveSuccess, so the two success paths pick
        // their branch by different checks.
        if (requireContext().isTablet()) {
            ViewEvents.triggerDismiss()
            ViewEvents.triggerClear()
        }
        formViewModel.clearPrimaryResult()
        // The toast text comes from the result's success field and may be null.
        context?.showToast(successMsg?.success)
        activity?.onBackPressed()
    }

    private fun initToolbar() {
        binding.appBar.applyTopInsetPadding()
        val toolbar = binding.toolbar
        toolbar.setupToolbar(requireActivity())
    }

    fun showLoadingView() {
        // Shows the spinner over whatever content is already visible. The content layout is not
        // hidden.
        with(binding) {
            loadingIndicator.setVisible()
            errorView.setGone()
        }
    }

    override fun showErrorView(message: String?) {
    }

    fun showEmptyView() {
        with(binding) {
            loadingIndicator.setGone()
        }
    }

    private fun hideLoadingView() {
        with(binding) {
            loadingIndicator.setGone()
        }
        // Besides the local spinner, this also clears the activity-level progress shown through
        // the shared view model.
        myAccountViewModel.hideProgress()
    }

    private fun observeViewModels() {
        // Every observer is bound to viewLifecycleOwner, so the observers are dropped when the
        // view is destroyed and re-added in the next onViewCreated.
        with(detailViewModel) {
            data.observe(viewLifecycleOwner, ::handleDetailState)
        }

        with(formViewModel) {
            vehicles.observe(viewLifecycleOwner, ::handleSaveState)
            primaryResult.observe(viewLifecycleOwner, ::handleFormState)
            removeResult.observe(viewLifecycleOwner, ::handleRemoveState)
        }

        // A vehicle id published through ViewEvents swaps the vehicle and reloads the form in
        // place.
        ViewEvents.observeVehicleId(viewLifecycleOwner, ::handleVehicleIdChanged)
    }

    override fun onActionSelected(actionSelected: SelraNo?) {

        // Only these two action types are handled. A null action or any other type is ignored.
        when (actionSelected?.actionType) {
            "markAsPrimaryVehicle" -> formViewModel.setPrimaryVehicle(vehicleId.orEmpty())
            "removeCar" -> {
                showRemoveConfirmDialog()
            }
        }
    }

}
