/*
 * Runs a questionnaire one question at a time inside a non-cancelable dialog, answered through a
 * single autocomplete field. On view creation it registers its LiveData observers, then shows the
 * question the view model already holds or loads one for the vehicle id passed to newInstance. For
 * location questions it fills the field's option list from a lookup by typed postcode or by the
 * device's last known location. Each submit saves the answer, and the save result either carries
 * the next question or closes the dialog. The text watchers, touch listener and lookup share the
 * view model's placeholder, selectedLocation and selectedValue. The fragment's own flags
 * hasPendingResult and shouldDismiss decide what finishWithResult reports when the dialog closes.
 */
package au.com.sollatra.myaccountmodule.ui.questionnaire

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.jalvoria.LayoutIds
import resources.ThemeIds
import app.jalvoria.TransitionAnimations
import app.jalvoria.CarouselColors
import app.databinding5.ListingFormBinding
import app.error.mapping.ErrorViewActions
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.hideKeyboard
import app.extensions.setGone
import app.extensions.setVisible
import app.form.data.PostcodeLookupData
import app.form.data.QuestionnaireItemData
import app.form.data.SelectOption
import app.questionnaire.viewmodel.QuestionnaireViewModel
import app.result.ViewResult
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.requestPermissions
import au.com.sollatra.basemodule.util.showErrorDialog
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.base.model.QuestionnaireSelraNo
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.questionnaire.model.QuestionnaireViewData
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.newrelic.agent.android.instrumentation.Instrumented
import colors.ColorResolver
import app.dialog.ConfirmDialogBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.tracking.TrackingHelper

// The layout's views and the view model's values under the names this screen uses.
private val ListingFormBinding.container get() = formContainer
private val ListingFormBinding.iconView get() = iconImage
private val ListingFormBinding.inputLayout get() = searchInputContainer
private val ListingFormBinding.questionnaireAutoCompleteTextView get() = searchInput
private val TrackingHelper.pageTrackingData get() = getTrackingData()
/**
 * Holds the postcode text from the last option lookup; an empty string means no lookup result is
 * being shown in the field.
 */
private var QuestionnaireViewModel.placeholder: String
    get() = getPlaceholder()
    set(value) = setPlaceholder(value)
private var QuestionnaireViewModel.selectedLocation: SelectOption?
    get() = getSelectedLocation()
    set(value) = setSelectedLocation(value)
/**
 * Holds the info text from the last lookup; validateAndEnable posts it to validationError whenever
 * the typed value is valid.
 */
private var QuestionnaireViewModel.selectedValue: String?
    get() = getSelectedValue()
    set(value) = setSelectedValue(value)
/** Setting it shows the next question. */
private var QuestionnaireViewModel.questionnaire: QuestionnaireViewData?
    get() = getQuestionnaire()
    set(value) = setQuestionnaire(value)
private val QuestionnaireViewModel.postcodeError: MutableLiveData<String> get() = getPostcodeError()
private val QuestionnaireViewModel.validationError: MutableLiveData<String?> get() = getValidationError()
private val QuestionnaireViewModel.questionnaireLiveData: LiveData<ViewResult<QuestionnaireViewData>> get() = getQuestionnaireLiveData()
private val QuestionnaireViewModel.saveResultLiveData: LiveData<ViewResult<QuestionnaireItemData>> get() = getSaveResultLiveData()
private val QuestionnaireViewModel.locationOptionsLiveData: LiveData<ViewResult<PostcodeLookupData>> get() = getLocationOptionsLiveData()
private val QuestionnaireViewModel.isLoading2: MutableLiveData<Boolean> get() = getIsLoading()
/** Drops the picked option by looking the options up again, for the typed postcode or the location. */
private fun QuestionnaireViewModel.clearSelectedItems(postcode: String? = null, latitude: String? = null, longitude: String? = null) =
    fetchLocationOptions(postcode, latitude, longitude)
private val PostcodeLookupData.postcode get() = getPostcode()
private val PostcodeLookupData.infoText get() = getInfoText()
private val PostcodeLookupData.options get() = getOptions()
private val SelectOption.value get() = getValue()
private val app.form.data.TextFieldData.keyboardType get() = getKeyboardType()
/**
 * The next question carried by a save result; null means the questionnaire is finished.
 */
private val QuestionnaireItemData.questionnaire get() = getQuestionnaire()

@Instrumented
class QuestionnaireDialogFragment : QuestionnaireFragmentBase(), ErrorViewActions {

    private lateinit var binding: ListingFormBinding

    // Read from the arguments in onCreate and passed to loadQuestionnaire; may be null.
    private var vehicleId: String? = null
    private var locationClient: FusedLocationProviderClient? = null
    // Set by every successful save, so closing the dialog afterwards, even by cancel, shows the
    // account bottom sheet.
    private var hasPendingResult = false
    // Set only when a save result has no next question; it makes finishWithResult send RESULT_OK
    // to the target fragment.
    private var shouldDismiss = false
    private var dropDownEnabled = true

    private val viewModel: QuestionnaireViewModel by viewModels()
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()
    private val lazyViewModel: QuestionnaireViewModel by lazy {
        viewModel
    }

    override fun layoutId(): Int = LayoutIds.questionnaireDialog

    override fun tagName(): String = "QuestionnaireDialogFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        vehicleId = arguments?.getString(VEHICLE_ID)
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ConfirmDialogBuilder(requireContext(), ThemeIds.ALERT_DIALOG).create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListingFormBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.let {
            dialog.let {
                if (it is AlertDialog) {
                    it.setView(view)
                    return@let
                }
                it?.setContentView(view)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A page view is tracked each time the dialog resumes, but only when the tracker has
        // tracking data.
        viewModel.baseTracker.pageTrackingData?.let {
            viewModel.baseTracker.track(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and taps outside cannot close the dialog, so it closes only through the
        // cancel icon or the end of the questionnaire.
        isCancelable = false
        if (requireContext().isTablet()) {
            binding.container.minimumHeight = dpToPx(450)
        } else {
            binding.container.minimumHeight = dpToPx(340)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the load starts so that the load's Start, Success and
        // Error states reach handleViewState.
        initViewModel()
        binding.setError(viewModel.isLoading)
        binding.setBusy(viewModel.isError)

        val questionnaire = viewModel.questionnaire
        // A question already held by the view model is shown without reloading.
        if (questionnaire != null) {
            showQuestionnaire(questionnaire)
        } else {
            viewModel.loadQuestionnaire(vehicleId)
        }

        setupAutoComplete()

        binding.container.applyVerticalInsetPadding()
        binding.iconView.setOnClickListener { onCancelClicked(it) }
        binding.submitButton.setOnClickListener { onNextClicked(it) }
    }

    private fun setupAutoComplete() = with(binding) {
        inputLayout.setEndIconOnClickListener { onClearClicked(it) }

        with(questionnaireAutoCompleteTextView) {
            setDropDownBackgroundResource(ColorResolver.resolve(context, CarouselColors.dropDownBackground))
            // Picking an option stores it as the selected location and checks the placeholder
            // text, so the submit button is enabled when the picked postcode is valid.
            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                clearFocus()
                val selectedValue = adapter?.getItem(position)
                viewModel.selectedLocation = selectedValue as? SelectOption
                validateAndEnable(viewModel.placeholder)
            }

            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Runs only while no lookup result is shown. If the typed text fails validation
                // and the question needs a picked option, the options are looked up again for that
                // text; for example, typing an invalid "30" looks up options for "30". Because &&
                // short-circuits, validation, and with it the submit button's state, is updated
                // only when the placeholder is empty.
                override fun afterTextChanged(s: Editable?) {
                    if (viewModel.placeholder.isEmpty() &&
                        !validateAndEnable(s.toString()) &&
                        viewModel.isOptionSelectionRequired()
                    ) {
                        viewModel.clearSelectedItems(s.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
            })

            // Deleting the filled-in placeholder text drops the chosen option.
            addTextChangedListener(object : TextWatcher {
                // count != 0 with after == 0 means characters are being removed and nothing
                // inserted, as with a backspace on "3000" while the placeholder is "3000". Because
                // beforeTextChanged fires before afterTextChanged, the placeholder is already
                // empty when the first watcher runs for the same edit, so that edit is validated
                // and may start a new lookup.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    if (viewModel.placeholder.isNotEmpty() &&
                        viewModel.placeholder == s.toString() &&
                        count != 0 &&
                        after == 0
                    ) {
                        viewModel.placeholder = String.empty()
                        viewModel.selectedLocation = null
                        viewModel.selectedValue = null
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // Touching the field restores the placeholder and reopens the option list.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && viewModel.placeholder.isNotEmpty()) {
                    setText(viewModel.placeholder)
                    showDropDown()
                    viewModel.selectedLocation = null
                }
                // Returning false leaves the touch to the view's normal handling, such as focus
                // and cursor placement.
                false
            }
        }
    }

    // The field's end icon resets postcodeError and starts a lookup by device location instead of
    // clearing the text.
    private fun onClearClicked(view: View) {
        viewModel.postcodeError.value = String.empty()
        requestLocationPermission()
    }

    private fun requestLocationPermission() {
        activity?.let {
            it.requestPermissions(
                listOf("android.permission.ACCESS_FINE_LOCATION"),
                ::onPermissionGranted,
                continueOnRationale = true
            )
        }
    }

    // The lint warning is suppressed because this is reached only through onPermissionGranted.
    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        // A null last location leaves the screen unchanged; there is no failure listener, so a
        // failed request also changes nothing.
        locationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
            location?.let(::onLocationReceived)
        }
    }

    private fun onPermissionGranted() {
        requestLastLocation()
    }

    // Coordinates are sent as their Double strings, for example -33.86 becomes "-33.86".
    private fun onLocationReceived(location: Location) {
        viewModel.clearSelectedItems(
            latitude = location.latitude.toString(),
            longitude = location.longitude.toString()
        )
    }

    private fun initViewModel() = with(viewModel) {
        questionnaireLiveData.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        saveResultLiveData.observe(viewLifecycleOwner) {
            handleSubmitState(it)
        }

        locationOptionsLiveData.observe(viewLifecycleOwner) {
            handleOptionsState(it)
        }

        isLoading2.observe(viewLifecycleOwner) { isLoading ->
            onLoadingChanged(isLoading)
        }
    }

    // The three state handlers share one pattern: Start calls showLoadingView, Success passes the
    // data on, Error shows the error, and a null or any other state is ignored.
    private fun handleViewState(it: ViewResult<QuestionnaireViewData>?) {
        when (it) {
            is ViewResult.Start -> {
                showLoadingView()
            }
            is ViewResult.Success -> {
                showQuestionnaire(it.data)
            }
            is ViewResult.Error -> {
                showError(it.errorViewData)
            }
            else -> {
            }
        }
    }

    private fun handleSubmitState(it: ViewResult<QuestionnaireItemData>?) {
        when (it) {
            is ViewResult.Start -> {
                showLoadingView()
            }
            is ViewResult.Success -> {
                handleSubmitResult(it.data)
            }
            is ViewResult.Error -> {
                showError(it.errorViewData)
            }
            else -> {
            }
        }
    }

    private fun handleOptionsState(it: ViewResult<PostcodeLookupData>?) {
        when (it) {
            is ViewResult.Start -> {
                showLoadingView()
            }
            is ViewResult.Success -> {
                populateOptions(it.data)
            }
            is ViewResult.Error -> {
                showError(it.errorViewData)
            }
            else -> {
            }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            binding.submitButton.showLoading()
        } else {
            binding.submitButton.hideLoading()
        }
    }

    // Binding the view model lets the layout show the current question. The end icon is shown only
    // for location questions, and the fade-in of the footer runs only when the submit button
    // already has text.
    private fun showQuestionnaire(viewData: QuestionnaireViewData?) {
        binding.errorView.setGone()
        if (binding.submitButton.text.isNotEmpty()) {
            binding.footerText.startAnimation(AnimationUtils.loadAnimation(context, TransitionAnimations.fadeIn))
        }
        binding.setViewModel(viewModel)
        viewModel.postcodeError.postValue(String.empty())
        setKeyboardType(viewData?.controlViewData?.keyboardType)
        binding.inputLayout.setEndIconVisible(viewModel.isLocationQuestion())
        validateAndEnable(viewModel.postcodeError.value ?: String.empty())
    }

    private fun setKeyboardType(keyboardType: String?) {
        // Only the exact string "numeric" gives a number keyboard; any other value, or null, gives
        // plain text.
        binding.questionnaireAutoCompleteTextView.inputType = if (keyboardType == NUMERIC) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_TEXT
        }
    }

    // A next question is shown by handing it to the view model; a result without one ends the flow
    // and reports RESULT_OK.
    private fun handleSubmitResult(viewData: QuestionnaireItemData?) {
        hasPendingResult = true
        val questionnaire = viewData?.questionnaire
        if (questionnaire != null) {
            viewModel.questionnaire = questionnaire
        } else {
            shouldDismiss = true
            finishWithResult()
        }
    }

    // The lookup's postcode becomes the placeholder and its info text the selected value. When
    // options are present they replace the field's adapter, the list opens at once and the
    // keyboard is hidden so it doesn't cover the list. A null result changes nothing, and null
    // options leave the adapter as it was.
    private fun populateOptions(viewData: PostcodeLookupData?) {
        viewData?.let {
            viewModel.placeholder = it.postcode ?: String.empty()
            viewModel.selectedValue = it.infoText
            val options = it.options
            if (options != null) {
                binding.questionnaireAutoCompleteTextView.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        options
                    )
                )
                binding.questionnaireAutoCompleteTextView.showDropDown()
                dropDownEnabled = false
                binding.questionnaireAutoCompleteTextView.hideKeyboard()
            }
        }
    }

    private fun onNextClicked(view: View) {
        // The answer is the picked option's value; without one, the value held in postcodeError is
        // sent, and an empty string when both are null.
        val selectedValue = viewModel.selectedLocation?.value ?: viewModel.postcodeError.value
        val questionnaireItem = viewModel.questionnaire?.buttonViewData?.selraNo
        submitAction(questionnaireItem, selectedValue ?: String.empty())
    }

    private fun onCancelClicked(view: View) {
        finishWithResult()
    }

    private fun submitAction(selraNo: SelraNo?, value: String) {
        // Only the "saveQuestionnaireStep" action saves anything; any other type, or a null
        // action, does nothing. That action type must come as a QuestionnaireSelraNo, or
        // the cast throws.
        if (selraNo?.actionType == "saveQuestionnaireStep") {
            val path = (selraNo as QuestionnaireSelraNo).path
            viewModel.saveAnswer(path, value)
        }
    }

    // The submit button's enabled state always follows the validation result, which is also
    // returned to the caller.
    private fun validateAndEnable(value: String): Boolean {
        return viewModel.validateValue(value).also {
            if (it) {
                viewModel.validationError.postValue(viewModel.selectedValue)
            }
            binding.submitButton.isEnabled = it
        }
    }

    // When the submit button has text the error is shown in a dialog; otherwise it fills the
    // inline error view, is made dismissible and reports clicks back here through
    // ErrorViewActions.
    fun showError(apiErrorViewData: APIErrorViewData?) {
        if (binding.submitButton.text.isNotEmpty()) {
            fragmentManager?.showErrorDialog(apiErrorViewData)
        } else {
            binding.errorView.setVisible()
            apiErrorViewData?.setDismissible(true)
            binding.errorView.setData(apiErrorViewData)
            binding.errorView.setErrorClickHandler(this)
        }
    }

    fun showLoadingView() {
    }

    // Cancel before any save only dismisses. Cancel after a save shows the bottom sheet without
    // RESULT_OK, and the end of the questionnaire does both.
    private fun finishWithResult() {
        if (hasPendingResult) {
            myAccountViewModel.showBottomSheet()
        }
        if (shouldDismiss) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        }
        dismiss()
    }

    @Instrumented
    companion object {
        private const val VEHICLE_ID: String = "VEHICLE_ID"

        private const val NUMERIC = "numeric"

        /**
         * The vehicle id is passed through the arguments and read back in onCreate; a null id is
         * stored as it is.
         */
        fun newInstance(vehicleId: String?): QuestionnaireDialogFragment {
            val args = Bundle().apply {
                putString(VEHICLE_ID, vehicleId)
            }
            return QuestionnaireDialogFragment().apply { arguments = args }
        }
    }
}
