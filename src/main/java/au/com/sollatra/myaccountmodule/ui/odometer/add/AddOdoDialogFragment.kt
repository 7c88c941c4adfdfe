/*
 * A full-screen dialog that shows a vehicle's odometer entry and submits a new reading. Its
 * arguments carry either a prepared OdometerViewData or a car id, which are copied into
 * OdometerViewModel; the dialog then binds that data at once or asks the view model to fetch it.
 * Two LiveData streams drive the UI: odometerLiveData fills the form, and successLiveData reports
 * the update, notifies the stored listener and the activity-scoped MyAccountViewModel, then
 * dismisses. Errors reset both streams and show an error view whose click action refetches.
 */
package au.com.sollatra.myaccountmodule.ui.odometer.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import accountmodule.R
import app.ids.StyleIds
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import app.databinding5.GarageItemAddBinding
import app.error.mapping.ErrorViewActions
import app.extensions.disableWithAlpha
import app.extensions.emptyString
import app.extensions.enableFully
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.showToast
import listeners.ActionListener
import loading.setLoadingVisibility
import app.jalvoria.LayoutIds
import app.jalvoria.StringIds
import app.result.ViewResult
import app.validation2.FieldValidator
import odometer2.OdometerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddOdoDialogFragment : Hilt_AddOdoDialogFragment(), ErrorViewActions {

    companion object {
        /**
         * A single companion-level listener shared by every instance. Each factory call overwrites
         * it, and it is not saved in the arguments bundle.
         */
        private var callback: ActionListener? = null
        fun newInstanceWithOdometer(
            odometerViewData: OdometerViewData?,
            callback: ActionListener
        ): AddOdoDialogFragment {
            storeCallback(callback)
            return AddOdoDialogFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate, and the value goes through
                    // putSerializable, so the view data has to be Serializable.
                    putSerializable("odometer", odometerViewData)
                }
            }
        }

        fun storeCallback(callback: ActionListener) {
            this.callback = callback
        }

        fun newInstanceWithCarId(carId: String?, callback: ActionListener): AddOdoDialogFragment {
            storeCallback(callback)
            val fragment = AddOdoDialogFragment()
            val args = Bundle()
            // Read back in onCreate under the same key. A null carId is stored as null and later
            // read with an empty-string default.
            args.putString("CAR_ID", carId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: GarageItemAddBinding
    /**
     * Lazily points the base class at the same OdometerViewModel instance, so base tracking and
     * loading use this dialog's view model.
     */
    override val baseViewModel: BaseViewModel? by lazy { odometerViewModel }
    private val odometerViewModel: OdometerViewModel by viewModels()
    /**
     * Activity-scoped, so showBottomSheet and showProgress reach the screen behind the dialog.
     */
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppFullScreenDialogStyle)

        // Both keys are read whichever factory built the fragment. A missing CAR_ID gives the
        // empty string, and a missing or wrongly typed odometer entry becomes null through the
        // safe cast.
        arguments?.let {
            odometerViewModel.carId = it.getString("CAR_ID", String.emptyString())
            odometerViewModel.odometer = it.getSerializable("odometer") as? OdometerViewData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GarageItemAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        baseViewModel?.baseTracker?.getTrackingData()?.let {
            baseViewModel?.baseTracker?.track(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do not close the dialog. It closes only through the image
        // click or a successful update.
        setCancelable(false)
        // The minimum container height is 450dp on tablets and 340dp otherwise, converted to
        // pixels.
        if (requireContext().isTablet()) {
            binding.container.minimumHeight = dpToPx(450)
        } else {
            binding.container.minimumHeight = dpToPx(340)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the state check below. A result posted by the fetch
        // started there will therefore reach bindOdometerData or showApiError.
        observeViewModels()

        binding.setLoadingFlag(odometerViewModel.isLoading)
        binding.setEditingFlag(odometerViewModel.isError)
        binding.container.applyTopInsetPadding()

        // Passed-in data binds directly. Otherwise the view model's cached result is reused.
        // Success with data rebinds, Success with null data fetches again by carId, and a cached
        // Error reshows the error. With no cached value it fetches.
        if (odometerViewModel.odometer != null) {
            bindOdometerData(odometerViewModel.odometer)
        } else {
            if (odometerViewModel.odometerLiveData.value != null) {
                odometerViewModel.odometerLiveData.value?.let { resultView ->
                    when (resultView) {
                        is ViewResult.Success -> {
                            resultView.data?.let {
                                bindOdometerData(it)
                            } ?: odometerViewModel.fetchOdometer(
                                odometerViewModel.carId ?: ""
                            )
                        }

                        is ViewResult.Error -> showApiError(resultView.errorViewData)
                        else -> Unit
                    }
                } ?: run {
                    odometerViewModel.fetchOdometer(odometerViewModel.carId.orEmpty())
                }
            } else {
                odometerViewModel.fetchOdometer(odometerViewModel.carId.orEmpty())
            }
        }

        binding.image.setOnClickListener {
            dismiss()
        }
    }

    private fun bindOdometerData(odometer: OdometerViewData?) {
        // Replaces carId with the bound vehicle's id, so a later update targets that vehicle even
        // when the dialog opened by car id. Null data sets it to "".
        odometerViewModel.carId = odometer?.vehicleId ?: ""
        binding.setViewData(odometer)
        // Submit starts disabled, and the text watcher below enables it once the field has any
        // text.
        binding.submitButton.disableWithAlpha(true)

        binding.submitButton.setOnClickListener {
            val editBoxRules: MutableList<ValidatorItem>? =
                odometer?.textbox?.validators?.toMutableList()
            val validationResult =
                FieldValidator.validate(editBoxRules, binding.inputText.text.toString())
            // Both checks must pass. For example, three spaces are rejected by the trim check
            // whatever the validators return. The raw, untrimmed text is what gets sent.
            if (validationResult.isValid && binding.inputText.text.toString().trim().isNotNullOrEmpty()) {
                clearOdometerError()
                // Tracking is recorded before the update request, so it logs the tap even when the
                // request later fails.
                odometerViewModel.baseTracker.track(odometerViewModel.odometer?.button?.trackingViewData)
                odometerViewModel.updateOdometer(
                    odometerViewModel.carId ?: "",
                    binding.inputText.text.toString()
                )
            } else {
                showOdometerError(validationResult.errorMessage)
            }
        }

        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit hides the error label. Submit follows raw length, so deleting the last
            // character disables it, while a single space enables it and is then rejected on
            // click.
            override fun afterTextChanged(s: Editable?) {
                clearOdometerError()
                if (s.toString().length == 0) {
                    binding.submitButton.disableWithAlpha(true)
                } else {
                    binding.submitButton.enableFully()
                }
            }
        })
    }

    /**
     * Hides the label and drops its text, so a stale message cannot reappear when the label is
     * shown again.
     */
    private fun clearOdometerError() {
        binding.label.setGone()
        binding.label.text = null
    }

    private fun showOdometerError(errorMessage: String?) {
        binding.label.setVisible()
        binding.label.text = errorMessage
        // Submit stays disabled until the next edit, when the text watcher re-enables it.
        binding.submitButton.disableWithAlpha(true)
    }

    override fun layoutId(): Int = LayoutIds.addOdometerDialog
    override fun tagName(): String = "AddOdoDialogFragment"

    private fun observeViewModels() {
        // Start shows the loader, Success binds the returned data, and Error shows the API error.
        // Other results are ignored.
        odometerViewModel.odometerLiveData.observe(viewLifecycleOwner) { resultView ->
            when (resultView) {
                is ViewResult.Success -> bindOdometerData(resultView.data)
                is ViewResult.Start -> showLoadingView()
                is ViewResult.Error -> showApiError(resultView.errorViewData)
                else -> Unit
            }
        }

        odometerViewModel.successLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ViewResult.Success -> {
                    // On a successful update it shows the host's bottom sheet, notifies the
                    // listener, shows a toast when a context is still attached, starts the host's
                    // progress, and closes.
                    myAccountViewModel.showBottomSheet()
                    callback?.onOdometerUpdated()
                    // Display the success message
                    this.context?.let {
                        it.showToast(
                            getString(StringIds.odometerUpdated)
                        )
                    }
                    myAccountViewModel.showProgress()
                    dismiss()
                }

                is ViewResult.Start -> showLoadingView()
                is ViewResult.Error -> showApiError(it.errorViewData)
                else -> Unit
            }
        }
    }

    fun showLoadingView() {
        binding.loadingIndicator.setLoadingVisibility()
    }

    fun showApiError(apiErrorViewData: APIErrorViewData?) {
        // Both streams are reset, so a kept Error or Success is not delivered again to a new
        // observer. postValue applies this on the main thread later, not immediately.
        odometerViewModel.odometerLiveData.postValue(ViewResult.reset())
        odometerViewModel.successLiveData.postValue(ViewResult.reset())

        binding.loadingIndicator.setGone()
        // Sets the flag on the caller's object itself before handing it to the error view.
        apiErrorViewData?.isShownInDialog = true
        binding.errorView.setData(apiErrorViewData)
        binding.errorView.setErrorClickHandler(this)
    }

    /**
     * The error view's click action refetches the odometer for the current carId, using "" when it
     * is null.
     */
    override fun showMembership(view: View, error: APIErrorViewData) {
        odometerViewModel.fetchOdometer(odometerViewModel.carId ?: "")
    }
}
