/*
 * Shows notification and newsletter preferences held by an activity-scoped view model, and sends
 * taps back to it. onViewCreated sets up the binding, the observers and the toolbar, then either
 * asks for a load or re-posts the cached result. The preferencesData observer either shows the
 * error view or calls bindPreferences, which fills the notification list, the newsletter row and
 * the unsubscribe row. Navigation events from the view model lead to deletion, the unsubscribe
 * confirmation flow, or the newsletter and notification update screens. successData reports the
 * outcome of an unsubscribe.
 */
package au.com.sollatra.myaccountmodule.ui.preferences

import preferences.PreferenceItem
import preferences.PreferencesViewData

import adapters.DialogUtils
import adapters.openNewsletterUpdate
import adapters.openPreferencesUpdate

import app.databinding5.PreferencesBinding
import app.error.mapping.ErrorViewActions
import events.EventObserver
import app.extensions.setGone
import app.extensions.setRefreshColors
import app.extensions.setVisible
import app.extensions.setupUpNavigation
import app.extensions.showToast
import app.result.ViewResult
import ui.binding.ItemClickHandler
import ui.binding.ListBindingAdapter
import ui.divider.SeparatorItemDecoration
import resources.R

import preferences.PreferenceAction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels

import au.com.sollatra.basemodule.styler
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.getSuccessValue
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel

import com.sollatra.torq_android_shared.utils.WindowInsetsPadding
import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferencesFragment: Hilt_PreferencesFragment(){


    /**
     * Scoped to the activity, so loaded data outlives this fragment's view; this is why
     * onViewCreated can find a value already present.
     */
    val viewModel by activityViewModels<PreferencesViewModel>()
    /**
     * Assigned in onCreateView; every method that touches the binding must run after it.
     */
    private lateinit var binding: PreferencesBinding
    /**
     * Set in initViewModel before the observers are registered, so it exists when bindPreferences
     * passes it to the unsubscribe row.
     */
    private lateinit var accountItemsClickHandler: AccountItemsClickHandler

    companion object {}


    /**
     * Passes true to loadPreferencesData, as the first load and the retry do; only pull-to-refresh
     * passes false.
     */
    override fun reloadData() {
        super.reloadData()
        viewModel.loadPreferencesData(true)
    }

    override fun layoutId() = R.layout.preferences
    override fun tagName() = "PreferencesFragment"
    override fun hideBottomBar() = isNavBottomHidden()
    override fun isFullScreen() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Reads the optional hideNavBottom argument; isNonNullTrue turns the nullable Boolean into
        // a plain one before it decides the bottom bar's visibility.
        showHideNavBottom(arguments?.getBoolean("hideNavBottom").isNonNullTrue())
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PreferencesBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observeViewModel()
        initToolbar()

        // A null value means nothing has been loaded yet. Otherwise the existing result is posted
        // again so the observer registered above binds it into this new view.
        if (viewModel.preferencesData.value == null) {
            viewModel.loadPreferencesData(true)
        } else {
            viewModel.preferencesData.postValue(viewModel.preferencesData.value)
        }
        requireActivity().setRefreshColors(binding.swipeRefresh)
        // Pull-to-refresh passes false, unlike the other load calls.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadPreferencesData(false)
        }
        binding.swipeRefresh.styler(requireContext())
    }

    /**
     * Marks the error data as retryable before hiding the content, so the error view is the only
     * thing left. Its retry path arrives through showMembership and reloads with true; showContact
     * is left empty.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        apiErrorViewData?.showRetry = true
        hideContentViews()
        binding.errorView.setData(apiErrorViewData)
        binding.errorView.setErrorClickHandler(object : ErrorViewActions {
            override fun showMembership(view: View, error: APIErrorViewData) {
                viewModel.loadPreferencesData(true)
            }

            override fun showContact(view: View, error: APIErrorViewData) {}
        })
    }

    override fun showErrorView(message: String?) {}

    /**
     * Given to the unsubscribe row, whose action taps pass their SelraNo through to
     * navigateToAction.
     */
    inner class AccountItemsClickHandler {
        fun onActionClick(selraNo: SelraNo?) {
            viewModel.navigateToAction(selraNo)
        }
    }

    /**
     * updateContentVisibility reverses this when a later success is bound.
     */
    private fun hideContentViews() {
        binding.recyclerView.setGone()
        binding.unsubscribeView.setGone()
        binding.contentLayout.setGone()
    }

    private fun initViewModel() {
        accountItemsClickHandler = AccountItemsClickHandler()
        binding.setViewModel(viewModel)
    }

    private fun initToolbar() {
        // On tablets the app bar is hidden and none of the toolbar setup below runs.
        if (context.isTablet()){
            binding.appBar.visibility = View.GONE
            return
        }
        val activity = requireActivity()

        binding.appBar.visibility = View.VISIBLE

        val appbar: AppBarLayout = binding.appBar
        // The fragment is full screen, so the app bar is padded by the top inset.
        WindowInsetsPadding.applyTopInsetPadding(appbar)
        val toolBar: Toolbar = binding.toolbar
        toolBar.title = getString(R.string.user_account_menu_title)
        toolBar.setupUpNavigation(activity)
        // Set after setupUpNavigation, so this listener is the one the up arrow uses, and it
        // routes through the activity's back handling.
        toolBar.setNavigationOnClickListener {
            this@PreferencesFragment.activity?.onBackPressed()
        }

    }

    private fun observeViewModel() {
        // Error and Success both stop the refresh spinner. Idle asks the view model to show
        // loading, and any other result is ignored.
        viewModel.preferencesData.observe(viewLifecycleOwner) {
            when (it) {
                is ViewResult.Error -> {
                    binding.swipeRefresh?.isRefreshing = false
                    showApiError(it.errorViewData)
                }
                is ViewResult.Success<*> -> {
                    binding.swipeRefresh.isRefreshing = false
                    // The success payload must be a PreferencesViewData, or the cast throws.
                    bindPreferences(it.data as PreferencesViewData)
                }
                is ViewResult.Idle -> viewModel.setShowLoading()
                else -> {}
            }
        }

        // A success shows the unsubscribe toast and reloads. An error reuses the same error view
        // as a failed load.
        viewModel.successData.observe(viewLifecycleOwner) {
            when (it) {
                is ViewResult.Success<*> -> {
                    activity?.showToast(getString(R.string.unsubscribe_success), Toast.LENGTH_SHORT)
                    viewModel.loadPreferencesData(true)
                    // The view model is activity-scoped, so a consumed success would reach the
                    // next observer and repeat the toast and reload. Replacing it with
                    // the idle value prevents that.
                    viewModel.successData.postValue(ViewResult.idle())

                }
                is ViewResult.Error -> {
                    showApiError(it.errorViewData)

                }
                is ViewResult.Idle -> viewModel.setShowLoading()
                else -> {}
            }
        }

        // Each navigation event is routed by its PreferenceAction subtype. Unknown subtypes do
        // nothing.
        viewModel.getNavigationEvents().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is PreferenceAction.UnsubscribeAction -> {
                    viewModel.deletePreferences(it.selraNo)
                }

                is PreferenceAction.UnsubscribeDialogAction -> {
                    handleAction(it.selraNo)
                }

                is PreferenceAction.OpenPreferencesNewsletterChannelsFragment -> {
                    openNewsletterUpdate(it.newsLetters)
                }

                is PreferenceAction.OpenPreferencesNotificationsChannelsFragment -> {
                    openPreferencesUpdate(it.notificationItem)
                }

                else -> {}
            }
        })
    }

    /**
     * Works in two stages through recursion. Example: an action with actionType "unsubscribeAll"
     * opens a confirmation dialog. Each button calls handleAction again with its own SelraNo, so a
     * confirm action of type "unsubscribeAllConfirm" reaches navigateToActionWithValidation, while
     * any other type, such as a cancel, only gets tracked. Every call, including the nested ones,
     * is tracked first.
     */
    private fun handleAction(selraNo: SelraNo?) {

        viewModel.trackClickAction(selraNo)
        val confirmAction = selraNo?.actionType
        if (confirmAction == "unsubscribeAll") {
            // Returns without a dialog when there is no successful result yet or it carries no
            // dialog data.
            val preferencesData = viewModel.preferencesData.getSuccessValue()
            val dialogData =
                (preferencesData?.data as PreferencesViewData?)?.unsubscribe?.dialog ?: return
            val dialogTitle = dialogData.title
            val dialogBody = dialogData.message
            val confirmData = dialogData.confirmAction
            val cancelData = dialogData.cancelAction

            context?.let {
                DialogUtils.showConfirmDialog(
                    it,
                    dialogTitle,
                    dialogBody ?: "",
                    confirmData?.text ?: "",
                    cancelData?.text ?: "",
                    { handleAction(confirmData?.action) },
                    {
                        handleAction(cancelData?.action)
                    },
                    parentFragmentManager
                )
            }
        } else if (confirmAction == "unsubscribeAllConfirm") {
            viewModel.navigateToActionWithValidation(selraNo)
        }

    }

    /**
     * Called for every successful result. If the inner preferences are null, it returns after only
     * showing the swipe container, and the other views keep their earlier state.
     */
    private fun bindPreferences(preferencesData: PreferencesViewData) {
        binding.swipeRefresh.setVisible()
        val preferences = preferencesData.preferencesData ?: return

        // The newsletter row is shown only when newsLetters is present; the list and the
        // unsubscribe row are made visible either way.
        updateContentVisibility(preferencesData.preferencesData?.newsLetters != null)

        val items = preferences.notifications?.items
        if (items != null) {
            context?.let {
                // Because binding repeats on every result, the count check stops separators from
                // being added more than once.
                if (binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(SeparatorItemDecoration(it))
                }
            }

            // A new adapter is built on each bind, and item taps forward to navigateToItems. When
            // items is null, the previous adapter stays in place.
            val adapter = ListBindingAdapter(
                R.layout.item_preference_notification_item,
                items,
                object : ItemClickHandler<ItemsViewData?> {
                    override fun onItemClick(view: View, item: ItemsViewData?) {
                        viewModel.navigateToItems(item)
                    }
                }
            )
            binding.recyclerView.adapter = adapter
        }
        binding.setNewsLetters(preferences.newsLetters)

        // Reads newsLetters from the data bound here, so a tap uses the values of the latest bind.
        binding.contentLayout.setOnClickListener {
            viewModel.navigateToNewsLetters(preferencesData.preferencesData?.newsLetters)
        }

        bindUnsubscribeView(preferencesData.unsubscribe)
    }


    private fun bindUnsubscribeView(unsubscribeViewData: PreferenceItem?) {

        binding.unsubscribeView.setData(unsubscribeViewData)
        binding.unsubscribeView.setActionClick(accountItemsClickHandler)
    }

    /**
     * Never hides contentLayout. If a later result has no newsletters, the row keeps whatever
     * visibility it had before.
     */
    private fun updateContentVisibility(showNewsLetterContainer: Boolean) {
        binding.recyclerView.setVisible()
        binding.unsubscribeView.setVisible()
        if (showNewsLetterContainer) {
            binding.contentLayout.setVisible()
        }
    }
}
