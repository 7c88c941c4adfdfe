/*
 * Shows a full-screen dialog that lists the editorial sort options, loaded through
 * SortMethodViewModel and drawn by an injected ShowGroupAdapter. The factory puts the tracking
 * data and the current sort value into the arguments, and onCreate reads them back. onViewCreated
 * then starts the fetch and observes the LiveData. Each ViewResult decides which one of four views
 * is visible: the list, loading, empty or error view. A tap on an item is passed to the action
 * listener, recorded in the view model, and then closes the dialog.
 */
package au.com.sollatra.buyingmodule.ui.editorial.sortmethod

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.ShowGroupItemListener
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import theme.ColorModeManager
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SortEditorialBinding
import app.extensions.setGone
import app.extensions.setTextIfNotNetworkError
import app.extensions.setVisible
import app.extensions.setupUpNavigation
import javax.inject.Inject
import app.options.sheet.DialogNavigator
import app.resources2.ColorResources
import app.resources2.ExtendedResourceIds
import resources.LayoutIds
import app.resources2.StyleResources
import app.resources2.ViewIds
import app.result.ViewResult
import app.ui.sortgroups.ShowGroupAdapter

@AndroidEntryPoint
class SortEditorialFragment : HiltSortEditorialFragment(), ShowGroupAdapter.OnItemClickListener {
    /**
     * The same adapter instance is reused, and its items are replaced on every Success result.
     */
    @Inject lateinit var sortMethodAdapter: ShowGroupAdapter

    /**
     * All access goes through safe calls, so view work requested before onCreateView does nothing.
     */
    private var binding: SortEditorialBinding? = null

    private var actionListener: ShowGroupItemListener? = null
    private var trackingViewData: TrackingViewData? = null
    /**
     * Read from the arguments in onCreate and later sent to fetchSortMethod, with an empty string
     * used when it is absent.
     */
    private var sortValue: String? = null

    private val viewModel: SortMethodViewModel by viewModels()

    companion object {
        fun newInstance(
            sortTrackingViewData: TrackingViewData?,
            actionListener: ShowGroupItemListener?,
            sortValue: String,
        ): SortEditorialFragment =
            SortEditorialFragment().apply {
                // The listener is stored only in a field and is not written into the arguments
                // bundle.
                setActionListener(actionListener)
                val bundle = Bundle()
                // These keys must match the ones onCreate reads back.
                bundle.putSerializable("sortByTracking", sortTrackingViewData)
                bundle.putString("sortValue", sortValue)
                arguments = bundle
            }
    }

    /**
     * Reads the first and last visible positions from the layout manager, then passes each one
     * through the view model to widen or shift it. Any other layout manager, or no binding at all,
     * leaves both positions at 0 before that adjustment.
     */
    private fun getVisibleItemRange(): Pair<Int, Int> {
        var first = 0
        var last = 0

        when (val lm = binding?.recyclerView?.layoutManager) {
            is GridLayoutManager -> {
                first = lm.findFirstVisibleItemPosition()
                last = lm.findLastVisibleItemPosition()
            }

            is LinearLayoutManager -> {
                first = lm.findFirstVisibleItemPosition()
                last = lm.findLastVisibleItemPosition()
            }
        }
        return Pair(viewModel.scrollBackPosition(first), viewModel.scrollForwardPosition(last))
    }

    override fun layoutId(): Int = LayoutIds.sort_editorial

    override fun tagName(): String {
        return "SortEditorialFragment"
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called once the dialog exists, so that its window can take the animation style.
        dialog?.window?.attributes?.windowAnimations = StyleResources.dialog_style
    }

    /**
     * Colours come from theme attributes, so after a mode change the bars are recoloured, the
     * window colours are applied again, and the visible rows are rebound so they redraw.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
        // Re-apply window colors after configuration change
        dialog?.window?.let { window ->
            ColorModeManager.applyWindowColors(window, context)
        }
        // Notify the visible items that they changed
        val range = getVisibleItemRange()
        // For example, a range of (3, 9) with 6 items notifies rows 3, 4 and 5, because the size
        // check skips positions past the end of the list. If first is greater than last, nothing
        // runs.
        for (j in range.first..range.second) {
            if (j < sortMethodAdapter.items.size) {
                sortMethodAdapter.notifyItemChanged(j)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies when the dialog is built.
        setStyle(STYLE_NORMAL, StyleResources.dialog_style)
        setHasOptionsMenu(false)
        arguments?.let {
            val trackingTmp = it.getSerializable("sortByTracking")
            // A serializable value of any other type is dropped and stored as null.
            trackingViewData = if (trackingTmp is TrackingViewData) trackingTmp else null
            sortValue = it.getString("sortValue")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SortEditorialBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUIColor()
        DialogNavigator.attach(this)

        dialog?.window?.let { window ->
            ColorModeManager.applyWindowColors(window, context)
        }

        binding?.appBarLayout?.applyTopInsetPadding()
        binding?.toolbar?.title = getString(ExtendedResourceIds.sort_by_title)
        binding?.toolbar?.setupUpNavigation(requireActivity())
        binding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
        viewModel.fetchSortMethod("editorial", sortValue ?: "")
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.getEditorialSortLiveData().observe(viewLifecycleOwner) { viewResult: ViewResult<List<ShowGroupItem>?> ->
            handleViewState(viewResult)
        }
    }

    /**
     * Resolves the theme colours at the moment of the call, which lets onConfigurationChanged
     * reuse it to pick up the new values.
     */
    private fun setUIColor() {
        binding?.apply {
            val context = root.context
            topView.setBackgroundColor(context.resolveThemeColor(ColorResources.threaded_secondary_background_color))
            appBarLayout.setBackgroundColor(context.resolveThemeColor(ColorResources.threaded_primary_background_color))
            toolbar.setTitleTextColor(context.resolveThemeColor(ColorResources.threaded_primary_text_color))
        }
        binding?.toolbar?.setupUpNavigation(requireActivity())
    }

    /**
     * Result types other than the four listed are ignored, and the current views stay as they are.
     */
    private fun handleViewState(viewResult: ViewResult<List<ShowGroupItem>?>) {
        when (viewResult) {
            is ViewResult.Start -> {
                showLoadingView()
            }

            is ViewResult.Error -> {
                showErrorView(getString(ExtendedResourceIds.sort_error_message))
            }

            is ViewResult.EmptyState -> {
                showEmptyView()
            }

            is ViewResult.Success -> {
                @Suppress("UNCHECKED_CAST")
                val data = viewResult.data as List<ShowGroupItem>?
                showSortItems(data)
            }

            else -> Unit
        }
    }

    /**
     * Success is split further: null data shows the error view, an empty list shows the empty
     * view, and anything else shows the list.
     */
    private fun showSortItems(data: List<ShowGroupItem>?) {
        if (data == null) {
            showErrorView(getString(ExtendedResourceIds.sort_error_message))
        } else if (data.isEmpty()) {
            showEmptyView()
        } else {
            binding?.recyclerView?.setVisible()
            binding?.loadingView?.setGone()
            binding?.emptyView?.setGone()
            binding?.errorView?.setGone()
            // Copied into a mutable list for the adapter. The adapter and click listener are
            // attached again, and tracking fires, on every non-empty Success.
            sortMethodAdapter.items = data.toMutableList()
            binding?.recyclerView?.adapter = sortMethodAdapter
            sortMethodAdapter.listener = this
            viewModel.baseTracker.track(trackingViewData)
        }
    }

    override fun showLoadingView() {
        binding?.recyclerView?.setGone()
        binding?.loadingView?.setVisible()
        binding?.emptyView?.setGone()
        binding?.errorView?.setGone()
    }

    override fun showEmptyView() {
        binding?.recyclerView?.setGone()
        binding?.loadingView?.setGone()
        binding?.emptyView?.setVisible()
        binding?.errorView?.setGone()
    }

    override fun showErrorView(message: String?) {
        binding?.recyclerView?.setGone()
        binding?.loadingView?.setGone()
        binding?.emptyView?.setGone()
        binding?.errorView?.setVisible()
        // The message is placed in the error layout's text view through setTextIfNotNetworkError.
        binding?.errorView?.findViewById<TextView>(ViewIds.error_message_text)?.setTextIfNotNetworkError(message!!)
    }

    /**
     * The listener hears about the selection first, then the view model records it, and only then
     * is the dialog dismissed.
     */
    override fun onItemClicked(showGroupItem: ShowGroupItem) {
        actionListener?.onGroupItemSelected(showGroupItem)
        viewModel.markEditorialSort(showGroupItem)
        dismiss()
    }

    fun setActionListener(listener: ShowGroupItemListener?) {
        actionListener = listener
    }
}
