/*
 * Shows a bottom-sheet list of sort options for the silo key and sort value passed in the
 * arguments, and reports the option the user picks. onViewCreated asks SortMethodViewModel to
 * fetch the options, then observes one LiveData chosen by the saved-search flag and the silo key.
 * Each ViewResult from that LiveData switches the screen between four views: list, progress bar,
 * empty view and error view. Picking an option may first require sign-in: a prompt is loaded
 * through a second LiveData and shown in its own bottom sheet. Otherwise the choice is recorded in
 * the view model, passed to the listener, and the fragment is dismissed.
 */
package au.com.sollatra.buyingmodule.ui.stock.sortMethods

import app.ui.sortgroups.ShowGroupAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import colors.ColorResolver
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.newrelic.agent.android.instrumentation.Instrumented
import app.resources2.ColorResources
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import app.resources2.ProfileAccessor
import app.resources2.StyleResources
import app.resources2.ViewIds
import app.databinding.SortEditorialBinding
import dialogs.createLoadingBottomSheet
import dialogs.showPromptBottomSheet
import dialogs.startSignInActivity
import app.error.mapping.ErrorViewActions
import app.extensions.setGone
import app.extensions.setTextIfNotNetworkError
import app.extensions.setVisible
import app.extensions.setupUpNavigation
import javax.inject.Inject
import app.result.ViewResult
import app.options.sheet.DialogNavigator

@Instrumented
internal class SortMethodFragment: Hilt_SortMethodFragment(), ShowGroupAdapter.OnItemClickListener {


  private val viewModel: SortMethodViewModel by viewModels()

  /**
   * Read from the arguments in onCreate, and tracked each time showSortItems shows a non-empty
   * list.
   */
  private var sortTrackingViewData: TrackingViewData? = null

  @Inject
  lateinit var sortMethodAdapter: ShowGroupAdapter
  private lateinit var binding: SortEditorialBinding
  /**
   * Set only in memory, not in the arguments bundle, so a fragment the system recreates has no
   * listener until setActionListener is called.
   */
  private var actionListener: ShowGroupItemListener? = null

  /**
   * Holds the loading sheet created when the prompt request starts. It is dismissed before the
   * prompt is shown, and on Error or Idle.
   */
  private var dialog: BottomSheetDialog? = null

  private fun hideLoadingIndicator() {
    binding.sortProgressBar.setGone()
    onLoadingFinished()
  }

  /** Loading has finished: the loading bottom sheet of the prompt, when open, is closed. */
  private fun onLoadingFinished() {
    dialog?.dismiss()
  }

  /**
   * Bundle.getBoolean returns false when the key is absent, so a missing flag counts as not from a
   * saved search.
   */
  private fun isFromSavedSearch() : Boolean = arguments?.getBoolean(IS_FROM_SAVED_SEARCH).isTrue()

  private fun observePrompt() {
    viewModel.getPromptLiveData().observe(viewLifecycleOwner) { handlePromptState(it) }
  }

  /**
   * Start opens the loading sheet, and Success swaps it for the prompt.
   */
  private fun handlePromptState(c: ViewResult<PromptViewData?>) = when (c) {
    is ViewResult.Start -> {
      createProgressDialog()
    }

    is ViewResult.Success -> {
      showPrompt(c.data)
      // LiveData hands its latest value to each new observer. Posting the reset value here means a
      // later observer gets that value instead of this Success, so the prompt is not shown a
      // second time.
      viewModel.getPromptLiveData().postValue(ViewResult.reset())
    }

    is ViewResult.Error -> {
      dialog?.dismiss()
    }

    is ViewResult.Idle -> {
      hideLoadingIndicator()
    }
    else -> {}
  }

  private fun observeSortState() {
    viewModel.getShowroomSortLiveData().observe(viewLifecycleOwner) { handleSortState(it) }
  }

  /**
   * The key is matched without regard to case, so "Stock" and "STOCK" act the same. "stock" and
   * "showroom" both observe the stock LiveData. "valuation" and "editorial" both observe the
   * valuation LiveData. Any other key, or a null one, attaches no observer, so the screen keeps
   * its initial views.
   */
  private fun observeSourceState() {
    when {
      viewModel.selectedSortKey.equals(
        "stock",
        ignoreCase = true
      ) -> {
        viewModel.getStockSortLiveData().observe(viewLifecycleOwner) { handleStockState(it) }
      }

      viewModel.selectedSortKey.equals("showroom",
        ignoreCase = true
      ) -> {
        viewModel.getStockSortLiveData().observe(viewLifecycleOwner) { handleStockState(it) }
      }

      viewModel.selectedSortKey.equals(
        "valuation",
        ignoreCase = true
      ) -> {
        viewModel.getValuationSortLiveData().observe(viewLifecycleOwner) {
          handleValuationState(
            it
          )
        }
      }

      viewModel.selectedSortKey.equals("editorial",
        ignoreCase = true
      ) -> {
        viewModel.getValuationSortLiveData().observe(viewLifecycleOwner) {
          handleEditorialState(
            it
          )
        }
      }
    }
  }

  private fun handleSortState(c: ViewResult<List<ShowGroupItem>>) = when (c) {
    is ViewResult.Start -> {
      showLoadingView()
    }
    is ViewResult.Error -> {
      showErrorView(getString(ExtendedResourceIds.sortErrorMessage))
    }
    is ViewResult.EmptyState -> {
      showEmptyView()
    }
    is ViewResult.Success -> {
      showSortItems(c.data)
    }
    is ViewResult.Idle -> {
      hideLoadingIndicator()
    }
    else -> {}
  }

  /**
   * Unlike the other handlers, an error here shows the API error data with a retry action, not a
   * fixed message.
   */
  private fun handleStockState(c: ViewResult<List<ShowGroupItem>>) = when (c) {
    is ViewResult.Start -> {
      showLoadingView()
    }
    is ViewResult.Error -> {
      binding.sortByRecycler.setGone()
      binding.sortProgressBar.setGone()
      binding.sortEmptyView.setGone()
      binding.sortErrorView.setVisible()
      showApiError(c.errorViewData)
    }
    is ViewResult.EmptyState -> {
      showEmptyView()
    }
    is ViewResult.Success -> {
      showSortItems(c.data)
    }
    is ViewResult.Idle -> {
      hideLoadingIndicator()
    }
    else -> {}
  }

  private fun handleValuationState(c: ViewResult<List<ShowGroupItem>?>) = when (c) {
    is ViewResult.Start -> {
      showLoadingView()
    }
    is ViewResult.Error -> {
      showErrorView(getString(ExtendedResourceIds.sortErrorMessage))
    }
    is ViewResult.EmptyState -> {
      showEmptyView()
    }
    is ViewResult.Success -> {
      showSortItems(c.data)
    }
    is ViewResult.Idle -> {
      hideLoadingIndicator()
    }
    else -> {}
  }

  private fun handleEditorialState(c: ViewResult<List<ShowGroupItem>?>) = when (c) {
    is ViewResult.Start -> {
      showLoadingView()
    }
    is ViewResult.Error -> {
      showErrorView(getString(ExtendedResourceIds.sortErrorMessage))
    }
    is ViewResult.EmptyState -> {
      showEmptyView()
    }
    is ViewResult.Success -> {
      showSortItems(c.data)
    }
    is ViewResult.Idle -> {
      hideLoadingIndicator()
    }
    else -> {}
  }

  private fun onCloseClick(view: View) {
    dismiss()
  }

  /**
   * A null list counts as an error and an empty list shows the empty view. For example,
   * Success(emptyList()) reaches the empty view without touching the adapter.
   */
  private fun showSortItems(data: List<ShowGroupItem>?) {
    if (data == null) {
      showErrorView(getString(ExtendedResourceIds.sortErrorMessage))
      return
    }
    if (data.isEmpty()) {
      showEmptyView()
    } else {
      binding.sortByRecycler.setVisible()
      binding.sortProgressBar.setGone()
      binding.sortEmptyView.setGone()
      binding.sortErrorView.setGone()
      // The adapter gets a fresh mutable copy. It is reattached and given this fragment as
      // listener on every successful result.
      sortMethodAdapter.items = data.toMutableList()
      binding.sortByRecycler.adapter = sortMethodAdapter
      sortMethodAdapter.listener = this
      viewModel.baseTracker.track(sortTrackingViewData)
    }
  }

  private fun createProgressDialog() {
    // Without a context (fragment detached), dialog becomes null and later dismiss calls do
    // nothing.
    dialog = context?.let { createLoadingBottomSheet(it) }
  }

  /**
   * The first button in data.buttons maps to the positive action and the second to the negative.
   * Both actions track their button's tracking data and then start sign-in.
   */
  private fun showPrompt(data: PromptViewData?) {
    dialog?.dismiss()
    data?.let {
      context?.let { ctx ->
        ctx.showPromptBottomSheet(
          title = data.title,
          description = data.subtitle,
          message = data.message,
          positiveButtonText = data.buttons?.get(0)?.title,
          negativeButtonText = data.buttons?.get(1)?.title,
          onPositiveButtonClick = {
            onPromptPrimaryAction(data)
          },
          onNegativeButtonClick = {
            onPromptSecondaryAction(data)
          },
          dismissButtonClick= {
            dismissPrompt(it)
          }
        )
      }
    }
  }

  private fun dismissPrompt(promptDialog: BottomSheetDialog) {
    promptDialog.dismiss()
  }

  private fun onPromptPrimaryAction(data: PromptViewData) {
    viewModel.baseTracker.track(data.buttons?.get(0)?.action?.trackingViewData)
    context?.let { startSignInActivity(it, activity) }
  }

  private fun onPromptSecondaryAction(data: PromptViewData) {
    viewModel.baseTracker.track(data.buttons?.get(1)?.action?.trackingViewData)
    context?.let { startSignInActivity(it, activity) }
  }

  private fun setUIColor() {
    val context = binding.root.context
    binding.background.setBackgroundColor(ColorResolver.resolveColor(context, ColorResources.screenBackground))
    binding.sortByAppBar.setBackgroundColor(ColorResolver.resolveColor(context, ColorResources.appBarBackground))
    binding.sortByToolbar.setTitleTextColor(ColorResolver.resolveColor(context, ColorResources.toolbarTitle))
    binding.sortByToolbar.setupUpNavigation(requireActivity())
  }

  /**
   * Repeats the initial fetch with the current key and value. A null key or value is sent as an
   * empty string.
   */
  fun reloadSortMethods() {
    viewModel.fetchSortMethod(
      viewModel.selectedSortKey ?: "",
      viewModel.selectedSortValue ?: ""
    )
  }

  /**
   * Grid and linear managers both report the first and last visible positions. The view model then
   * widens these to a start and end. With no layout manager, the range is built from position 0.
   */
  private fun getVisibleRange(): Pair<Int, Int> {
    val layoutManager = binding.sortByRecycler.layoutManager
    return when (layoutManager) {
      is GridLayoutManager -> {
        val firstVisibleViewPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleViewPosition = layoutManager.findLastVisibleItemPosition()

        val startPosition = viewModel.scrollBackPosition(firstVisibleViewPosition)

        val endPosition = viewModel.scrollForwardPosition(lastVisibleViewPosition)

        Pair(startPosition, endPosition)

      }
      is LinearLayoutManager -> {
        val firstVisibleViewPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleViewPosition = layoutManager.findLastVisibleItemPosition()

        val startPosition = viewModel.scrollBackPosition(firstVisibleViewPosition)

        val endPosition = viewModel.scrollForwardPosition(lastVisibleViewPosition)

        Pair(startPosition, endPosition)
      }
      else -> {
        Pair(viewModel.scrollBackPosition(0), viewModel.scrollForwardPosition(0))
      }
    }
  }

  companion object {
    private const val IS_FROM_SAVED_SEARCH = "isFromSavedSearch"
    /**
     * isFromSavedSearch may be null. The listener is set on the instance, while the other values
     * go into arguments, which onCreate reads back.
     */
    fun newInstance(
      sortTrackingViewData: TrackingViewData?,
      actionListener: ShowGroupItemListener?,
      isFromSavedSearch: Boolean?,
      silo: String,
      sortValue: String
    ): SortMethodFragment {
      return SortMethodFragment().apply {
        this.actionListener = actionListener
        arguments = Bundle().apply {
          putBoolean(IS_FROM_SAVED_SEARCH, isFromSavedSearch == true)
          putSerializable(
            "sortByTracking",
            sortTrackingViewData
          )
          putString("siloSort", silo)
          putString("sortValue", sortValue)
        }
      }
    }

  }

  override fun onItemClicked(showGroupItem: ShowGroupItem) {
    if (showGroupItem.forAuthenticatedUsersOnly) {
      if (showGroupItem.forAuthenticatedUsersOnly.not())  {
        viewModel.getPromptDialogSort()
        return
      } else {
        // With no context, the profile lookup yields null. That counts as signed out and raises
        // the sign-in prompt.
        context?.let { ProfileAccessor.getProfile(it) }.let { profileSettings ->
          if (profileSettings == null || profileSettings.isLoggedInUser().not()) {
            viewModel.getPromptDialogSort()
            return
          }
        }
      }
    }

    // Saved-search sorts are marked as showroom sorts. All other sorts are marked as stock sorts,
    // matching the LiveData chosen in onViewCreated.
    if (isFromSavedSearch()) {
      viewModel.markShowroomSort(showGroupItem)
    } else {
      viewModel.markStockSort(showGroupItem)
    }

    // The listener is told about the choice before the sheet is dismissed.
    actionListener?.onGroupItemSelected(showGroupItem)
    dismiss()
  }

  override fun layoutId(): Int = LargeResourceIds.sortMethodLayout

  override fun tagName(): String = "SortMethodFragment"

  @Deprecated("Deprecated in Java")
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Window animations are set here because the dialog window exists only after the dialog has
    // been created.
    getDialog()?.window?.attributes?.windowAnimations = StyleResources.sortDialogStyle
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    setUIColor()
    // Redraws only the rows in range that the adapter still holds. For example, a range of 0..10
    // with 8 items refreshes positions 0 to 7 and skips 8 to 10.
    getVisibleRange().let { (startPosition, endPosition) ->
      for (position in startPosition..endPosition) {
        if (position < sortMethodAdapter.items.size) {
          sortMethodAdapter.notifyItemChanged(position)
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A DialogFragment's style must be set before its dialog is created, which happens after
    // onCreate.
    setStyle(STYLE_NORMAL, StyleResources.sortDialogStyle)
    setHasOptionsMenu(false)
    // ARG vars initialized
    arguments?.let {
      sortTrackingViewData =
        it.getSerializable("sortByTracking") as? TrackingViewData
      viewModel.selectedSortKey = it.getString("siloSort")
      viewModel.selectedSortValue = it.getString("sortValue")

    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binding must be assigned before any observer is attached, because every state handler writes
    // to it.
    binding = SortEditorialBinding.bind(view)
    setUIColor()
    DialogNavigator.setupBottomSheet(this)
    binding.sortByAppBar.applyTopInsetPadding()
    binding.sortByToolbar.title = getString(ExtendedResourceIds.sortByTitle)
    binding.sortByToolbar.setupUpNavigation(requireActivity())
    binding.sortByToolbar.setNavigationOnClickListener { onCloseClick(it) }
    // Fetching before observing still works, because LiveData gives its latest value to the
    // observer when it attaches.
    viewModel.fetchSortMethod(
      viewModel.selectedSortKey ?: "",
      viewModel.selectedSortValue ?: ""
    )
    observePrompt()
    if (isFromSavedSearch()) {
      observeSortState()
    } else {
      observeSourceState()
    }
  }

  fun setActionListener(listener: ShowGroupItemListener?) {
    actionListener = listener
  }

  fun showApiError(apiErrorViewData: APIErrorViewData?) {
    apiErrorViewData?.apply {
      // Retry is shown and contact is hidden. The retry action goes through the showMembership
      // callback, which fetches again, while showContact goes back. When the data is null, nothing
      // is updated.
      showRetry = true
      showContact = false
      binding.sortErrorView.setData(this)
      binding.sortErrorView.setErrorClickHandler(object : ErrorViewActions {
        override fun showMembership(view: View, error: APIErrorViewData) {
          viewModel.fetchSortMethod(
            viewModel.selectedSortKey ?: "", viewModel.selectedSortValue ?: ""
          )
        }

        override fun showContact(view: View, error: APIErrorViewData) {
          activity?.onBackPressed()
        }
      })
    }
  }

  fun showEmptyView() {
    binding.sortByRecycler.setGone()
    binding.sortProgressBar.setGone()
    binding.sortEmptyView.setVisible()
    binding.sortErrorView.setGone()
  }

  fun showErrorView(message: String?) {
    binding.sortByRecycler.setGone()
    binding.sortProgressBar.setGone()
    binding.sortEmptyView.setGone()
    binding.sortErrorView.setVisible()
    binding.sortErrorView.findViewById<TextView>(ViewIds.errorMessageText).setTextIfNotNetworkError(message!!)
  }

  fun showLoadingView() {
    binding.sortByRecycler.setGone()
    binding.sortProgressBar.setVisible()
    binding.sortEmptyView.setGone()
    binding.sortErrorView.setGone()
  }
}
