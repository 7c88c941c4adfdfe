/*
 * Decides what the inbox entry screen shows from the sign-in state and an optional pane argument,
 * and swaps child fragments inside fragmentContainerEntry to match. onCreate reads the arguments
 * and seeds the activity-scoped ConversationViewModel, then onViewCreated themes the views and
 * branches to signInState or signOutState. When signed in, it observes the page and put LiveData,
 * and handleDataState and setPageViewData choose between the empty-list child and the list
 * container child by page type; a non-"left" pane instead opens a single conversation. When signed
 * out, it waits 200 ms, clears the navigation stack and hosts the service's globalEntryFragment.
 * isFullScreenFragment records which kind of child is showing and is reported through
 * isFullScreen.
 */
package au.com.sollatra.belloinboxmodule.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import au.com.sollatra.bellobasemodule.appContext
import au.com.sollatra.bellobasemodule.conversationId
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.initObserver
import au.com.sollatra.bellobasemodule.extension.invisible
import au.com.sollatra.bellobasemodule.extension.setBackArrowUpToolbar
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.bellobasemodule.messagebus.LiveDataMessageBus
import au.com.sollatra.bellobasemodule.messagebus.events.IMessageBusEvents
import au.com.sollatra.bellobasemodule.renlevan.action.openinbox.OpenInboxSelraNo
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxEntryBinding
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.belloinboxmodule.ui.list.ContainerConversationListFragment
import au.com.sollatra.belloinboxmodule.ui.list.ConversationEmptyFragment
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.empty.EmptyConversationListFragment
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import au.com.sollatra.belloinboxmodule.util.setLoading
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import au.com.sollatra.basemodule.util.getSerializableCompat
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import theme.CrashGuard
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

/**
 * Inbox entry point fragment that decides whether to show sign-in/empty/list states.
 */
class ConversationEntryFragment : BaseRetailFragment() {

    /** Binding for the entry fragment layout. */
    private var binding: FragmentBelloInboxEntryBinding? = null

    /** When true, the fragment is reported as full-screen. */
    private var isFullScreenFragment: Boolean = false

    /** Optional deep-link pane selector (e.g., "left"). */
    private var pane: String? = null

    /** Whether we should show unified inbox UI. */
    private var unifiedInbox: Boolean = false

    /**
     * Koin's activityViewModel scopes this instance to the host activity, so the selected
     * conversation and page data outlive this fragment's view and are shared with other fragments
     * in that activity that use the same scope.
     */
    private val conversationViewModel: ConversationViewModel by activityViewModel()

    /** Signed-out fragment provided by the inbox service. */
    private var sessionUserFragment: Fragment? =
        inboxReceivedService?.globalEntryFragment

    /**
     * Forwards the action to the conversation list after a short delay when the user is signed in.
     */
    override fun continueNotificationPush(selraNo: SelraNo?) {
        // The 1000 ms delay runs the tag lookup after onViewCreated's child transaction has had a
        // chance to commit; isAdded stops work on a detached fragment.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded && inboxReceivedService?.isUserSignedIn.orFalse()) {
                // tagName is an instance method, so a throwaway list fragment is built only to
                // read the tag that openContainerConversationListFragment commits under.
                val fragment = childFragmentManager.findFragmentByTag(
                    ContainerConversationListFragment().tagName()
                )
                // If no list child exists yet, for example when signed out or when the empty-list
                // child is showing, the action is dropped.
                if (fragment != null) {
                    (fragment as? ContainerConversationListFragment)
                        ?.continueNotificationPush(selraNo)
                }
            }
        }, 1000L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selected conversation is set before the deep-link data so both are in the view model
        // before signInState may observe selectedConversationId.
        conversationViewModel.updateSelectedConversation(conversationId)
        arguments?.run {
            conversationViewModel.updateDeeplinkActionData(
                this.getString("arg_conversation_id")
            )
            pane = this.getString("arg_pane")
            // getBoolean returns false when the key is absent, so unifiedInbox defaults to false.
            unifiedInbox = this.getBoolean("unifiedInbox")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBelloInboxEntryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colors are applied before the sign-in branch so child transactions start on a themed
        // container.
        setUIColor()
        // Comparing with true makes a null service take the signed-out path.
        if (inboxReceivedService?.isUserSignedIn == true) {
            signInState()
        } else {
            signOutState()
        }
        // In unified inbox mode the toolbar is hidden but still gets inset padding and the back
        // arrow, so toggling it visible later needs no extra setup.
        binding?.conversationListToolbar?.let { toolbar ->
            if (unifiedInbox) toolbar.gone() else toolbar.visible()
            toolbar.applyTopInsetPadding()
            toolbar.setBackArrowUpToolbar(
                requireActivity(),
                toolbar.context?.resources?.getString(R.string.bello_toolbar_messages_title)
            )
        }
        // An open-inbox action carried in the arguments is forwarded; continueNotificationPush
        // ignores it unless the user is signed in.
        arguments?.getSerializableCompat(
            "arg_open_inbox_action_key",
            OpenInboxSelraNo::class.java
        )?.let {
            continueNotificationPush(it)
        }
    }

    /**
     * Apply colors based on the active theme and toolbar styling.
     */
    private fun setUIColor() {
        // Does nothing when binding is null, so a call after the view is gone has no effect.
        binding?.let { fragmentBinding ->
            val context = fragmentBinding.root.context
            fragmentBinding.relativeInboxEntry.setBackgroundColor(
                context.resolveThemeColor(
                    CrashGuard.backgroundColor
                )
            )
            fragmentBinding.conversationListTitle.setTextColor(
                context.resolveThemeColor(
                    CrashGuard.primaryTextColor
                )
            )
            fragmentBinding.conversationListToolbar.apply {
                setBackgroundColor(
                    context.resolveThemeColor(
                        CrashGuard.backgroundColor
                    )
                )
                setTitleTextColor(context.resolveThemeColor(CrashGuard.colorToolbarTitle))
                setTitleTextColor(context.resolveThemeColor(CrashGuard.colorToolbarTitle))
                setSubtitleTextColor(context.resolveThemeColor(CrashGuard.colorToolbarSubtitle))
                setBackArrowUpToolbar(
                    requireActivity(),
                    context.resources?.getString(R.string.bello_toolbar_messages_title)
                )
            }
        }
    }

    /**
     * Re-applies the theme colors after a configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Colors come from theme attributes through resolveThemeColor, so they are resolved again
        // for the new configuration.
        setUIColor()
    }

    /**
     * Observe conversation page and put APIs when signed in.
     */
    private fun initViewModel() {
        // Each non-null emission is unpacked into status, data and message for handleDataState;
        // null emissions are skipped.
        conversationViewModel.conversationPageLiveData.initObserver(this) { data ->
            data?.apply {// Resource<PageDataView>
                handleDataState(
                    this.status,
                    this.data,
                    this.message
                )
            }
        }
        // Put results go to handlePutData.
        conversationViewModel.conversationPutLiveData.initObserver(this) {
            it?.apply {
                handlePutData(this)
            }
        }
    }

    /**
     * Success and Error both restart the conversation, Error after a short toast of its message;
     * any other state is ignored.
     */
    private fun handlePutData(data: State<SuccessDataView>) {
        when (data) {
            is State.Success -> {
                conversationViewModel.restartConversation()
            }

            is State.Error -> {
                Toast.makeText(
                    requireContext(),
                    data.errorMessage,
                    Toast.LENGTH_SHORT
                ).show()
                conversationViewModel.restartConversation()
            }

            else -> { /* no-op */
            }
        }
    }

    /**
     * A new instance is built on every call, but a transaction runs only when no child has its
     * tag, so repeated SUCCESS emissions keep the existing list child.
     */
    private fun openContainerConversationListFragment() {
        ContainerConversationListFragment.newInstance(
            bundleOf(
                "unifiedInbox" to unifiedInbox,
            )
        ).also { fragment ->
            if (childFragmentManager.findFragmentByTag(fragment.tagName()) == null) {
                isFullScreenFragment = false
                binding?.fragmentContainerEntry?.let { container ->
                    val fragmentTransaction = childFragmentManager.beginTransaction()
                        .replace(
                            container.id,
                            fragment,
                            fragment.tagName()
                        )
                    // After the state is saved the transaction is dropped instead of committed;
                    // because nothing was added, the tag check lets a later emission try again.
                    if (!childFragmentManager.isStateSaved) {
                        fragmentTransaction.commit()
                    }
                }
            }
        }
    }

    /**
     * pageType chooses the child: "empty-conversation-list" shows the full-screen empty child and
     * "conversation-list" shows the list container. Any other non-null type changes no child but
     * still reveals the container and hides error and progress. A null page does nothing.
     */
    private fun setPageViewData(pageDataView: PageDataView?) {
        pageDataView?.run {
            if (pageType == "empty-conversation-list") {
                // as? gives null when the page is not the empty-list type, and that null is passed
                // on to the empty child.
                val conversationEmptyListPageDataView = this as? ConversationEmptyListPageDataView
                ConversationEmptyFragment()
                // First time: replace whatever child is in the container, including a list
                // container, with a new empty child. Later: update the existing empty child in
                // place without a transaction.
                if (childFragmentManager.findFragmentByTag(ConversationEmptyFragment().tagName()) == null) {
                    isFullScreenFragment = true
                    binding?.fragmentContainerEntry?.let { container ->
                        val emptyFragment = ConversationEmptyFragment.newInstance(conversationEmptyListPageDataView)
                        childFragmentManager.beginTransaction()
                            .replace(
                                container.id,
                                emptyFragment,
                                emptyFragment.tagName()
                            )
                            .commit()
                    }
                } else {
                    val emptyFragment =
                        childFragmentManager.findFragmentByTag(ConversationEmptyFragment().tagName())
                    (emptyFragment as ConversationEmptyFragment)
                        .updateEmptyListDataView(conversationEmptyListPageDataView)
                }
            } else if (pageType == "conversation-list") {
                openContainerConversationListFragment()
            }
            // Runs for every non-null page, which ends any loading or error display.
            binding?.fragmentContainerEntry?.visible()
            binding?.errorView?.gone()
            binding?.conversationEmptyProgress?.gone()
        }
    }

    /**
     * SUCCESS renders the page, LOADING may re-render cached data, ERROR defers to showErrorView,
     * and every other state just hides the error and progress views.
     */
    private fun handleDataState(
        state: ResourceState,
        pageData: PageDataView?,
        errorMessage: String?,
    ) {
        when (state) {
            ResourceState.DEFAULT -> {
                binding?.errorView?.gone()
                binding?.conversationEmptyProgress?.gone()
            }
            ResourceState.LOADING -> {
                showLoadingViewWithData(pageData)
            }
            ResourceState.ERROR -> showErrorView(errorMessage)
            ResourceState.SUCCESS -> {
                setPageViewData(pageData)
            }
            ResourceState.SIGN_OUT -> {
                binding?.errorView?.gone()
                binding?.conversationEmptyProgress?.gone()
            }
            else -> {
                binding?.errorView?.gone()
                binding?.conversationEmptyProgress?.gone()
            }
        }
    }

    /**
     * With pageData null, the container is made invisible and the progress shown; with data, the
     * progress is hidden and the data re-rendered, so a refresh over a loaded list keeps the list
     * on screen.
     */
    private fun showLoadingViewWithData(pageData: PageDataView?) {
        showLoadingView()
        if (pageData == null) {
            binding?.fragmentContainerEntry?.invisible()
            binding?.conversationEmptyProgress?.visible()
        } else {
            binding?.conversationEmptyProgress?.gone()
            setPageViewData(pageData)
            binding?.fragmentContainerEntry?.visible()
        }
    }

    /**
     * The error view appears only when the LiveData holds no page data, so an error during a
     * refresh leaves existing content in place.
     */
    override fun showErrorView(message: String?) {
        binding?.let {
            if (conversationViewModel.conversationPageLiveData.value?.data == null) {
                it.conversationEmptyProgress.invisible()
                it.errorView.visible()
                it.conversationEmptyProgress.gone()
                // The retry listener is attached every time the error view is shown.
                setViewListeners()
            }
        }
    }

    override fun showEmptyView() {
    }

    /**
     * Same rule as showErrorView: the spinner is set only when no page data is cached, otherwise
     * it is hidden.
     */
    override fun showLoadingView() {
        binding?.errorView?.gone()
        if (conversationViewModel.conversationPageLiveData.value?.data == null) {
            binding?.conversationEmptyProgress?.setLoading()
        } else {
            binding?.conversationEmptyProgress?.gone()
        }
    }

    /**
     * Attach the retry listener to the error view.
     */
    private fun setViewListeners() {
        binding?.errorView?.setErrorListener(errorListener)
    }

    /**
     * Error listener dedicated to the entry fragment, retry convo list bootstrapping.
     */
    private val errorListener = object : ErrorViewListener {
        // Retry re-fetches the list with the view model's default arguments.
        override fun onTryAgainClicked() {
            conversationViewModel.fetchConversationsList()
        }
    }

    /**
     * Show signed-in flows: deep link actions, conversation fetching and message bus updates.
     */
    private fun signInState() {
        // The pane is lowercased, so "LEFT" and "left" both show the list. Any other value opens
        // one conversation and returns early: the sign-out child is not removed, the full-screen
        // flag is not rechecked, and the message bus is not observed.
        pane?.let {
            when (it.lowercase()) {
                "left" -> {
                    // left pane shows the conversation list
                    initViewModel()
                    // Observers are registered before the fetch so the loading state is seen.
                    conversationViewModel.fetchConversationsList(
                        showLoading = true,
                    )
                }
                else -> {
                    // open conversationFragment directly
                    conversationViewModel.selectedConversationId.observe(
                        viewLifecycleOwner,
                        Observer { conversationId ->
                            openConversationFragment(
                                conversationId = conversationId
                            )
                        }
                    )
                    // Early return skips the list-only setup below.
                    return
                }
            }
        } ?: run {
            // no pane given
            initViewModel()
            // No pane behaves like "left".
            conversationViewModel.fetchConversationsList(
                showLoading = true,
            )
        }
        // Removes the signed-out child if it was added before.
        sessionUserFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        isFullScreenFragment = false
        // Asks base navigation to re-read isFullScreen, which is now false.
        baseNavigation?.checkIfFullScreen(this@ConversationEntryFragment)
        // A conversation update event triggers a quiet refresh with showLoading false, so the
        // current content stays visible; the observer ends with the view lifecycle.
        LiveDataMessageBus.of(IMessageBusEvents::class.java)
            .conversationUpdateEvent()
            .observe(
                viewLifecycleOwner,
                Observer {
                    conversationViewModel.fetchConversationsList(
                        showLoading = false,
                    )
                }
            )
    }

    /**
     * On a tablet whose globalTenant is not in NON_CONVERSATION_LIST_TENANTS, the nav graph action
     * receives the conversation id and flags. Otherwise a ConversationFragment is built from the
     * arguments' "action" string and the navigator opens it.
     */
    private fun openConversationFragment(conversationId: String?, hasUnreadMessages: Boolean = false) {
        if (appContext.isTablet() && !IBelloInboxService.NON_CONVERSATION_LIST_TENANTS.contains(globalTenant)) {
            ConversationEntryFragmentDirections.actionConversationEntryFragmentRightToConversationFragment2(
                conversationId = conversationId,
                hasUnreadMessages = hasUnreadMessages,
                unifiedInbox = unifiedInbox
            ).let { direction ->
                view?.findNavController()?.navigate(direction)
            }
        } else {

            ConversationFragment.newInstance(
                arguments?.getString("action"),
                hasUnreadMessages = hasUnreadMessages
            ).also { fragment ->
                navigator?.navigateToFragment(
                    currentFragment = this@ConversationEntryFragment,
                    destination = fragment,
                    arguments = fragment.requireArguments(),
                    // This entry only opens the conversation: it leaves the back stack, so back
                    // from the conversation returns to the screen that opened it.
                    removeCurrentFragmentFromBackStack = true,
                )
            }
        }
    }

    /**
     * Signed-out UI: delegate to host app to render its own sign-in experience.
     */
    private fun signOutState() {
        // Stops page and bus observers so a pending list refresh cannot replace the signed-out UI.
        conversationViewModel.conversationPageLiveData.removeObservers(this)
        LiveDataMessageBus.of(IMessageBusEvents::class.java).conversationUpdateEvent()
            .removeObservers(viewLifecycleOwner)

        // In unified inbox mode nothing else happens here.
        if (!unifiedInbox) {
            // The 200 ms delay defers the stack clearing; isAdded skips it if the fragment has
            // already left.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    signOutStateDelayed()
                }
            }, 200)
        }
    }

    /**
     * Clears the navigation stack back to this fragment's idNavigation, marks the screen
     * full-screen and hosts the service's fragment under this fragment's own tag. If the service
     * fragment or the container is null, no child is added, but the full-screen flag is still set.
     */
    private fun signOutStateDelayed() {
        baseNavigation?.removeAllCurrentStack(
            fragmentToNavigate = this.idNavigation
        )
        this.childFragmentManager.beginTransaction().also { trans ->
            Bundle().apply {
                putBoolean("isNavigationFragment", false)
            }.also { args ->
                isFullScreenFragment = true
                // Base navigation re-reads isFullScreen, which is now true.
                baseNavigation?.checkIfFullScreen(this@ConversationEntryFragment)
                sessionUserFragment?.let { sessionUserFragment ->
                    sessionUserFragment.arguments = args
                    binding?.fragmentContainerEntry?.let { containerEntry ->
                        trans.replace(
                            containerEntry.id,
                            sessionUserFragment,
                            this@ConversationEntryFragment.tag
                        ).also {
                            // Unlike the list transaction, this commit also runs after the state
                            // is saved.
                            it.commitAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Bottom navigation is always hidden for the inbox entry.
     */
    override fun hideBottomBar(): Boolean {
        return true
    }

    /**
     * Whether this fragment should expand to full-screen.
     */
    override fun isFullScreen(): Boolean {
        return isFullScreenFragment
    }

    /**
     * Returns GA_TAG, so every instance reports the same tag.
     */
    override fun tagName(): String {
        return GA_TAG
    }

    /** Layout id for this fragment. */
    override fun layoutId(): Int {
        return R.layout.fragment_bello_inbox_entry
    }

    companion object {
        /**
         * Fixed tag string that tagName returns.
         */
        const val GA_TAG = "ConversationEntryFragment"
    }
}
