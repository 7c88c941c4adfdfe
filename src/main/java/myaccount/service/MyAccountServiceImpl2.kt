/*
 * Implements MyAccountUi as a stateless bridge: most methods look up a service through
 * AppContextProvider.getAppConfig() on every call and forward to it, so nothing is cached and each
 * result follows the config current at that moment. On the nullable chain a missing config or
 * service becomes an empty string, null or a fallback value, while the methods ending in !! throw
 * NullPointerException instead. The conversation path runs from getGlobalConversationContainer
 * through createConversationFragment, which gives the inbox service a navigator for the nav host,
 * the colour mode and a listener that reports interactions and nav host changes, then wraps the
 * fragment as an InboxTarget.
 */
package myaccount.service

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.events2.ActionEvents
import app.inbox.InboxTarget
import app.evvovo.getAnalyticsService
import app.evvovo.getDealerService
import app.evvovo.getGlobalInboxNavigator
import app.evvovo.getInboxService
import app.evvovo.getMembershipService
import app.evvovo.getNavigationService
import app.evvovo.getNotificationService
import app.evvovo.getRedbookInboxService
import app.evvovo.getSessionService
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.myaccountmodule.service.MyAccountUi
import au.com.sollatra.myaccountmodule.ui.inbox.JoinCenterInboxType
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterType
import okhttp3.Interceptor
import theme.ColorModeManager
import kotlin.reflect.KClass

class MyAccountServiceImpl: MyAccountUi {
    /**
     * Returns the session's clientId, or an empty string when the config, session service or
     * clientId is missing.
     */
    override fun getUserEmail(): String {
        return AppContextProvider.getAppConfig()?.getSessionService()?.clientId ?: ""
    }

    override fun trackImpressions(
        rootLayout: ViewGroup,
        impressionTrackings: List<JaldaDorViewData>
    ) {
        AppContextProvider.getAppConfig()?.getNotificationService()?.showAds(rootLayout, impressionTrackings)
    }

    override fun getEnvironmentName(): String {
        // toString on the nullable chain yields the text "null" rather than throwing when the
        // config or session service is absent.
        return AppContextProvider.getAppConfig()?.getSessionService()?.environmentName.toString()
    }

    override fun getGlobalConversationContainer(
        navHostId: Int,
        conversationId: String?,
        action: String?,
        bottomNavigationListener: BottomNavigationListener?,
        unifiedInbox: Boolean?
    ): InboxTarget? {
        // A null fragment, from a missing config, inbox service or navigator, gives a null target
        // rather than a wrapper around nothing.
        return createConversationFragment(navHostId, bottomNavigationListener, conversationId, action, unifiedInbox)?.let {
            InboxTarget.InboxFragment(it)
        }
    }

    override fun observeSession(fragment: LifecycleOwner, sessionObserver: Observer<Boolean>) {
        // With no config or membership service the observer is never registered and never called.
        AppContextProvider.getAppConfig()?.getMembershipService()?.observeGlobalProfile(fragment, sessionObserver)
    }

    override fun handleAction(selraNo: SelraNo, context: Context?, root: Fragment?) {
        // This call does not go through the app config here, unlike the other forwarding methods.
        navigateForAction(
            selraNo,
            fragment = root,
            context = context
        )
    }

    override fun getUserName(): String? {
        return AppContextProvider.getAppConfig()?.getSessionService()?.partnerId
    }

    override fun observePhotoUpdates(fragmentManager: LifecycleOwner, updatePhoto: Observer<ViewResult<String>>) {
        AppContextProvider.getAppConfig()?.getMembershipService()?.observePhoto(fragmentManager, updatePhoto)
    }

    override fun getInboxFragment(joinCenterInBox: JoinCenterInboxType): Fragment? {
        // The when is an expression with no else branch, so any new JoinCenterInboxType constant
        // needs a mapping here before this compiles.
        val type = when(joinCenterInBox) {
            JoinCenterInboxType.NOTIFICATIONS -> JoinCenterType.NOTIFICATION
            JoinCenterInboxType.MESSAGES -> JoinCenterType.MESSAGES
        }
        return AppContextProvider.getAppConfig()?.getMembershipService()?.newJoinCenterFragment(type)
    }

    override fun getAuthToken(): String {
        // Returns the session's market value, with an empty string when it cannot be resolved.
        return AppContextProvider.getAppConfig()?.getSessionService()?.market ?: ""
    }

    override fun isLoggedIn(): Boolean {
        // The !! turns a missing config, membership service or login flag into a
        // NullPointerException, so this must only be called once the app config is set up.
        return AppContextProvider.getAppConfig()?.getMembershipService()?.getIsLoggedIn()!!
    }

    override fun getBuildEnvironment(): FeatureToggleManager.BuildEnvironmentToggle {
        // Falls back to the toggle for "debug"; the !! throws if fromValue finds no toggle for
        // that value.
        return AppContextProvider.getAppConfig()?.getSessionService()?.buildToggle
            ?: FeatureToggleManager.BuildEnvironmentToggle.fromValue("debug")!!
    }

    override fun getHostActivity(): AppCompatActivity {
        // The fallback AppCompatActivity is constructed on every call before valueOrDefault runs,
        // whether or not the dealer service supplies an activity.
        return AppContextProvider.getAppConfig()?.getDealerService()?.createActivity().valueOrDefault(AppCompatActivity())
    }

    override fun signOut(activity: AppCompatActivity, onSignOutCompleted: () -> Unit) {
        // The callback is passed as a bound invoke reference, so the dialog code decides when it
        // runs; with no config the dialog is not shown and the callback is not called.
        AppContextProvider.getAppConfig()?.getRedbookInboxService()?.showSignOutDialog(activity, onSignOutCompleted::invoke)
    }

    override fun getBaseUrl(): String? {
        // Returns the membership token, or null when the config or membership service is missing.
        return AppContextProvider.getAppConfig()?.getMembershipService()?.getMembershipToken()
    }

    override fun requestService(
        service: String,
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // With no config or membership service neither callback is invoked, so a caller waiting on
        // onSuccess or onError gets no answer.
        AppContextProvider.getAppConfig()?.getMembershipService()?.request(service, url, onSuccess, onError)
    }

    override fun getAppName(): String {
        return AppContextProvider.getAppConfig()?.getSessionService()?.appName ?: ""
    }

    override fun getAppVersion(): String {
        return AppContextProvider.getAppConfig()?.getSessionService()?.appVersion ?: ""
    }

    override fun getInterceptor(): Interceptor {
        // Like isLoggedIn, throws NullPointerException when the config, membership service or
        // interceptor is null.
        return AppContextProvider.getAppConfig()?.getMembershipService()?.getInterceptor()!!
    }

    override fun getRootActivity(): Activity? {
        return AppContextProvider.getAppConfig()?.getAnalyticsService()?.createActivity()
    }

    override fun getCurrentFragment(): Fragment? {
        return AppContextProvider.getAppConfig()?.getAnalyticsService()?.createFragment()
    }

    override fun getCurrentActivity(): AppCompatActivity {
        // Throws NullPointerException when the config, membership service or its activity is null.
        return AppContextProvider.getAppConfig()?.getMembershipService()?.getActivity()!!
    }

    override fun getNavHostId(): Int {
        // Passes 0 to valueOrDefault as the default nav host id for when the chain yields null.
        return AppContextProvider.getAppConfig()?.getRedbookInboxService()?.getTitleResId().valueOrDefault(0)
    }

    override fun setSessionObserver(
        lifecycleOwner: LifecycleOwner,
        sessionObserver: Observer<Boolean>
    ) {
        AppContextProvider.getAppConfig()?.getMembershipService()?.setSessionObserver(lifecycleOwner, sessionObserver)
    }

    @Composable
    override fun shouldShowBanner(): Boolean {
        return AppContextProvider.getAppConfig()?.getNavigationService()?.shouldRender().isNonNullTrue()
    }

    override fun getConversationId(): String {
        return AppContextProvider.getAppConfig()?.getSessionService()?.notificationSenderId ?: ""
    }

    /**
     * Builds the conversation fragment. The colour mode is read once per call and passed in as two
     * flags: whether dark mode is on, and whether the mode follows the system setting.
     */
    private fun createConversationFragment(
        navHostId: Int,
        bottomNavigationListener: BottomNavigationListener?,
        conversationId: String?,
        action: String?,
        unifiedInbox: Boolean?
    ): Fragment? {
        return AppContextProvider.getAppConfig()?.getInboxService()?.let {
            val isDarkModeEnabled = ColorModeManager.isDarkModeEnabled()
            val isSystemDefault = ColorModeManager.getColorMode() == ColorModeType.SYSTEM
            // The ?: return null exits the whole function, not just the let, when no navigator
            // exists for navHostId, so no fragment is requested.
            it.getConversationFragment(conversationId, action, bottomNavigationListener, getGlobalInboxNavigator(navHostId) ?: return null, isDarkModeEnabled,isSystemDefault, object :
                RetailListeners {
                override fun onInteraction() {
                    ActionEvents.onInteraction()
                }

                // Resolves the navigator again for the new nav host id and sets it on an inbox
                // service fetched afresh from the config, skipping the call when that lookup
                // yields null.
                override fun onNavId(navHostId: Int) {
                    AppContextProvider.getAppConfig()?.getInboxService()?.setNavigator(
                        getGlobalInboxNavigator(
                            navHostId
                        )
                    )
                }

            }, unifiedInbox = unifiedInbox)
        }
    }

    /** The membership activity signs the member in. */
    override fun signInActivity(): KClass<out Activity> = DordaDorActivity::class
}

/**
 * The name the module registration imports this service by.
 */
typealias MyAccountServiceImpl2 = MyAccountServiceImpl
