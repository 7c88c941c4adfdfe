/*
 * Shows a screen where the user enters a postcode or uses the device location, picks a search
 * distance from a spinner, and then passes the choice to a listener. The factory packs the inputs
 * into arguments, and onCreate copies them into fields and into the view model, which is shared
 * with the activity. onViewCreated then binds the views, fills the spinner, starts observing and
 * applies the default value, in that order. Searching and locating go through PostCodeViewModel:
 * its postCodeResult drives the loading, error and success states, and its events notify the
 * listener and close the screen. Because the view model outlives this fragment, every closing path
 * calls clearResult first.
 */
package au.com.sollatra.buyingmodule.ui.stock.postalCode

import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.databinding.ToolbarScreenBinding
import app.events.EventObserver2
import app.extensions.applyFontToTitle
import app.extensions.disableBriefly
import app.extensions.emptyString
import app.extensions.hideKeyboard
import app.extensions.setGone
import app.extensions.setInvisible
import app.extensions.setVisible
import app.extensions.setupUpNavigation
import app.extensions.showStyledToast
import app.extensions.showToast
import app.insights.base.InsightsBaseViewData
import app.location2.LocationFetcher
import app.location2.LocationListener
import app.location2.NavigationCallbacks
import resources.R
import app.result.ViewResult
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.NonAspectTrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView.CategoryDataView
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView.DistanceValuesItemDataView
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PostalCodeFragment : InsightsBaseViewData(), NavigationCallbacks {
    companion object Factory {
        /**
         * The bundle keys written here must match the ones read back in onCreate; a null
         * postCodeViewData or tracking object is stored as null and read back as null.
         */
        fun create(postCodeViewData: PostCodeViewData?, defaultValue: String?, categoryDataView: CategoryDataView,
                   nonAspectTrackingViewData: NonAspectTrackingViewData?): PostalCodeFragment {
            val fragment = PostalCodeFragment()
            val args = Bundle()
            args.putSerializable("postCodeViewData", postCodeViewData)
            args.putString("defaultValue", defaultValue)
            args.putSerializable("categoryDataView", categoryDataView)
            args.putSerializable("nonAspectTrackingData", nonAspectTrackingViewData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun tagName() = "PostalCodeFragment"

    /**
     * Scoped to the activity, so any result or postcode left from an earlier opening is still
     * there unless clearResult runs.
     */
    private val viewModel: PostCodeViewModel by activityViewModels()

    private lateinit var binding: ToolbarScreenBinding
    private var title: String? = null
    private var defaultValue: String? = null
    private var categoryDataView: CategoryDataView? = null
    private var categoryKeyword: String? = null
    /**
     * Index i of this list matches spinner row i, because populateSpinner builds the rows from
     * this same list; onSearchClick depends on that match.
     */
    private var distanceValues: List<DistanceValuesItemDataView?>? = null

    /**
     * Created in onCreate and stopped in onDestroy, and also stopped after every location
     * callback.
     */
    private var locationClient: LocationFetcher? = null

    private fun initToolbar() {
        binding.appBar.applyTopInsetPadding()
        binding.toolbar.let {
            it.setupUpNavigation(requireActivity())
            it.applyFontToTitle(requireActivity())
            it.title = title
            // The toolbar's up arrow counts as a cancel: it clears the result, tracks the primary
            // action and dismisses.
            it.setNavigationOnClickListener {
                onCancelClick()
            }
        }
    }

    private fun setupViews() {
        binding.backButton.setOnClickListener { onLocateClick(it) }
        binding.actionButton.setOnClickListener { onSearchClick(it) }
        binding.logoView.setOnClickListener { onClearClick(it) }

        // logoView works as the clear button and is shown only while the field has text.
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.logoView.setGone()
                } else {
                    binding.logoView.setVisible()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Spinner rows show labels, then any postcode and distance position already held by the view
     * model are restored; a null position selects row 0.
     */
    private fun populateSpinner() {
        val array = toStringArray(distanceValues, true)
        val adapter = ArrayAdapter<String>(
            requireActivity(),
            R.layout.row_spinner, array
        )
        binding.spinner.setAdapter(adapter)

        viewModel.postCodeViewData?.let {
            binding.searchField.setText(it.postcode)
            binding.spinner.setSelection((it.distanceValuePosition) ?: 0)
        }
    }

    // Builds the spinner entries from either the label or the value of each distance option
    private fun toStringArray(values: List<DistanceValuesItemDataView?>?, label: Boolean): Array<String> {
        val list = ArrayList<String>()
        // A null list gives an empty array, and a null item becomes an empty string so positions
        // stay aligned, e.g. [A, null, C] gives ["A", "", C], and row 2 still maps to C.
        values?.forEach { item ->
            list.add(if (label) item?.label.orEmpty() else item?.value.orEmpty())
        }
        return list.toTypedArray()
    }

    /**
     * Setting the text also fires the text watcher, which shows the clear button.
     */
    private fun showPostCodeData(postCodeDataView: PostCodeViewData) {
        hideGpsButton()
        binding.searchField.setText(postCodeDataView.postcode)
    }

    /**
     * Puts the cursor at the end of any restored text. A non-null defaultValue then overrides it:
     * both the postcode and the spinner row are derived from that one string, so this must run
     * after populateSpinner has set the adapter.
     */
    private fun restoreSelection() {
        if (binding.searchField.text.isNotEmpty()) {
            binding.searchField.setSelection(binding.searchField.text.length)
            binding.logoView.visibility = View.VISIBLE
        }
        if (defaultValue != null) {
            binding.searchField.setText(viewModel.parsePostCode(defaultValue.orEmpty()))
            binding.logoView.visibility = View.VISIBLE
            binding.spinner.setSelection(viewModel.indexOfDistance(defaultValue.orEmpty(), distanceValues))
        }
    }

    private fun hideGpsButton() {
        binding.backButton.setVisible()
        binding.progressBar.setInvisible()
    }

    /**
     * Asks for location only when Play services report SUCCESS; otherwise Play services show their
     * own error dialog, unless the activity is finishing.
     */
    private fun requestLocation() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val result = googleApiAvailability.isGooglePlayServicesAvailable(requireActivity())
        if (result == ConnectionResult.SUCCESS) {
            // Each callback stops updates first, so one request yields at most one fix, and
            // returns when the fragment is detached, since getString and the view model need it
            // attached.
            locationClient?.requestLocation(object : LocationListener {
                override fun onError(error: Exception) {
                    locationClient?.stopLocationUpdates()
                    if (!isAdded) return
                    viewModel.postError(getString(R.string.error_messages_location_no_longer_found))
                }

                override fun onLocationReceived(location: Location) {
                    locationClient?.stopLocationUpdates()
                    if (!isAdded) return
                    if (location != null) {
                        viewModel.requestPostCodeByLocation(
                            location.latitude.toString(),
                            location.longitude.toString()
                        )
                    } else {
                        viewModel.postError(getString(R.string.error_messages_location_no_longer_found))
                    }
                }
            })
        } else {
            //If request was not "Successful", check failure case and react
            if (!requireActivity().isFinishing) {
                googleApiAvailability.getErrorDialog(
                    requireActivity(), result,
                    256
                )?.show()
            }
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so the observer goes away with the view. An Error with no
        // errorViewData falls back to one built from its message and exception, and EmptyState
        // shows the generic no-results toast.
        viewModel.postCodeResult.observe(viewLifecycleOwner, Observer { viewResult ->
            when (viewResult) {
                is ViewResult.Start -> {
                    showLoadingView()
                }
                is ViewResult.Error -> {
                    showError(
                        viewResult.errorViewData.valueOrDefault(
                            APIErrorViewData(
                                errorCode = viewResult.errorMessage, exception = viewResult.error
                            )
                        )
                    )
                }
                is ViewResult.Success -> {
                    showPostCodeData(viewResult.data)
                }
                is ViewResult.EmptyState -> {
                    showError(null)
                }
                else -> {}
            }
        })
        // Cleared shows the detect-location error dialog. Added hands the keyword and data to the
        // listener. Empty notifies the listener only when the category has an action. Both of the
        // last two clear the result before closing.
        viewModel.observeEvents(this, EventObserver2 {
            when (it) {
                is PostCodeEvent.PostalCodeClearedEvent -> {
                    requireActivity().hideKeyboard()
                    showErrorDialog()
                }
                is PostCodeEvent.PostalCodeAddedEvent -> {
                    viewModel.trackTertiaryAction()
                    listener?.onPostCodeSelected(it.keyword, it.postCodeViewData)
                    viewModel.clearResult()
                    dismissSafely()
                }
                is PostCodeEvent.PostalCodeEmptyEvent -> {
                    viewModel.trackTertiaryAction()
                    if (it.categoryDataView.action != null) {
                        listener?.onCategorySelected(it.categoryDataView)
                    }
                    viewModel.clearResult()
                    dismissSafely()
                }
                else -> {}
            }
        })
    }

    /**
     * Swaps the locate button for the progress bar; showError swaps them back.
     */
    fun showLoadingView() {
        binding.backButton.setInvisible()
        binding.progressBar.setVisible()
    }

    fun showError(data: APIErrorViewData?) {
        binding.progressBar.setInvisible()
        binding.backButton.setVisible()
        if (data != null) {
            // A null message falls back to the no-results string.
            requireActivity().showStyledToast(data.message.valueOrDefault(requireActivity().getString(R.string.pickup_store_no_search_results)))
        } else {
            requireActivity().showStyledToast(requireActivity().getString(R.string.pickup_store_no_search_results))
        }
    }

    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
        builder.setTitle(R.string.error_messages_detect_location_error_title)
        builder.setPositiveButton("OK") { _, _ -> }
        builder.create().show()
    }

    private fun onCancelClick() {
        viewModel.clearResult()
        viewModel.trackPrimaryAction()
        dismiss()
    }

    /**
     * Skips the call when the fragment is already being removed, and allows state loss so it can
     * still close after state has been saved.
     */
    private fun dismissSafely() {
        if (!isRemoving) {
            dismissAllowingStateLoss()
        }
    }

    private fun onLocateClick(view: View) {
        requestLocation()
        // Briefly disabled so repeated taps do not start overlapping location requests.
        view.disableBriefly()
    }

    private fun onClearClick(v: View) {
        binding.searchField.setText(String.emptyString())
    }

    private fun onSearchClick(view: View) {
        // With text present, a search runs only if the postcode is valid and the selected distance
        // has a non-empty value; if not, nothing happens. An empty field posts the category to the
        // view model instead.
        if (binding.searchField.text.toString().isNotEmpty()) {
            if (viewModel.isValidPostCode(binding.searchField.text.toString()) && distanceValues?.getOrNull(
                    binding.spinner.selectedItemPosition
                )?.value?.isNotEmpty() == true
            ) {
                viewModel.buildPostCodeTemplate(
                    binding.searchField.text.toString(),
                    categoryKeyword.orEmpty()
                )
                // get cannot go out of range here, because the check above used getOrNull on the
                // same position.
                viewModel.updatePostCode(
                    distanceValues?.get(
                        binding.spinner.selectedItemPosition
                    )?.value.toString(),
                    binding.spinner.selectedItemPosition,
                    binding.searchField.text.toString()
                )
            }
        } else {
            viewModel.postCategorySelected(categoryDataView!!)
        }
    }

    var self: NavigationCallbacks? = null
        private set
    /**
     * The primary navigation callback starts a location request, just like the locate button.
     */
    override fun onPrimary() {
        requestLocation()
    }

    override fun onSecondary() {
        activity?.showToast(getString(R.string.category_success_msg), Toast.LENGTH_LONG)
    }

    var listener: PostalCodeListener? = null


    /**
     * Set by the host; every call is made with ?. so nothing happens when it is null.
     */
    interface PostalCodeListener {
        fun onPostCodeSelected(actionPlaceHolder: String, postCodeViewData: PostCodeViewData)
        fun onCategorySelected(categoryDataView: CategoryDataView)
    }

    override fun layoutId() = R.layout.toolbar_screen

    /**
     * Dismissing by cancel records the secondary action, while the toolbar arrow records the
     * primary one.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.trackSecondaryAction()
    }

    override fun onDestroy() {
        locationClient?.stopLocationUpdates()
        super.onDestroy()
    }

    /**
     * If the category argument is missing, the keyword, distance list and title all stay null, so
     * the spinner comes up empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        locationClient = LocationFetcher(requireActivity())
        arguments?.apply {
            categoryDataView = getSerializable("categoryDataView") as? CategoryDataView
            categoryDataView?.let {
                categoryKeyword = it.actionPlaceHolder.orEmpty()
                distanceValues = it.distanceValues.orEmpty()
                title = it.displayName.orEmpty()
            }
            defaultValue = getString("defaultValue")
            viewModel.postCodeViewData = getSerializable("postCodeViewData") as? PostCodeViewData
            viewModel.nonAspectTrackingViewData = getSerializable("nonAspectTrackingData") as? NonAspectTrackingViewData
        }
    }

    /**
     * The binding must exist before the other steps run. populateSpinner comes before
     * restoreSelection so a default can override restored values, and self is set only after the
     * view is fully set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ToolbarScreenBinding.bind(view)
        viewModel.trackAndReset()
        initToolbar()
        setupViews()
        populateSpinner()
        observeViewModel()
        restoreSelection()
        self = this
    }
}
