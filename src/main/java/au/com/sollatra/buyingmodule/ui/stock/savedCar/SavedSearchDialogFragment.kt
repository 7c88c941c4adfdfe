/*
 * Shows a dialog that names the current search and saves it with two alert switches, using a
 * SearchViewModel scoped to this dialog. The two arguments from newInstance are read in onCreate,
 * and the text watcher then keeps suggestionName in step with the input field. submitSearch sends
 * that name, canonicalQuery and both switch states to the save call. Each ViewResult from the save
 * drives the loading indicator. On success the dialog notifies its target fragment, closes, shows
 * a toast and hands the result to the activity-scoped SearchViewModel.
 */
package au.com.sollatra.buyingmodule.ui.stock.savedCar

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel.SearchViewModel
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import app.databinding.SettingsFormBinding
import app.events2.ActionEvents
import app.extensions.showToast as displayToast
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.showToast
import app.visibility.ListingRefresher
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import app.result.ViewResult
import app.response.StatusResponse

class SavedSearchDialogFragment : HiltSavedSearchDialogFragment() {

    companion object {
        fun newInstance(
            searchContextCanonicalQuery: String,
            suggestionNameSavedSearch: String
        ): SavedSearchDialogFragment {
            val fragment = SavedSearchDialogFragment()
            // These keys must match the ones read back in onCreate, or the dialog opens with an
            // empty name and query.
            fragment.arguments = Bundle().apply {
                putString("searchContextCanonicalQuery", searchContextCanonicalQuery)
                putString("suggestionNameSavedSearch", suggestionNameSavedSearch)
            }
            return fragment
        }
    }

    /**
     * There are two separate SearchViewModel instances: this one is shared with the host activity
     * and only gets the success result, while viewModel below belongs to the dialog and does the
     * save.
     */
    private val activityViewModel: SearchViewModel by activityViewModels()
    private val viewModel: SearchViewModel by viewModels()
    private var suggestionName = ""
    private var canonicalQuery = ""
    private var binding: SettingsFormBinding? = null

    override fun layoutId(): Int = LargeResourceIds.savedSearchDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // orEmpty turns a missing argument into an empty string, so later code never sees null
            // here.
            suggestionName = it.getString("suggestionNameSavedSearch").orEmpty()
            canonicalQuery = it.getString("searchContextCanonicalQuery").orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SettingsFormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        addSearchTextWatcher()
    }

    private fun addSearchTextWatcher() {
        binding?.inputField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // submitSearch sends this field, not the widget text. The setText in setupViews
                // runs before this watcher is attached, so the starting name is already in place.
                suggestionName = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun observeViewModel() {
        // Tying the observer to viewLifecycleOwner stops updates once the dialog's view is
        // destroyed.
        viewModel.saveResult.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    private fun handleViewState(it: ViewResult<StatusResponse?>) {
        // An error only hides the spinner and shows no message. Any other result type is ignored.
        when (it) {
            is ViewResult.Error -> binding?.loadingIndicator?.setGone()
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Success -> {
                binding?.loadingIndicator?.setGone()
                // If no target fragment was set, the safe call skips this, and only the dismissal,
                // toast, event and shared-state updates follow.
                targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, null)
                dialog?.dismiss()
                activity?.showToast(getString(ExtendedResourceIds.savedSearchSuccess))

                ActionEvents.onSearchSaved()

                // postValue hands the success result to the activity-scoped model, so observers
                // outside this dialog can react after it closes.
                activityViewModel.clearResult.postValue(it)
                ListingRefresher.setListingVisibility(true)
            }
            else -> {}
        }
    }

    private fun setupViews() = with(binding) {
        this?.footerLayout?.applyTopInsetPadding()
        this?.inputField?.setText(suggestionName)
        this?.iconImage?.setOnClickListener {
            dismissDialog(it)
        }
        this?.actionButton?.setOnClickListener {
            submitSearch(it)
        }
        // Both alert options start switched on, so a user who never touches them saves with app
        // and email alerts enabled.
        this?.secondSwitch?.isChecked = true
        this?.firstSwitch?.isChecked = true
    }

    fun showLoadingView() {
        binding?.loadingIndicator?.setVisible()
    }

    private fun dismissDialog(view: View) = with(view) { dialog?.dismiss() }

    private fun submitSearch(view: View) {
        // This rejects field text that is empty or only spaces; the nickname sent is
        // suggestionName trimmed.
        if (binding?.inputField?.text.isNullOrBlank()) {
            context?.displayToast(context?.getString(ExtendedResourceIds.savedSearchNameRequired), Toast.LENGTH_LONG)
            // Returning here means no save request is made and the dialog stays open.
            return
        }

        viewModel.saveSearchItem(
            savedSearchName = suggestionName.trim(),
            searchContext = canonicalQuery,
            appAlertEnable = binding?.secondSwitch?.isChecked.isNonNullTrue(),
            emailAlertEnable = binding?.firstSwitch?.isChecked.isNonNullTrue()
        )
    }

    override fun tagName(): String = "SavedSearchDialog"
}
