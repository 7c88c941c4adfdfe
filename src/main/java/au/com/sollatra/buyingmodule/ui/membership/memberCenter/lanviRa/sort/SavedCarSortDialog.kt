/*
 * Shows the saved-car sort options as a dialog, fullscreen on phones, and reports the option the
 * user picks. The factory puts the current selection into the arguments, and onViewCreated hands
 * it to the view model before asking it to fetch the options. Results arrive through two
 * observers, one on the view model's LiveData and one on the session API, and both end in
 * bindSortMethods. Each show* method makes exactly one of four views visible: the list, the
 * spinner, the empty view or the error view. A click goes to the first listener found and then
 * dismisses the dialog after a short delay.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.databinding.SortEditorialBinding
import app.extensions.gone
import app.extensions.setTextIfNotNetworkError
import app.extensions.setupUpNavigation
import app.extensions.visible
import app.options.sheet.DialogNavigator
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import app.resources2.ProfileAccessor
import app.resources2.ViewIds
import app.result.ViewResult
import app.ui.sortgroups.ShowGroupAdapter
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.ShowGroupItemListener
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import model.sortmethods.SortMethodDataView
import theme.ColorModeManager

@Instrumented
class SavedCarSortDialog : Hilt_SavedCarSortDialog(), ShowGroupAdapter.OnItemClickListener {

    /**
     * The selection goes into the arguments bundle under the key that onViewCreated reads back.
     * The listener is kept only in a field.
     */
    companion object Factory {
        fun newInstance(
            showGroupItemValueSelected: String?,
            actionListener: ShowGroupItemListener?
        ): SavedCarSortDialog {
            val dialog = SavedCarSortDialog()
            dialog.setActionListener(actionListener)
            val args = Bundle()
            args.putSerializable("showGroupItemSelected", showGroupItemValueSelected)
            dialog.arguments = args

            return dialog
        }
    }

    private lateinit var binding: SortEditorialBinding
    @Inject
    lateinit var sortMethodAdapter: ShowGroupAdapter
    private val viewModel: SavedCarSortDialogViewModel by viewModels()
    private var actionListener: ShowGroupItemListener? = null

    override fun tagName(): String {
        return SavedCarSortDialog::class.java.simpleName
    }

    // layout resource used for this dialog's view
    override fun layoutId(): Int {
        return LargeResourceIds.sortMethodLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones get a fullscreen theme with no action bar; tablets keep the default dialog style.
        if (!requireContext().isTablet()) {
            setStyle(STYLE_NORMAL, android.R.style.Theme_Material_NoActionBar_Fullscreen)
        }
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SortEditorialBinding.bind(view)
        DialogNavigator.register(this)

        // `dialog` is null when the fragment is not shown as a dialog, so the window colour step
        // is skipped then.
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            ColorModeManager.applyWindowColors(
                window = dialogWindow,
                context = context,
                isOverlay = false
            )
        }

        binding.sortByAppBar.applyTopInsetPadding()
        binding.sortByToolbar.title = getString(ExtendedResourceIds.sort_by_title)
        binding.sortByToolbar.setupUpNavigation(requireActivity())
        // This is set after setupUpNavigation, so any click listener that call installed is
        // replaced and the navigation icon dismisses the dialog.
        binding.sortByToolbar.setNavigationOnClickListener { dismissOnClick(it) }
        // we allow the current selection to be passed in - and for the list to refresh itself

        viewModel.selectedGroupItem = arguments?.getSerializable("showGroupItemSelected") as? String
        // The fetch is asynchronous, and its result comes back through sortMethodsLiveData, which
        // is observed below. LiveData hands its latest value to an observer when the observer is
        // added, so a result posted before then is not lost.
        viewModel.refreshSortMethods()

        context?.let {
            // Values from the session API's inbox observer also go through onSortMethodState.
            // Unlike the view-model path, this path can show the spinner on a Start state.
            ProfileAccessor.getSessionApi(it)?.observeInboxMessages(viewLifecycleOwner) {
                onSortMethodState(it)
            }
        }

        viewModel.sortMethodsLiveData.observe(viewLifecycleOwner) { result ->
            onSortMethodResult(result)
        }
    }

    private fun dismissOnClick(it: View) {
        dismiss()
    }

    private fun onSortMethodState(viewState: ViewResult<SortMethodDataView>) {
        when (viewState) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Error -> showErrorView(viewState.errorMessage)
            is ViewResult.Success<SortMethodDataView> -> {
                // filterText is set to the current selection before flattening, so getFlatItems
                // sees it.
                viewState.data.filterText = viewModel.selectedGroupItem
                bindSortMethods(viewState.data.getFlatItems())
            }
            else -> {}
        }
    }

    /**
     * Only Error and Success change the view; any other state leaves the current view as it is.
     */
    private fun onSortMethodResult(result: ViewResult<SortMethodDataView?>) {
        when (result) {
            is ViewResult.Error -> showErrorView(result.errorMessage)
            is ViewResult.Success -> {
                result.data?.filterText = viewModel.selectedGroupItem
                bindSortMethods(result.data?.getFlatItems())
            }
            else -> {}
        }
    }

    /**
     * A null list shows the generic sort error, and an empty list shows the empty view. Any other
     * list, even one with a single item, shows the recycler and hides the other three views.
     */
    private fun bindSortMethods(data: List<ShowGroupItem>?) {
        if (data == null) {
            showErrorView(getString(ExtendedResourceIds.sort_methods_error))
            return
        } else {
            if (data.isEmpty()) {
                showEmptyView()
                return
            }
            binding.sortByRecycler.visible()
            binding.sortProgressBar.gone()
            binding.sortEmptyView.gone()
            binding.sortErrorView.gone()

            // The adapter gets a new mutable copy, so later changes it makes don't touch the
            // caller's list.
            this.sortMethodAdapter.items = data.toMutableList()
            binding.sortByRecycler.adapter = this.sortMethodAdapter
            // Setting the listener routes row clicks to onItemClicked.
            this.sortMethodAdapter.listener = this
        }
    }

    override fun showEmptyView() {
        binding.sortByRecycler.gone()
        binding.sortProgressBar.gone()
        binding.sortEmptyView.visible()
        binding.sortErrorView.gone()
    }

    override fun showErrorView(message: String?) {
        binding.sortByRecycler.gone()
        binding.sortProgressBar.gone()
        binding.sortEmptyView.gone()
        binding.sortErrorView.visible()
        // The error layout must contain a TextView with this id, and message must not be null;
        // with either missing, `!!` throws.
        val errorView =
            binding.sortErrorView.findViewById<TextView>(ViewIds.error_message_text)!!
        errorView.setTextIfNotNetworkError(message!!)
    }

    override fun showLoadingView() {
        binding.sortByRecycler.gone()
        binding.sortProgressBar.visible()
        binding.sortEmptyView.gone()
        binding.sortErrorView.gone()
    }

    // sets the listener to be notified of selections
    fun setActionListener(listener: ShowGroupItemListener?) {
        actionListener = listener
    }

    /**
     * The explicit listener comes first, then a parent fragment and then the activity, if either
     * implements ShowGroupItemListener; with none of them, the click is dropped. The dismissal is
     * posted 100 ms later on the main looper.
     */
    override fun onItemClicked(showGroupItem: ShowGroupItem) {
        (actionListener
            ?: parentFragment as? ShowGroupItemListener
            ?: activity as? ShowGroupItemListener)?.onGroupItemSelected(showGroupItem)
        // dismiss shortly after the selection
        Handler(Looper.getMainLooper()).postDelayed(
            { dismissIfDialog(this@SavedCarSortDialog) },
            100L
        )
    }

    /**
     * The dialog is dismissed only when it is shown as a dialog; when it is embedded as a plain
     * fragment, it stays.
     */
    private fun dismissIfDialog(dialog: SavedCarSortDialog) {
        if (dialog.showsDialog) dialog.dismiss()
    }
}
