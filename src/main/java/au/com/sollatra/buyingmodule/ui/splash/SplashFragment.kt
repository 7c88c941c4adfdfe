/*
 * Runs the splash screen: it registers a config collector, asks for the notification permission on
 * Android 13 and above if it has not been asked before, and then loads the app config. Config
 * comes from the session if one is cached, or is requested through the activity-scoped
 * ConfigViewModel. Each config result leads to one of four outcomes: a forced-upgrade dialog, a
 * sign-in screen, an error dialog, or a delayed jump to MainActivity. Two flags, signInPending and
 * mainNavigationScheduled, are shared between the collector and the callbacks. They stop repeated
 * emissions and callbacks from opening sign-in twice or posting more than one navigation.
 */
package au.com.sollatra.buyingmodule.ui.splash

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import colors.ColorResolver
import app.error.mapping.ErrorViewActions
import app.extensions.setVisible
import app.logging.Logger
import app.permission.Permission
import app.permission.PermissionRequester
import app.permissions2.PermissionRejectionStore
import app.prefs.AppSettings
import app.resources2.ColorResources
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import app.resources2.ProfileAccessor
import app.resources2.ViewIds
import app.result.ViewResult
import au.com.sollatra.basemodule.AppEnvironment
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleTypes
import au.com.sollatra.basemodule.util.ErrorDialogHelper
import au.com.sollatra.basemodule.util.base64UrlEncode
import au.com.sollatra.basemodule.util.compareAppVersion
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures
import au.com.sollatra.retailbasemodule.utils.UpgradePromptDialogFragment
import au.com.sollatra.retailbasemodule.viewmodel.ConfigViewModel
import com.google.gson.GsonBuilder
import config.data.UpgradePromptScreenSettingData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import router.Router

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Scoped to the activity through activityViewModels, so the appConfig stored on it here is the
     * same instance other fragments of that activity see.
     */
    private val configViewModel: ConfigViewModel by activityViewModels()

    @Inject
    lateinit var permissionsPreferencesHelper: PermissionRejectionStore

    /**
     * Set just before sign-in is opened and cleared on resume or return from sign-in. While it is
     * set, further Success emissions do not open sign-in again.
     */
    private var signInPending = false
    /**
     * Nothing in this class resets it, so each fragment instance posts at most one delayed launch
     * of MainActivity.
     */
    private var mainNavigationScheduled = false
    /**
     * Parses the upgrade prompt settings, which the config returns as a JSON string, into
     * UpgradePromptScreenSettingData.
     */
    private val gson = GsonBuilder().create()
    private var loadingIndicator: DotLoadingIndicatorView? = null
    private var isFromDeeplink = false

    override fun tagName(): String? {
        return TAG
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return LargeResourceIds.fragment_splash
    }

    override fun showErrorView(message: String?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `== true` comparison turns missing arguments or a missing key into false.
        isFromDeeplink = arguments?.getBoolean(KEY_IS_FROM_DEEPLINK) == true
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // Clearing the guard here lets a later Success emission open sign-in again if the user is
        // still logged out after coming back.
        signInPending = false
    }

    /**
     * After sign-in this applies feature flags from the view model's config and schedules
     * navigation, without checking login state again.
     */
    override fun onReturnFromSignIn() {
        signInPending = false
        applyFeatureFlags()
        scheduleMainNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViewById returns null if the layout lacks this id, so every use of the indicator is
        // null-safe.
        loadingIndicator = view.findViewById(ViewIds.dot_loading_indicator)

        addObservers()

        context?.let {
            // The navigation bar colour changes only while a context is attached and the resolver
            // returns a colour.
            val navigationColor = ColorResolver.resolve(it, ColorResources.navigation_bar)
            navigationColor?.let { color ->
                activity?.window?.navigationBarColor = color
            }
        }

        // On Android 13 and above, posting notifications is a runtime permission, so config
        // loading waits for the user's answer. A null stored request means the prompt has not been
        // shown yet; after the callback it is stored as true, so the prompt appears once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (AppSettings.getNotificationRequest() == null) {
                PermissionRequester
                    .forFragment(this)
                    .addPermissions(Permission.NotificationPermission)
                    .withDescription(getString(ExtendedResourceIds.post_notification_permission_description))
                    .request { granted ->
                        if (!granted && ::permissionsPreferencesHelper.isInitialized) {
                            // Only a denial is counted. The isInitialized check avoids touching
                            // the injected store before it has been set.
                            permissionsPreferencesHelper.postNotificationsPermissionRejectionCount += 1
                        }
                        // Config loads whether the permission was granted or not.
                        loadConfig()
                        AppSettings.setNotificationRequest(true)
                    }
            } else {
                loadConfig()
            }
        } else {
            // if running on platforms below 13, request is not required
            loadConfig()
        }
    }

    private fun addObservers() {
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns.
            // The same result can therefore be handled more than once, which is why the flags and
            // the dialog-tag check exist.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                configViewModel.getConfigStateFlowValue().collect { result ->
                    when (result) {
                        is ViewResult.Start -> {
                            loadingIndicator?.setVisible()
                        }

                        is ViewResult.Success -> {
                            // The config is stored in both the view model and the session.
                            // applyFeatureFlags reads the former, and loadConfig and
                            // scheduleMainNavigation read the latter.
                            configViewModel.appConfig = result.data
                            context?.let {
                                ProfileAccessor.getSessionApi(it)?.setAppConfig(result.data)
                            }
                            context?.let {
                                ProfileAccessor.getSessionApi(it)
                                    ?.setDaveClientSideKey(result.data.getDaveClientSideKey())
                            }

                            // A forced update only shows the upgrade dialog. This branch neither
                            // navigates nor opens sign-in.
                            if (result.data.requireForceUpdate()) {
                                val data =
                                    gson.fromJson(result.data.getUpgradePromptScreenSettingData(), UpgradePromptScreenSettingData::class.java)

                                val dialogFragment =
                                    UpgradePromptDialogFragment.newInstance(data)

                                // The dialog is shown under this fragment's TAG. Looking up that
                                // tag first prevents a second dialog from stacking on a repeated
                                // emission.
                                if (parentFragmentManager.findFragmentByTag(TAG) !is UpgradePromptDialogFragment) {
                                    dialogFragment.show(
                                        parentFragmentManager,
                                        TAG
                                    )
                                }
                            } else {
                                // The condition uses `== false`, so when no session API is
                                // available the result is null, which is not false. In that case
                                // mandatory sign-in is skipped and the else branch runs.
                                if (result.data.isFeatureEnabled(
                                        ConfigFeatures.MANDATORY_APP_SIGNIN.id
                                    ) && context?.let {
                                        ProfileAccessor.getSessionApi(it)
                                    }?.isLoggedInUser() == false
                                ) {
                                    if (!signInPending) {
                                        signInPending = true
                                        // For the listed tenants, sign-in opens with
                                        // "dismissible_screen" when compareAppVersion against the
                                        // tenant's version string returns zero or more. Otherwise,
                                        // and for every other tenant, it opens with only
                                        // fromDismissibleSignUp set to false.
                                        when (AppEnvironment.getCurrentConfig().tenant) {
                                            TenantForAppType.SOLLATRA.tenant,
                                            TenantForAppType.BIKESALES.tenant -> {
                                                if (compareAppVersion("6.2.0.0") >= 0) {
                                                    openSignIn("dismissible_screen", false)
                                                } else {
                                                    openSignIn(fromDismissibleSignUp = false)
                                                }
                                            }

                                            TenantForAppType.CARAVANCAMPINGSALES.tenant,
                                            TenantForAppType.BOATSALES.tenant -> {
                                                if (compareAppVersion("2.16.0.0") >= 0) {
                                                    openSignIn("dismissible_screen", false)
                                                } else {
                                                    openSignIn(fromDismissibleSignUp = false)
                                                }
                                            }

                                            else -> {
                                                openSignIn(fromDismissibleSignUp = false)
                                            }
                                        }
                                    }
                                } else {
                                    // When sign-in is not mandatory, feature flags are applied
                                    // first. The DISMISSIBLE_SIGN_UP toggle, checked against the
                                    // session's build environment, then decides whether a
                                    // dismissible sign-up may appear before navigation.
                                    applyFeatureFlags()
                                    val isDismisibleEnable =
                                        FeatureToggleManager.isEnabled(
                                            FeatureToggleTypes.DISMISSIBLE_SIGN_UP,
                                            context?.let {
                                                ProfileAccessor.getSessionApi(it)
                                            }?.getBuildEnvironment()
                                        )

                                    if (isDismisibleEnable) {
                                        val isLoggedIn = context?.let {
                                            ProfileAccessor.getSessionApi(it)
                                        }?.isLoggedInUser() == true
                                        if (isLoggedIn) {
                                            scheduleMainNavigation()
                                        } else {
                                            // When the toggle is on and the user is logged out,
                                            // dismissible sign-up opens only if isNonNullTrue
                                            // accepts the session's login status. Otherwise the
                                            // app goes straight to navigation.
                                            val isFirstLaunch = isNonNullTrue(
                                                context?.let {
                                                    ProfileAccessor.getSessionApi(it)
                                                }?.getLoginStatus()
                                            )
                                            if (isFirstLaunch) {
                                                if (!signInPending) {
                                                    signInPending = true
                                                    openSignIn(fromDismissibleSignUp = true)
                                                }
                                            } else {
                                                scheduleMainNavigation()
                                            }
                                        }
                                    } else {
                                        scheduleMainNavigation()
                                    }
                                }
                            }
                        }

                        is ViewResult.Error -> {
                            // An Error without errorViewData shows nothing, and the splash stays
                            // on screen until the flow emits again.
                            result.errorViewData?.let {

                                it.showRetryButton = true
                                it.showCloseButton = true
                                ErrorDialogHelper.show(
                                    parentFragmentManager,
                                    it,
                                    object : ErrorViewActions {
                                        // This callback is used as the retry action: it requests
                                        // the config again, and the new result arrives through the
                                        // same collector.
                                        override fun showMembership(view: View, error: APIErrorViewData) {
                                            configViewModel.getConfigData(requireContext())
                                        }

                                        override fun showContact(view: View, error: APIErrorViewData) {
                                            // This callback is used as the close action and
                                            // finishes the whole activity.
                                            activity?.finish()
                                        }
                                    },
                                    false
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * With a cached session config, no request is made and navigation is scheduled directly. The
     * force-update and sign-in checks in the collector then run only if the flow emits by itself.
     */
    private fun loadConfig() {
        val config = context?.let {
            ProfileAccessor.getSessionApi(it)?.getAppConfig()
        }
        if (config == null) {
            configViewModel.getConfigData(requireContext())
        } else {
            scheduleMainNavigation()
        }
    }

    private fun scheduleMainNavigation() {
        if (mainNavigationScheduled) return
        mainNavigationScheduled = true
        val config = context?.let {
            ProfileAccessor.getSessionApi(it)?.getAppConfig()
        }
        // The in-app rate setting is copied from the session config before navigating. A missing
        // config is passed to isNonNullTrue as null.
        AppEnvironment.setInAppRateSetting(
            isNonNullTrue(config?.getInAppRateSetting())
        )

        // The one-second delay is posted on the main looper and is not tied to the fragment's
        // lifecycle. It can fire after detachment, which is why launchMainActivity checks isAdded
        // and uses activity safely.
        Handler(Looper.getMainLooper()).postDelayed({
            launchMainActivity()
        }, ONE_SECOND)
    }

    private fun launchMainActivity() {
        // For a deeplink start, the host activity is told through a fragment result on its own
        // manager, and this fragment removes itself. Navigation and finish below still run
        // afterwards.
        if (isFromDeeplink && isAdded) {
            // If started from deeplink, notify the host activity and remove this fragment
            activity?.supportFragmentManager?.setFragmentResult(
                KEY_SPLASH_FINISH,
                bundleOf(KEY_IS_FROM_DEEPLINK to true)
            )
            // commit throws IllegalStateException if the manager has already saved its state. The
            // exception is logged so the launch can continue.
            try {
                parentFragmentManager.beginTransaction().remove(this).commit()
            } catch (e: IllegalStateException) {
                Logger.tag(TAG).error(e)
            }
        }
        // Navigate to MainActivity and finish
        activity?.apply {
            // Missing extras are passed on as null. The "p" extra is
            // base64url-encoded before forwarding.
            Router.navigate(context, "app://globalapp/MainActivity", 
                bundleOf(
                    "custom_notification_type" to intent?.getStringExtra("type"),
                    "custom_predicate" to intent?.getStringExtra("p")?.base64UrlEncode(),
                    "custom_webView" to intent?.getStringExtra("url"),
                    "deepLinkUri" to intent?.getStringExtra("deepLinkUri"),
                    "notificationId" to intent?.getStringExtra("notificationId")
                )
            )
            // Finishing the splash activity takes it off the back stack once MainActivity is
            // started.
            finish()
        }
    }

    /**
     * Every known feature id is paired with its enabled state, and a missing config counts as
     * disabled. Only ENABLE_IPSOS has an effect: when it is enabled, the session is refreshed.
     */
    private fun applyFeatureFlags() {
        ConfigFeatures.getAllIds()
            .map { feature ->
                ConfigFeatures.fromId(feature) to (
                    configViewModel.appConfig?.isFeatureEnabled(feature)
                        ?: false
                    )
            }
            .forEach { (feature, enabled) ->
                when (feature) {
                    ConfigFeatures.ENABLE_IPSOS -> {
                        if (enabled) {
                            context?.let {
                                ProfileAccessor.getSessionApi(it)?.refreshSession()
                            }
                        }
                    }

                    else -> {}
                }
            }
    }

    companion object {
        /**
         * Used as the log tag and as the fragment tag of the upgrade dialog.
         */
        private const val TAG = "SplashFragment"
        private const val KEY_SPLASH_FINISH = "key_splash_finish"
        private const val KEY_IS_FROM_DEEPLINK = "is_from_deeplink"
        /**
         * The delay in milliseconds before MainActivity is launched.
         */
        private const val ONE_SECOND = 1000L
    }
    }
