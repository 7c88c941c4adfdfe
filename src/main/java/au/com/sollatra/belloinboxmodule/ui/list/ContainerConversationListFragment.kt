package au.com.sollatra.belloinboxmodule.ui.list

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.extension.applyFontForToolbarTitle
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.initObserver
import au.com.sollatra.bellobasemodule.extension.setNoArrowUpToolbar
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.bellobasemodule.navigation.fragmentNavigation
import au.com.sollatra.bellobasemodule.navigation.getLastNavigationFragment
import au.com.sollatra.bellobasemodule.renlevan.action.openinbox.OpenInboxSelraNo
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloContainerConversationListBinding
import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.adapter.ConversationPagerAdapter
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ContainerUpdateForMessageLister
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ContainerConversationViewModel
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import au.com.sollatra.belloinboxmodule.util.brandSelectedTab
import au.com.sollatra.belloinboxmodule.util.setLoading
import au.com.sollatra.belloinboxmodule.util.setTabLayoutFont
import au.com.sollatra.belloinboxmodule.util.updateVisibility
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment

import bundle.generateDefaultArgs

import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.google.android.material.tabs.TabLayout

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import theme.ColorResources

class ContainerConversationListFragment :
    BaseRetailFragment(),
    TabLayout.OnTabSelectedListener,
    ErrorViewListener,
    ContainerConversationViewModel.ConversationListUIListener,
    ContainerUpdateForMessageLister {

    private var binding: FragmentBelloContainerConversationListBinding? = null

    /**
     * This is scoped to this fragment and holds only toolbar and tab state.
     */
    private val containerConversationViewModel: ContainerConversationViewModel by viewModel()
    /**
     * This is activity-scoped, so page data, the selected tab and the selected conversation are
     * shared with other fragments of the activity and survive recreation of this one.
     */
    private val conversationViewModel: ConversationViewModel by activityViewModel()

    private var conversationPagerAdapter: ConversationPagerAdapter? = null

    override fun layoutId(): Int = R.layout.fragment_bello_container_conversation_list

    override fun isFullScreen(): Boolean = false

    override fun hideBottomBar(): Boolean = true

    override fun tagName(): String = GA_TAG

    /**
     * Called when the fragment should create its view hierarchy.
     * @return Return the View for the fragment's UI
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBelloContainerConversationListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Called when the fragment is ready to resume. This method directly follows {@link Fragment#onStart()}.
     */
    override fun onResume() {
        super.onResume()
        // The last known title is reapplied on each resume. A null value keeps whatever title the
        // toolbar already shows.
        setToolbar(containerConversationViewModel.toolbarTitleLiveData.value)
    }

    /**
     * Called immediately after [.onCreateView] has returned, but before any saved state has been restored in to the view. This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely created. The fragment's view hierarchy is not however attached to its parent at this point.
     *
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUIColor()
        initToolbar()
        // The side-by-side separator is shown only on tablets.
        binding?.sideBySideSeparator?.updateVisibility(isTablet(view.context))
        initViewModel()
    }

    /**
     * Called when the Fragment's configuration has been changed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Colours are resolved from the current theme, so they are reapplied when the
        // configuration changes.
        setUIColor()
        initToolbar()
    }

    /**
     * Initialize toolbar related configuration
     */
    private fun initToolbar() {
        binding?.inboxListToolbar?.apply {
            visible()
            setNoArrowUpToolbar(requireActivity())
            applyFontForToolbarTitle(requireActivity())
            setNavigationOnClickListener {
                // The toolbar's navigation click behaves like the back button.
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Initialize view model controlled related components and states.
     */
    private fun initViewModel() {
        containerConversationViewModel.toolbarTitleLiveData.initObserver(this) {
            setToolbar(it)
        }

        containerConversationViewModel.tabsLiveData.initObserver(this) {
            setTabLayout(it)
        }

        conversationViewModel.conversationPageLiveData.initObserver(this) {
            it?.run {
                handleDataState(status, data, message)
            }
        }

        // This is observed with the view lifecycle, so it stops when the view is destroyed while
        // the fragment lives on.
        conversationViewModel.selectedTabKey.observe(viewLifecycleOwner) {
            containerConversationViewModel.onTabChanged(it)
        }
    }

    /**
     * This method is used for Handle resource state. And also showing Error View and loading data.
     * @param status: resource status
     * @param data: page data
     * @param message:  If any error present in data
     */
    private fun handleDataState(status: ResourceState, data: PageDataView?, message: String?) {
        when (status) {
            ResourceState.LOADING -> {
                showLoadingViewWithData(data)
            }
            ResourceState.SUCCESS -> {
                setPageViewData(data)
            }
            ResourceState.ERROR -> {
                showErrorView(message)
            }
            // Sign-out, default and any other state only hide the progress view and leave content
            // as it is.
            ResourceState.SIGN_OUT -> {
                binding?.containerProgress?.gone()
            }
            ResourceState.DEFAULT -> {
                binding?.containerProgress?.gone()
            }
            else -> {
                binding?.containerProgress?.gone()
            }
        }
    }

    /**
     * This method is used for Set View page data. And also page. And also using this method page will be updated.
     */
    private fun setPageViewData(data: PageDataView?) {
        binding?.containerProgress?.gone()

        when {
            // Only the conversation-list page type is handled here. Any other page type just hides
            // the progress view.
            data?.pageType == "conversation-list" -> {
                (data as? ConversationListDataView)?.let {
                    containerConversationViewModel.updateConversationList(it)
                    // The heading sets the title only while conversationListLiveData has no value,
                    // so later page loads do not override a title set elsewhere.
                    if (containerConversationViewModel.conversationListLiveData.value == null) {
                        containerConversationViewModel.updateToolbarTitle(it.heading)
                    }
                }
            }
        }
    }

    /**
     * Set UI color
     */
    private fun setUIColor() {
        binding?.apply {
            val context = root.context
            containerConversationList.setBackgroundColor(context.resolveThemeColor(ColorResources.backgroundColor))
            inboxListToolbar.setBackgroundColor(context.resolveThemeColor(ColorResources.toolbarBackgroundColor))
            inboxListToolbar.setTitleTextColor(context.resolveThemeColor(ColorResources.toolbarTitleColor))
            inboxListTabLayout.run {
                activity?.let {
                    it.brandSelectedTab(this)
                    it.setTabLayoutFont(this)
                }
            }
        }
    }

    /**
     * show loading view
     * @param data: page data
     */
    private fun showLoadingViewWithData(data: PageDataView?) {
        showLoadingView()
    }

    /**
     * Set conversation on toolbar
     */
    override fun setToolbar(title: String?) {
        title?.run {
            binding?.inboxListToolbar?.title = this
        }
    }

    /**
     * This method is used for Showing error view.
     * @param message: Show message.
     */
    override fun showErrorView(message: String?) {
        binding?.containerProgress?.gone()
    }

    /**
     * Show empty view.
     */
    override fun showEmptyView() {}

    /**
     * Initiated when user click on try again button
     */
    override fun onTryAgainClicked() {
        conversationViewModel.fetchConversationsList()
    }

    /**
     * show loading view.
     */
    override fun showLoadingView() {
        // The spinner shows only when no page data exists yet. On a reload the current list stays
        // visible and the spinner is hidden.
        if (conversationViewModel.conversationPageLiveData.value?.data == null) {
            binding?.containerProgress?.setLoading(true)
        } else {
            binding?.containerProgress?.gone()
        }
    }

    /**
     * Set conversation tab layout
     * @param tabs: List of tab
     */
    override fun setTabLayout(tabs: List<TabDataView>?) {
        // indexOfFirst gives -1 when no tab is flagged selected, and the first page is used only
        // when tabs itself is null.
        val selectedIndex = tabs?.indexOfFirst { it.selected.isTrue() } ?: 0

        val binding = this.binding ?: return

        // The adapter is built once per view. Later emissions update the tabs in place instead of
        // rebuilding the pager and its child fragments.
        if (binding.conversationViewPager.adapter == null) {
            conversationPagerAdapter = ConversationPagerAdapter(
                fm = childFragmentManager,
                listTabViewData = tabs,
                containerUpdateForMessageLister = this,
                unifiedInbox = arguments?.getBoolean("unifiedInbox", false).isTrue()
            ).also { adapter ->
                binding.conversationViewPager.apply {
                    this.adapter = adapter
                    // The initial page is set right after the adapter is attached, so the first
                    // visible tab matches the one flagged selected.
                    currentItem = selectedIndex
                }
                binding.inboxListTabLayout.apply {
                    setupWithViewPager(binding.conversationViewPager)
                    // This listener is added after the tab layout is wired to the pager, so tab
                    // changes driven by swiping also reach onTabSelected.
                    addOnTabSelectedListener(this@ContainerConversationListFragment)
                }

            }
        } else {
            conversationPagerAdapter?.updateTabs(tabs)
            binding.conversationViewPager.apply {
                // The page is only moved when it differs, so an unchanged emission does not cause
                // a redundant page change.
                if (selectedIndex >= 0 && currentItem != selectedIndex) {
                    currentItem = selectedIndex
                }
            }
        }

        // Branding and font are reapplied after every tab update, because new or changed tabs
        // would otherwise keep the default look.
        binding.inboxListTabLayout.apply {
            requireActivity().brandSelectedTab(this)
            requireActivity().setTabLayoutFont(this)
        }
    }

    /**
     * @param it: Conversation list page data
     * @param tab: Current tab
     */
    private fun updateTabChangeInViewModel(it: ConversationListDataView, tab: TabLayout.Tab?) {
        it.tabs?.run {
            val position = tab?.position ?: 0
            // An out-of-range position forwards no tab, and a null tab counts as position 0.
            val selectedTab = if (position in indices) {
                get(position)
            } else {
                null
            }

            selectedTab?.run {
                conversationViewModel.onTabSelected(this)
            }
        }
    }

    /**
     * Shows the empty list page when every tab has no content.
     */
    override fun checkMessage(conversationListDataView: ConversationListDataView?) {
        val checkList = mutableListOf<Boolean>()
        conversationListDataView?.tabs?.forEach {
            val isEmpty = it.content!!.isEmpty()
            if (isEmpty) {
                checkList.add(isEmpty)
            }
        }
        // All tabs must be empty to switch to the empty page. For example, 3 of 3 empty posts it,
        // but 2 of 3 does nothing. A non-null list with zero tabs also matches, since 0 == 0.
        if (checkList.size == conversationListDataView?.tabs!!.size) {
            // The empty page is posted as SUCCESS to the shared page data, so every observer of
            // conversationPageLiveData sees it.
            conversationViewModel.updateConversationPage(
                Resource(
                    status = ResourceState.SUCCESS,
                    data = ConversationEmptyListPageDataView(),
                    message = null
                )
            )
        }
    }

    /**
     * Active whenever then tab is on selected state.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The selection is read before the tab change is forwarded, so it reflects the
        // conversation chosen before this tab switch.
        val selectedConversationId = conversationViewModel.selectedConversationId.value
        // This only acts on a loaded conversation-list page. While loading, after an error, or on
        // the empty page, tab selection changes nothing.
        conversationViewModel.conversationPageLiveData.value?.takeIf {
            it.status == ResourceState.SUCCESS
        }?.takeIf {
            it.data?.pageType == "conversation-list"
        }?.let {
            (it.data as? ConversationListDataView)?.run {
                updateTabChangeInViewModel(this, tab)
                val position = tab?.position ?: 0
                val conversationId = this.getFirstConversationIdIfTabDoesNotContain(selectedConversationId, position)
                // A blank or null id leaves the current selected conversation untouched.
                conversationId?.takeIf { id ->
                    id.isNotBlank()
                }?.let { id ->
                    conversationViewModel.updateSelectedConversation(id)
                }
            }
        }
    }

    /**
     * Active whenever then tab is on unselected state.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Active whenever the tab is reselected.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Opens the conversation screen for an inbox notification, or updates the one already shown.
     */
    override fun continueNotificationPush(selraNo: SelraNo?) {
        when (selraNo) {
            is OpenInboxSelraNo -> {
                // This runs on the main thread after 10 ms, so the last navigation fragment is
                // looked up then rather than at call time.
                Handler(Looper.getMainLooper()).postDelayed({
                    (activity?.supportFragmentManager?.getLastNavigationFragment())?.let { lastNavigationFragment ->
                        if (lastNavigationFragment.isAdded) {
                            if (lastNavigationFragment is ConversationFragment) {
                                // An open conversation screen is reused by handing it the new id
                                // instead of stacking another one.
                                lastNavigationFragment.conversationMessageViewModel.conversationId.value = (selraNo as? OpenInboxSelraNo)?.conversationId
                            } else {
                                val newFragment = ConversationFragment.newInstance()
                                // Otherwise a new conversation screen is opened within the current
                                // navigation graph.
                                fragmentNavigation(
                                    destination = newFragment,
                                    bundle = newFragment.arguments,
                                    navHostId = findNavController().graph.id
                                )
                            }
                        }
                    }
                }, 10)
            }
        }
    }

    companion object {

        const val GA_TAG = "ContainerConversationListFragment"

        /**
         * Without explicit args, the default navigation args are used.
         */
        fun newInstance(args: Bundle = generateDefaultArgs()): ContainerConversationListFragment {
            return ContainerConversationListFragment().apply {
                arguments = args
            }
        }
    }
}
