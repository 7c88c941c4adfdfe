/*
 * Hosts the inbox screen as a Compose navigation bar above a FrameLayout in which each tab's
 * screen is kept as a child fragment. Bar taps, account-session events and launch arguments all go
 * through navigateToAction. That method maps the action id to a tab and picks a join screen when
 * logged out or the inbox screen when logged in. showChildFragment then reuses the child by tag or
 * adds it. Profile-image and coach-mark preferences feed the shared view model from onCreate on. A
 * notification observer is added in onStart and onResume while logged in and removed in onPause.
 */
package au.com.sollatra.myaccountmodule.ui.inbox

import adapters.detailContainerId
import adapters.navigateFromFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.jalvoria.getMyAccountService
import app.databinding5.ComposeContainerBinding
import app.environment.Environment
import app.events2.ActionEvents
import app.events2.DeepLinkEvents
import app.inbox.InboxTarget
import app.navigation2.NavigationBarUI
import app.preference.livedata.asBooleanLiveData
import app.preference.livedata.asStringLiveData
import app.servicelocator.ServiceLocator
import au.com.sollatra.basemodule.TaskRunner
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.swrve.SwrveTracker
import au.com.sollatra.basemodule.util.buildTabTrackingViewData
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.basemodule.util.getThemeName
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.action.openinbox.OpenInboxSelraNo
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.myaccountmodule.R
import au.com.sollatra.myaccountmodule.ui.myaccount.sharedPreferences as getSharedPreferences
import bottomnav.navigation.FragmentNavigationHelper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MyInboxFragment : Hilt_MyInboxFragment() {

    /**
     * Argument keys: UNIFIED_INBOX is written into bundles handed onward, MY_INBOX_TAB is read as
     * an int, GO_TO_MY_ACCOUNT as a boolean and MY_INBOX_ACTION as a serializable action.
     */
    companion object {
        const val UNIFIED_INBOX = "unifiedInbox"
        const val MY_INBOX_TAB = "MyInboxTab"
        const val GO_TO_MY_ACCOUNT = "GoToMyAccount"
        const val MY_INBOX_ACTION = "MyInboxAction"
    }

    private lateinit var binding: ComposeContainerBinding

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and instance and
     * holds the selected tab across them.
     */
    val viewModel: MyInboxViewModel by activityViewModels()

    override fun isFullScreen(): Boolean = true

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun MyInboxScreen(arguments: Bundle?) {

        val model = viewModel.navigationBarFlow.collectAsState()

        NavigationBarUI(
            model = model.value
        ) { actionId ->
            navigateToAction(actionId, arguments)
        }

    }

    /**
     * Built once per fragment instance and reused across view re-creation. Its id is both the
     * target of add in showChildFragment and the nav host id given to the messages screen.
     */
    private val containerLayout: FrameLayout by lazy {
        FrameLayout(requireContext()).apply {
            id = R.id.inboxContainer
        }
    }

    /**
     * Returns the service's fragment only when the result is InboxTarget.InboxFragment; any other
     * result, or a missing context or service, yields null. A null inboxAction asks for the plain
     * list; a given one passes its conversation id and action type.
     */
    private fun createInboxFragment(
        navHostId: Int,
        inboxAction: OpenInboxSelraNo? = null,
    ): Fragment? {
        val globalConversationContainer =
            context?.getMyAccountService()?.getGlobalConversationContainer(
                navHostId = navHostId,
                conversationId = inboxAction?.conversationId,
                action = inboxAction?.actionType,
                bottomNavigationListener = object : BottomNavigationListener {
                    // Reports the activity's taskCount when the activity is a TaskRunner, else 0.
                    override fun getHeightPx(): Int {
                        return (activity as? TaskRunner)?.taskCount.valueOrDefault(0)
                    }

                    // Forwarded only when the activity itself implements BottomNavigationListener;
                    // otherwise the request is dropped.
                    override fun hideOrShowBottomNavigation(isHidden: Boolean) {
                        (activity as? BottomNavigationListener)?.hideOrShowBottomNavigation(isHidden)
                    }
                },
                unifiedInbox = true
            )
        if (globalConversationContainer is InboxTarget.InboxFragment) {
            return globalConversationContainer.value
        }
        return null
    }

    /**
     * Login state is read fresh on each call. An unknown or null id maps to null and does nothing.
     */
    private fun navigateToAction(actionId: String?, args: Bundle? = null) {

        val myAccountSdk = context?.getMyAccountService()
        val isLoggedIn = myAccountSdk?.isLoggedIn() == true
        val action = actionId?.let { MyInboxActions.findByValue(it) }
        @Suppress("UNUSED_EXPRESSION")
        when (action) {
            MyInboxActions.TAB_MESSAGES -> {
                if (isLoggedIn.not()) {
                    // Reusing an existing "joinMessages" child before asking the service keeps
                    // repeated taps from adding duplicates; if neither exists, nothing is shown.
                    val joinFragment = childFragmentManager.findFragmentByTag(
                        "joinMessages"
                    ) ?: myAccountSdk?.getInboxFragment(JoinCenterInboxType.MESSAGES)
                    joinFragment?.let {
                        showChildFragment(
                            frag = it,
                            "joinMessages"
                        )
                        return
                    }
                } else {
                    // Sent on every logged-in messages tap, including when an existing child is
                    // only re-shown.
                    SwrveTracker.trackEvent(
                        eventName = "showMessages",
                        payload = mapOf("display_mode" to getThemeName(context))
                    )
                    // The action id is the tag here, so the logged-in child and the "joinMessages"
                    // child coexist in the manager and only their visibility changes when login
                    // state changes.
                    val fragment = childFragmentManager.findFragmentByTag(
                        actionId
                    ) ?: createInboxFragment(containerLayout.id)
                    fragment?.let {
                        showChildFragment(it, actionId)
                    }
                }
            }

            MyInboxActions.TAB_NOTIFICATIONS -> {
                if (isLoggedIn.not()) {
                    val joinFragment = childFragmentManager.findFragmentByTag(
                        "joinNotification"
                    ) ?: myAccountSdk?.getInboxFragment(
                        JoinCenterInboxType.NOTIFICATIONS
                    )
                    joinFragment?.let {
                        showChildFragment(
                            frag = it,
                            "joinNotification"
                        )
                        return
                    }
                } else {
                    // Only a newly obtained fragment gets its arguments replaced, and a reused
                    // child keeps its old bundle. Because putAll runs after the flag is set, an
                    // incoming UNIFIED_INBOX value overrides true.
                    val notificationFragment = childFragmentManager.findFragmentByTag(actionId)
                        ?: myAccountSdk?.getCurrentFragment()?.apply {
                            arguments = Bundle().apply {
                                putBoolean(UNIFIED_INBOX, true)
                                args?.let { putAll(it) }
                            }
                        }

                    notificationFragment?.let {
                        showChildFragment(it, actionId)
                        return
                    }
                }
            }

            MyInboxActions.OPEN_ACCOUNT -> {
                // An absent service or base URL yields an empty tracking id.
                viewModel.baseTracker.track(
                    buildTabTrackingViewData(
                        memberTrackingId = context?.getMyAccountService()?.getBaseUrl() ?: "",
                        eventLabel = "account"
                    )
                )

                // When args is non-null, that same bundle gains UNIFIED_INBOX = true before being
                // passed on.
                navigateFromFragment(destinationId = R.id.myAccountDestination, (args ?: Bundle()).apply {
                    putBoolean(UNIFIED_INBOX, true)
                })
            }

            MyInboxActions.CLOSE_TOOLTIP_ACCOUNT -> {
                viewModel.clearProfileImage()
                // With the flag set, later coach-mark preference changes leave the profile image
                // as it is.
                Environment.isCoachMarkShown = true
            }
            null -> {
                // No action is needed;
            }
        }
    }

    override fun hideBottomBar(): Boolean {
        return isNavBottomHidden()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeProfileImage()
        observeCoachMark()
        // A missing key returns the default -1, which takeIf turns into null; for example, 2 stays
        // 2.
        viewModel.selectedTabId = arguments?.getInt(MY_INBOX_TAB, -1)?.takeIf { it >= 0 }

        // Each true value re-runs navigation for the view model's selected tab; events stop once
        // this fragment is destroyed.
        ServiceLocator.get(ActionEvents::class.java).sessionActive().observe(this, ::onAccountOpenRequested)
        // Redirects to the account destination during creation, before any view exists.
        if (arguments?.getBoolean(GO_TO_MY_ACCOUNT) == true) {
            navigateToAction(MyInboxActions.OPEN_ACCOUNT.id, arguments)
        }
        // Only an OpenInboxSelraNo stored under MY_INBOX_ACTION leads anywhere; other actions are
        // ignored.
        arguments?.apply {
            val action: SelraNo? =
                this.getSerializableFromBundle(MY_INBOX_ACTION, SelraNo::class.java)
            action?.let {
                handleOpenInboxAction(it)
            }
        }
    }

    private fun onAccountOpenRequested(shouldOpenAccount: Boolean) {
        if (shouldOpenAccount) {
            navigateToAction(viewModel.selectedTabActionId, arguments)
        }
    }

    private fun handleOpenInboxAction(action: SelraNo) {
        if (action is OpenInboxSelraNo) {
            val myAccountSdk = context?.getMyAccountService()
            val isLoggedIn = myAccountSdk?.isLoggedIn() == true
            // The conversation screen is built for detailContainerId rather than containerLayout
            // and opened through the nav controller, and only when logged in with a conversation
            // id.
            if (isLoggedIn && action.conversationId != null) {
                val inboxFragment = createInboxFragment(detailContainerId, action)
                inboxFragment?.let {
                    FragmentNavigationHelper.navigateToFragment(
                        currentFragment = this,
                        destination = it,
                        bundle = it.arguments,
                        navHostId = detailContainerId,
                        navController = findNavController()
                    )
                }
            }
        }
    }

    /**
     * Held as one instance so that the same reference can be removed in onPause. LiveData ignores
     * a second observe with the same owner and observer, so the onStart and onResume registrations
     * do not double up.
     */
    private val notificationObserver = Observer<Boolean> { shouldRefreshBadgeCounts ->
        if (shouldRefreshBadgeCounts) {
            val myAccountSdk = context?.getMyAccountService()
            val isLoggedIn = myAccountSdk?.isLoggedIn() == true
            if (isLoggedIn) {
                viewModel.fetchBadgesCount()
            }
        }
    }

    /**
     * Coming back from a pause runs onResume without onStart, so the observer removed in onPause
     * is added again here.
     */
    override fun onResume() {
        super.onResume()
        val isLoggedIn = context?.getMyAccountService()?.isLoggedIn() == true
        if (isLoggedIn) {
            ServiceLocator.get(DeepLinkEvents::class.java)
                .notificationEvent().observe(this, notificationObserver)
        }
    }

    override fun tagName(): String {
        return "InboxFragment"
    }

    override fun showErrorView(message: String?) {
    }

    override fun onStart() {
        super.onStart()
        val myAccountSdk = context?.getMyAccountService()
        val isLoggedIn = myAccountSdk?.isLoggedIn() == true
        if (isLoggedIn) {
            ServiceLocator.get(DeepLinkEvents::class.java)
                .notificationEvent().observe(this, notificationObserver)
        } else {
            // A logged-out user is reset to the first tab on every start.
            viewModel.selectFirstTab()
        }
    }

    override fun onPause() {
        super.onPause()
        // This removal balances the registration in onStart and onResume.
        ServiceLocator.get(DeepLinkEvents::class.java)
            .notificationEvent().removeObserver(notificationObserver)
    }

    private fun observeProfileImage() {
        // An empty string is the default value when the key is unset; updates arrive for this
        // fragment's whole lifetime.
        val profileImagePreferenceLiveData = getSharedPreferences().asStringLiveData(
            "img_profile_sharedpreferences",
            ""
        )
        profileImagePreferenceLiveData.observe(this, ::onProfileImageChanged)
    }

    private fun onProfileImageChanged(profileImageUrl: String?) {
        viewModel.updateProfileImage(profileImageUrl!!)
    }

    private fun observeCoachMark() {
        val profileImagePreferenceLiveData = getSharedPreferences().asBooleanLiveData(
            "isActiveMyAccountCoachMark",
            false
        )
        profileImagePreferenceLiveData.observe(this, ::onCoachMarkChanged)
    }

    /**
     * The new value is ignored. Any change clears the image, but only until CLOSE_TOOLTIP_ACCOUNT
     * has set Environment.isCoachMarkShown.
     */
    private fun onCoachMarkChanged(enabled: Boolean?) {
        if (!Environment.isCoachMarkShown) { //check if coach mark is already shown
            viewModel.clearProfileImage()
        }
    }

    private fun showChildFragment(frag: Fragment, tag: String?) {
        val fragmentManger = childFragmentManager
        // commit throws once state is saved, and a fragment that isn't added can't change its
        // children, so both cases return without showing anything.
        if (fragmentManger.isStateSaved || isAdded.not()) return
        fragmentManger.commit {
            // Lets the manager optimise the hides and the add made in one transaction.
            setReorderingAllowed(true)

            // When a child already holds this tag, that child is shown and every other child is
            // hidden. Otherwise every existing child is hidden and the new fragment is added to
            // containerLayout under the tag, so later lookups by the same tag reuse it.
            val purportedFragment = fragmentManger.findFragmentByTag(tag)
            // In this branch the passed frag is not used; the existing child with the tag is shown
            // instead.
            if (purportedFragment != null) {
                fragmentManger.fragments.forEach { fragment ->
                    if (fragment.tag == tag) {
                        show(fragment)
                    } else {
                        hide(fragment)
                    }
                }
            } else {
                fragmentManger.fragments.forEach { fragment -> hide(fragment) }
                add(containerLayout.id, frag, tag)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.my_inbox_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each new view re-creates the Compose content, which reads the current arguments.
        binding = ComposeContainerBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            MyInboxScreen(arguments)
        }
        // The bar, and below it the container that the tabs' screens are shown in.
        (containerLayout.parent as? ViewGroup)?.removeView(containerLayout)
        // Because containerLayout outlives each view, the detach just before this is needed:
        // addView throws for a view that still has a parent.
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(binding.root)
            // Height 0 with weight 1 lets the container fill whatever space the bar leaves below
            // it.
            addView(containerLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}
