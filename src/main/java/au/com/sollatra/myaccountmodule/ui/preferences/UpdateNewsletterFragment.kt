/*
 * Shows one newsletter's toggle items in a list and forwards each toggle to the fragment-scoped
 * UpdatePreferencesViewModel. The newsletter is read from the fragment arguments in onCreate, and
 * the list is built in onViewCreated once binding exists. Actions emitted on toggleActionLiveData
 * fill the view model's newsletterRequest and start updateNewsletter. Each Success or EmptyState
 * newsletterResult shows a toast, clears the loading flag and makes the activity-scoped
 * PreferencesViewModel reload.
 */
package au.com.sollatra.myaccountmodule.ui.preferences

import myaccount.preferences.ItemsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.UpdatePreferencesViewModel
import com.sollatra.torq_android_shared.utils.WindowInsetsPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import app.databinding5.UpdatePreferencesBinding
import ui.divider.SeparatorItemDecoration
import app.events.EventObserver2
import app.extensions.setVisible
import app.extensions.setupUpNavigation
import app.extensions.showToast
import preferences.PreferenceUpdate
import app.jalvoria.LayoutIds
import app.jalvoria.StringIds
import app.result.ViewResult

@AndroidEntryPoint
@Instrumented
class UpdateNewsletterFragment : Hilt_UpdateNewsletterFragment(), ItemsAdapter.ItemActionListener {

    /**
     * Stays null when the argument is missing or is not a NewsLettersViewData; then no list is
     * built and toggles carry a null toggleAction.
     */
    private var newsletter: NewsLettersViewData? = null

    private var adapter: ItemsAdapter? = null

    val updatePreferencesViewModel by viewModels<UpdatePreferencesViewModel>()

    /**
     * Scoped to the host activity, so this instance outlives the fragment and is shared with other
     * fragments of that activity.
     */
    val preferencesViewModel by activityViewModels<PreferencesViewModel>()

    lateinit var binding: UpdatePreferencesBinding

    companion object {}

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun showErrorView(errorMessage: String?) {
        // Do nothing
    }

    override fun layoutId(): Int {
        return LayoutIds.update_newsletter
    }

    override fun tagName(): String {
        return "PreferencesFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            // The safe cast gives null instead of throwing when the stored value has another type.
            newsletter = it.getSerializable("NEWSLETTER") as? NewsLettersViewData
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UpdatePreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(updatePreferencesViewModel)
        binding.appBar.setVisible()
        WindowInsetsPadding.applyTopInsetPadding(binding.appBar)

        with(binding.toolbar) {
            title = getString(StringIds.newsletter_title)
            setupUpNavigation(requireActivity())
            // Set after setupUpNavigation, so a tap on the navigation icon goes through
            // handleBackClick.
            setNavigationOnClickListener { handleBackClick() }
        }
        newsletter?.let { populateNewsletter(it) }
        observeViewModels()
    }

    private fun handleBackClick() {
        activity?.onBackPressed()
    }

    private fun populateNewsletter(itemToggleData: NewsLettersViewData?) {
        if (itemToggleData != null) {
            binding.titleText.text = itemToggleData.text
            val items = itemToggleData.items
            // A null list leaves the RecyclerView without an adapter; an empty list gives an
            // adapter with no rows.
            items?.let {
                context?.let { context ->
                    binding.recyclerView.addItemDecoration(
                        SeparatorItemDecoration(context)
                    )
                }

                ItemsAdapter().let { itemsAdapter ->
                    itemsAdapter.items = it.toMutableList()
                    // Registering the fragment as the listener is what routes row toggles to
                    // onItemChecked.
                    adapter = itemsAdapter.also { it.actionListener = this@UpdateNewsletterFragment }
                    binding.recyclerView.adapter = adapter
                }
            }
        }
    }

    private fun showToast(message: String? = null) {
        // A null or empty message falls back to newsletter_updated; for example, Success passes no
        // message and gets that text.
        if (message.isNullOrEmpty()) {
            activity?.showToast(getString(StringIds.newsletter_updated), Toast.LENGTH_SHORT)
        } else {
            activity?.showToast(message, Toast.LENGTH_SHORT)
        }
        // Only Success and EmptyState reach this method, so other results leave the loading flag
        // as it is.
        updatePreferencesViewModel.isLoading.set(false)
        preferencesViewModel.loadPreferencesData(true)
    }

    private fun observeViewModels() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again with each new view.
        updatePreferencesViewModel.newsletterResult.observe(viewLifecycleOwner, ::handleViewEvent)
        updatePreferencesViewModel.toggleActionLiveData.observe(
            viewLifecycleOwner, EventObserver2(::handleItemAction)
        )
    }

    private fun handleViewEvent(event: ViewResult<SuccessViewData>) {
        when (event) {
            is ViewResult.Success -> showToast()
            is ViewResult.EmptyState -> showToast(getString(StringIds.newsletter_empty))
            else -> {}
        }
    }

    private fun handleItemAction(action: PreferenceUpdate) {
        when (action) {
            is PreferenceUpdate.UpdateNewsletter -> {
                with(updatePreferencesViewModel.newsletterRequest) {
                    setNewsLetterType(action.newsletterType)
                    // Only the first channel's type is sent; with no item, no channels or a null
                    // type, the value is an empty string.
                    setChannelType(action.itemsNewsletter?.channels?.firstOrNull()?.type.orEmpty())
                    setEnabled(action.itemChecked)
                }
                // Called after the request fields are set, so the update runs with this toggle's
                // type, channel and state; a missing urlApi or url becomes an empty string.
                updatePreferencesViewModel.updateNewsletter(
                    itemsNewsletter = action.itemsNewsletter,
                    url = action.urlApi?.url.orEmpty()
                )
            }

            else -> {}
        }
    }

    override fun onItemChecked(item: ItemsViewData?, position: Int, isChecked: Boolean) {
        // A null item passes a null type through unchanged.
        updatePreferencesViewModel.postNewsletterToggle(
            item?.type, newsletter?.toggleAction, item, isChecked
        )
    }
}
