/*
 * Shows the conversations of one inbox tab as a swipe-to-refresh list and handles taps, deletes,
 * reports and header collapse on it. An activity-scoped ConversationViewModel fetches the page.
 * handlePageDataView passes a successful result to setConversationList, which stores it on the
 * fragment-scoped ConversationListViewModel. That view model's adapterListData then builds or
 * updates the adapter, and its collapse and expand streams patch rows in place. The selected
 * conversation id lives on the shared view model, so the adapter highlight follows it. Delete and
 * report remove the row locally and stop conversation data before the server call; every result,
 * success or error, restarts it.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.bellobasemodule.appContext
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.initObserver
import au.com.sollatra.bellobasemodule.extension.initSwipe
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.enforceSingleScrollDirection
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.widget.swipemenulayout.SwipeMenuLinearLayoutManager
import au.com.sollatra.belloinboxmodule.BuildConfig
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloConversationListBinding
import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportReasonCodeViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.adapter.ConversationListAdapter
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewmodel.ConversationListViewModel
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import au.com.sollatra.belloinboxmodule.util.setLoading
import au.com.sollatra.belloinboxmodule.util.showDialogDeleteConversation
import au.com.sollatra.belloinboxmodule.util.showViewDialogReportConversation
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Instrumented
class ConversationListFragment : BaseRetailFragment(), ConversationListUpdateDataListener, ConversationListAdapter.ConversationListAdapterListener {

    companion object {

        /**
         * Returned by tagName() as this screen's tag.
         */
        private const val GA_TAG = "ConversationListFragment"

        /**
         * The given bundle becomes the fragment arguments; onClickConversationItemList later reads
         * its "unifiedInbox" boolean, defaulting to false.
         */
        fun newInstance(args: Bundle): ConversationListFragment {
            val conversationListFragment = ConversationListFragment()
            conversationListFragment.arguments = args
            return conversationListFragment
        }
    }

    /**
     * Scoped to this fragment through Koin, so each tab instance has its own list data, tab
     * position and expand/collapse state.
     */
    private val conversationListViewModel: ConversationListViewModel by viewModel()

    /**
     * Scoped to the activity, so page data, the auto-refresh timer and the selected conversation
     * id are shared with other fragments of the same activity.
     */
    private val conversationViewModel: ConversationViewModel by activityViewModel()

    /**
     * Told through checkMessage, with the updated list data, after a conversation is deleted or
     * reported; when null, nobody is told.
     */
    var containerUpdateForMessageLister: ContainerUpdateForMessageLister? = null

    /**
     * Copied into the list view model only in onViewCreated, so a value set later reaches it only
     * when the view is created again.
     */
    var positionTab = 0

    /**
     * Guards the screen-view analytics push so it happens once per fragment instance; it is not
     * reset when the view is recreated.
     */
    private var screenViewEventFired = false

    /**
     * Null until onCreateView; the !! accesses below assume the view has been created.
     */
    private var binding: FragmentBelloConversationListBinding? = null

    /**
     * Built by makeAdapter on the first list emission; until then every adapter?. call here does
     * nothing.
     */
    private var adapter: ConversationListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the fragment lifecycle, not the view lifecycle, and paired with the
        // removal in onDestroy so the shared timer does not keep this fragment as an observer.
        lifecycle.addObserver(conversationViewModel.autoRefreshTimer)
    }

    override fun layoutId(): Int = R.layout.fragment_bello_conversation_list

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentBelloConversationListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any observer below can emit, so the list view model already knows its tab
        // when it builds data.
        conversationListViewModel.positionTab = positionTab

        // Throws if the binding is missing, since initSwipe needs a real refresh layout.
        requireActivity().initSwipe(binding?.conversationListSwipeRefreshLayout!!)

        // Kept hidden until showEmptyView emits true.
        binding?.frameLayoutEmpty!!.gone()

        binding?.conversationListContainer?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

                // The IME inset already includes the navigation bar height, so subtracting it pads
                // only by the keyboard part above the bar; e.g. IME 900 and bar 120 give 780,
                // while a hidden keyboard gives 0 − 120 = −120, clamped to 0.
                val rawPadding = imeInsets.bottom - navigationBarInsets.bottom
                val imePadding = maxOf(rawPadding, 0)

                view.setPadding(0, 0, 0, imePadding)

                // Keyboard shown: bring the selected conversation back into view
                if (imeInsets.bottom > 0) {
                    // The 150 ms delay lets the new padding lay out before scrolling; every insets
                    // pass while the keyboard is up posts another scroll.
                    Handler(Looper.getMainLooper()).postDelayed({
                        scrollToSelectedItem()
                    }, 150)
                }

                // Returned unconsumed so child views still receive the insets.
                insets
            }
        }

        // Runs each time the view is created, with the loading state shown.
        conversationViewModel.fetchConversationsList(showLoading = true)

        binding?.conversationListSwipeRefreshLayout?.setOnRefreshListener {
            conversationViewModel.fetchConversationsList(showLoading = true)
        }

        binding?.conversationListSwipeRefreshLayout?.setProgressBackgroundColorSchemeColor(requireContext().resolveThemeColor(R.attr.torq_color_brand_1))

        setupRecycler()

        // Each non-null page resource is split into status, data and message for
        // handlePageDataView.
        conversationViewModel.conversationPageLiveData.initObserver(this) {
            it?.let {
                handlePageDataView(it.status, it.data, it.message)
            }
        }

        conversationViewModel.conversationPutLiveData.initObserver(this) {
            it?.let {
                handlePutData(it)
            }
        }

        // The first non-null list creates the adapter; later ones replace its data. The check
        // looks at the RecyclerView's adapter rather than the field.
        conversationListViewModel.adapterListData.initObserver (this) { list ->
            list?.let {
                val adapterRecyclerView = binding?.conversationListRecyclerView?.adapter
                if (adapterRecyclerView == null) {
                    makeAdapter(it.toMutableList())
                } else {
                    adapter?.updateData(it.toMutableList())
                }
            }
        }

        // Collapse and expand updates that arrive before an adapter is attached are dropped.
        conversationListViewModel.adapterCollapseLiveData.initObserver (this) { list ->
            list?.let {
                val adapterRecyclerView = binding?.conversationListRecyclerView?.adapter
                if (adapterRecyclerView != null) {
                    adapter?.updateCollapse(it)
                }
            }
        }

        conversationListViewModel.adapterExpandLiveData.initObserver (this){ list ->
            list?.let {
                val adapterRecyclerView = binding?.conversationListRecyclerView?.adapter
                if (adapterRecyclerView != null) {
                    adapter?.updateExpanded(it)
                }
            }
        }

        // A null id leaves the current highlight unchanged.
        conversationViewModel.selectedConversationId.observe(viewLifecycleOwner) { id ->
            id?.let { adapter?.onSelectedItemChanged(it) }
        }

        // Success and error both restart conversation data, undoing the stop in
        // acceptDeleteOrReportConversation; only an error shows a toast.
        conversationViewModel.getReportConversationLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is State.Success -> {
                    restartDataConversation()
                }
                is State.Error -> {
                    Toast.makeText(requireContext(), it.errorMessage, Toast.LENGTH_SHORT).show()
                    restartDataConversation()
                }
                State.Loading -> Unit
            }
        }

        // The empty view and the refresh layout are shown exclusively: exactly one of them is
        // visible.
        conversationListViewModel.showEmptyView.observe(viewLifecycleOwner) {
            binding?.let { binding ->
                binding.frameLayoutEmpty.isVisible = it
                binding.conversationListSwipeRefreshLayout.isVisible = !it
            }
        }


    }

    /**
     * Scrolls to the adapter's selected row; NO_POSITION (−1), meaning nothing is selected, is
     * skipped.
     */
    private fun scrollToSelectedItem() {
        adapter?.selectedPosition
            ?.takeIf { it != RecyclerView.NO_POSITION }
            ?.let {
                binding?.conversationListRecyclerView?.scrollToPosition(it)
            }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(conversationViewModel.autoRefreshTimer)
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Rebinds every row so items redraw for the new configuration without fetching again.
        adapter?.notifyDataSetChanged()

    }

    private fun handlePageDataView(status: ResourceState, data: PageDataView?, message: String?) {
        when (status) {
            // Loading is shown through showLoadingView, which defers to an active pull-to-refresh
            // spinner.
            ResourceState.LOADING -> {
                showLoadingView()
            }
            // Only SUCCESS updates the list; every other non-loading state hides the progress view,
            // and a failed call (any state but DEFAULT) also stops the pull-to-refresh spinner.
            ResourceState.SUCCESS -> {
                binding?.conversationListProgress?.gone()
                setConversationList(data)
            }
            ResourceState.DEFAULT -> {
                binding?.conversationListProgress?.gone()
            }
            else -> {
                binding?.conversationListProgress?.gone()
                binding?.conversationListSwipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    private fun setConversationList(data: PageDataView?) {

        // Only a page of type "conversation-list" is taken; any other page leaves the list and the
        // refresh spinner as they are.
        if (data?.pageType == "conversation-list") {

            if (binding?.conversationListSwipeRefreshLayout != null && binding?.conversationListSwipeRefreshLayout?.isRefreshing == true) {
                binding?.conversationListSwipeRefreshLayout?.isRefreshing = false
            }

            // A page of another class casts to null; the stored value is also what the delete and
            // report dialogs read their texts from.
            conversationListViewModel.conversationListDataView = data as? ConversationListDataView

            // Tracking of the first accepted page is pushed; later refreshes push nothing.
            if (!screenViewEventFired) {
                conversationListViewModel.pushAnalyticsTracking((data as? ConversationListDataView)?.tracking)
                screenViewEventFired = true
            }
        }
    }

    private fun setupRecycler() {
        // Vertical and not reversed; this swipe-menu variant is used so rows can open their swipe
        // actions.
        val conversationListLinearLayoutManager: RecyclerView.LayoutManager =
            SwipeMenuLinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

        binding?.conversationListRecyclerView?.layoutManager = conversationListLinearLayoutManager

        binding?.conversationListRecyclerView?.apply {
            // Called on the RecyclerView itself through apply.
            enforceSingleScrollDirection()
        }

        // The fall-down layout animation is applied only when this build flag is on.
        if (BuildConfig.inbox_module_recycler_view_animation) {
            val controller = AnimationUtils.loadLayoutAnimation(context,
                R.anim.layout_animation_fall_down
            )
            binding?.conversationListRecyclerView?.layoutAnimation = controller
        }
    }

    private fun makeAdapter(sectionListConversation: MutableList<SectionDataView>) {
        // The fragment is passed twice, once as each listener the adapter takes, together with the
        // tab key from the list view model.
        adapter = ConversationListAdapter(
            sectionListConversation,
            this,
            this,
            conversationListViewModel.getTabKey
        )

        // The current selection is applied before attaching, so the first bind already highlights
        // the selected row.
        adapter?.onSelectedItemChanged(conversationViewModel.selectedConversationId.value)
        binding?.conversationListRecyclerView?.adapter = adapter
    }

    override fun onClickConversationItemList(itemSectionDataView: ConversationListItemSectionDataView?) {
        conversationListViewModel.pushAnalyticsTracking(itemSectionDataView?.action?.trackingViewData)
        conversationViewModel.updateSelectedConversation(itemSectionDataView?.conversationId)
        // On tablets only the shared selection changes; on phones a ConversationFragment is pushed
        // with this fragment as its update listener.
        if(!isTablet(appContext))
        {
            val fragment = ConversationFragment.newInstance(
                hasUnreadMessages = itemSectionDataView?.hasUnreadMessages.orFalse(),
                conversationListUpdateDataListener = this,
                unifiedInbox = this.arguments?.getBoolean("unifiedInbox", false).orFalse()
            )
            navigator?.navigateToFragment(this, fragment, fragment.requireArguments())
        }
    }

    override fun deleteConversationAction(
        deleteAction: DeleteActionDataView,
        conversationId: String?,
        position: Int,
        hasUnreadMessages: Boolean
    ) {
        // Fallback texts; the list-level delete action, when present, overrides each one
        // separately. The URL and tracking still come from the row's own deleteAction.
        var title = getString(R.string.title_default_delete_action)
        var buttonAction = getString(R.string.message_default_delete_action)

        val deleteConversationAction =
            conversationListViewModel.conversationListDataView?.deleteConversationAction

        if (deleteConversationAction is DeleteActionDataView) {
            title = deleteConversationAction.title ?: title
            buttonAction = deleteConversationAction.warning ?: buttonAction
        }

        // Accepting removes the row, sends the delete and tracks it; cancelling asks the adapter
        // to close the row's action state.
        context?.let { context ->
            context.showDialogDeleteConversation(title, buttonAction, acceptOptionCallback = {
                acceptDeleteOrReportConversation(position, conversationId)
                conversationViewModel.putConversationData(deleteAction.url.orEmpty(), hasUnreadMessages)
                conversationListViewModel.pushAnalyticsTracking(deleteAction.trackingViewData)
            }, cancelOptionCallBack = {
                adapter?.cancelItemAction()
            },
                fragmentManager = requireFragmentManager()
            )
        }
    }

    override fun reportConversationAction(
        reportAction: ReportActionDataView,
        conversationId: String?,
        position: Int,
        hasUnreadMessages: Boolean
    ) {
        // Same fallback scheme as delete; listReason stays null when the page has no list-level
        // report action.
        var title = getString(R.string.title_default_report_action)
        var buttonAction: String = getString(R.string.message_default_report_action)
        var listReason: ReportReasonCodeViewData? = null

        val reportConversationAction =
            conversationListViewModel.conversationListDataView?.reportConversationAction

        if (reportConversationAction is ReportActionDataView) {
            title = reportConversationAction.title ?: title
            buttonAction = reportConversationAction.warning ?: buttonAction
            listReason = reportConversationAction.reportReasonCodes
        }

        // Closing the dialog and the left button both dismiss it and reset the row; the right
        // button passes the dialog's chosen value to reportConversation.
        context?.let { context ->
            context.showViewDialogReportConversation(
                title,
                buttonAction,
                false,
                listReason,
                closeDialogCallback = { dialog ->
                    dialog.dismiss()
                    adapter?.cancelItemAction()
                },
                primaryRightCallback = {
                    acceptDeleteOrReportConversation(position, conversationId)
                    conversationViewModel.reportConversation(reportAction.url.orEmpty(), it, hasUnreadMessages)
                    conversationListViewModel.pushAnalyticsTracking(reportAction.trackingViewData)
                },
                primaryLeftCallback = { dialog ->
                    dialog.dismiss()
                    adapter?.cancelItemAction()
                }
            )
        }
    }

    /**
     * Order matters: the row is removed by position first, conversation data is stopped, then the
     * section is removed from the view model by id, and only then is the container told with the
     * reduced list data.
     */
    private fun acceptDeleteOrReportConversation(position: Int, conversationId: String?) {
        adapter?.removeElementWithUser(position)
        stopDataConversation()
        conversationListViewModel.removeSectionDataView(conversationId)
        containerUpdateForMessageLister?.checkMessage(conversationListViewModel.conversationListDataView)
    }

    /**
     * Handles the delete call's result exactly as the report observer does: restart always, with a
     * toast on error.
     */
    private fun handlePutData(result: State<SuccessDataView>) {
        when (result) {
            is State.Success -> {
                restartDataConversation()
            }
            is State.Error -> {
                Toast.makeText(requireContext(), result.errorMessage, Toast.LENGTH_SHORT).show()
                restartDataConversation()
            }
            State.Loading -> Unit
        }
    }

    override fun tagName() = GA_TAG

    /**
     * Collapse is toggled by header id on the list view model, which then emits on the collapse or
     * expand stream observed above.
     */
    override fun updateHeaderForCollapse(conversationListItemHeaderSectionDataView: ConversationListItemHeaderSectionDataView) {
        conversationListViewModel.toggleHeader(conversationListItemHeaderSectionDataView.id)
    }

    override fun updateWriteChat(
        conversationId: String?,
        message: String,
        pastTime: String
    ) {

        // A null id is passed as an empty string so the view model always receives a key.
        conversationListViewModel.reorderList(conversationId.orEmpty(), message, pastTime)
    }

    /**
     * Left empty; the empty state is driven by the showEmptyView LiveData observed in
     * onViewCreated.
     */
    override fun showEmptyView() {}

    /**
     * Left empty; errors only hide the progress view in handlePageDataView.
     */
    override fun showErrorView(message: String?) {}

    /**
     * Returns early while pull-to-refresh is spinning so only one loading indicator shows;
     * otherwise setLoading is told whether a page is already loaded.
     */
    override fun showLoadingView() {
        binding?.frameLayoutEmpty!!.gone()
        if (binding?.conversationListSwipeRefreshLayout?.isRefreshing == true) return
        binding?.frameLayoutEmpty?.gone()

        binding?.conversationListProgress?.let { progress ->
            progress.setLoading(conversationViewModel.conversationPageLiveData.value?.data != null)
        }
    }

    /**
     * Delegates to the shared view model; it is called before each delete or report request.
     */
    override fun stopDataConversation() {
        conversationViewModel.stopConversation()
    }

    /**
     * Delegates to the shared view model; it is called after every delete or report result.
     */
    override fun restartDataConversation() {
        conversationViewModel.restartConversation()
    }

    /**
     * Tells the base fragment this screen is not full screen.
     */
    override fun isFullScreen(): Boolean = false
}
