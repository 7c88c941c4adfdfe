/*
 * Starts and wires the app process. At construction it records tenant settings. While attaching
 * its base context it sets up theme, ad and UI singletons and a context for the app locale. In
 * onCreate it starts Adjust and Qualtrics, migrates the stored token, and registers the
 * installation and auth flows. The foreground and background callbacks share foregroundState,
 * wasBackgrounded and the saved inactive time, and these decide when a new session timestamp is
 * written. Installation IDs are sent whenever a membership result arrives, whether at start or
 * after a return to the foreground.
 */
package au.com.sollatra.globalapp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.extensions.emptyString
import app.events2.ActionEvents
import app.evvovo.getAnalyticsService
import app.evvovo.getCachedMembershipService
import app.evvovo.getMembershipService
import app.prefs.AppSettings
import app.remoteconfig.RemoteConfigManager
import app.permissions2.PermissionRejectionStore
import app.storage.SessionPrefs.getInactiveSessionTimer
import app.storage.SessionPrefs.saveInactiveSessionTimer
import session.getSessionTimestamp
import session.setSessionTimestamp
import app.navigation.routes.ActivityScreen
import app.navigation.routes.FragmentScreen
import app.navigation.routes.NavRoute
import app.navigation.routes.Router
import app.theme3.ThemeManager
import coreui.CoreUiServiceLocator
import coreui.CoreUiServiceImpl
import locale.appLocale
import locale.createLocaleContext
import router.ModuleManager
import auth3.AuthState
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.globalapp.ui.authentication.AuthenticationEventsManager
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.empty.EmptyFragment
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.basemodule.tracking.AnalyticsTracker
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.trackDeviceRegistration
import au.com.sollatra.bellobasemodule.appInstallationId
import au.com.sollatra.belloinboxmodule.model.util.tracking.DeviceRegistrationStatus
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import au.com.sollatra.buyingmodule.ui.home.HomeFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.SavedRootFragment
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.MerlinEditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.merlin.listing.MerlinBuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.BuySearchFragment
import au.com.sollatra.globalapp.ui.preferences.ApiEndpointResolver
import au.com.sollatra.globalsellmodule.ui.fragment.SellMyVehicleComposeFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment
import au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragment
import au.com.sollatra.myaccountmodule.ui.preferences.UpdatePreferencesFragment
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig.AppConfigModel
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.sollatra.torq_android_shared.utils.AdsManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.qualtrics.digital.Qualtrics
import zallavan.analytics.ZallavanAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@SuppressLint("LogNotTimber")
@Instrumented
open class GlobalRetailApplication : InjectableBaseApplication() {
    /**
     * Runs when the instance is constructed, before attachBaseContext and onCreate, so AppConfig
     * already holds the unlock flag and the tenant type when code such as initAnalytics switches
     * on AppConfig.tenantType().
     */
    init {
        val appEnvironment = AppConfig.Companion
        appEnvironment.setIsTorqueUnlocked(
            isTorqueUnlocked()
        )

        appEnvironment.setTenantForAppType(
            TenantForAppType.getByValue(appEnvironment.tenant())
        )

    }

    companion object {

        /**
         * Stays null until some caller assigns it; while it is null, isFeatureEnabled reports
         * false for every key.
         */
        var appConfig: AppConfigModel? = null
        /**
         * Assigned only in onCreate, so before then buildEnvironmentToggle falls back to the build
         * type.
         */
        var sharedEnvironmentManager: ApiEndpointResolver? = null
            private set
        /**
         * Both lateinit values are assigned in attachBaseContext, and only when the base context
         * is non-null; reading them before that throws UninitializedPropertyAccessException.
         */
        lateinit var torqUtils: AdsManager
        lateinit var resourceConfig: ThemeManager
        private var tag = String.emptyString()
        /**
         * Delay in milliseconds before initAnalytics tries again after a failed start.
         */
        var handlerDelayMillis = 2000L
            private set

        /**
         * Only the five listed tenant types start the analytics client; any other tenant does
         * nothing. If reinitialize throws, the call is posted to the main looper to run again
         * handlerDelayMillis later, 2000 ms by default, and it keeps retrying this way until a
         * call returns without throwing.
         */
        fun initAnalytics() {
            when (AppConfig.tenantType()) {
                TenantForAppType.SOLLATRA,
                TenantForAppType.BIKESALES,
                TenantForAppType.BOATSALES,
                TenantForAppType.CARAVANCAMPINGSALES,
                TenantForAppType.TRUCKSALES,
                -> {
                    try {
                        ZallavanAnalytics.reinitialize(
                            AppContextProvider.context.getString(
                                R.string.zallavan_api_key, "YOUR_ZALLAVAN_KEY"
                            ),
                            AppContextProvider.getApplication(),
                        )
                    } catch (e: Exception) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            initAnalytics()
                        }, handlerDelayMillis)
                    }
                }
                else -> {
                    // noop
                }
            }
        }

        /**
         * Computed on every read. A build environment saved through the resolver wins; with no
         * resolver yet, or nothing saved, the value comes from BuildConfig.BUILD_TYPE via
         * findOrDefault.
         */
        val buildEnvironmentToggle: BuildEnvironmentToggle
            get() = sharedEnvironmentManager?.readBuildEnvironment()
                ?: BuildEnvironmentToggle.findOrDefault(
                    BuildConfig.BUILD_TYPE
                )

        fun isFeatureEnabled(key: ConfigFeatures) =
            appConfig?.isFeatureEnabled(key.id) ?: false

    }

    /**
     * Keys are route patterns whose braced segments are arguments; each maps to a NavRoute and the
     * fragment or activity class shown for it. Some classes serve several routes:
     * BuyResultFragment serves the listing, review listing and editorial routes, and
     * MerlinBuyResultFragment serves both Merlin refinement and Merlin listing.
     */
    override fun getNavigationConfig() = Router(
        fragmentMap = mapOf(
            "home" to FragmentScreen(NavRoute.HomeRoute, HomeFragment::class),
            "home/refinement/{silo}/{predicate}/{savePredicate}" to
                FragmentScreen(NavRoute.HomeRefinementRoute, BuySearchFragment::class),
            "listing/{silo}/{predicate}/{sortByValue}/{savePredicate}/{isFromSavedSearch}/{sortByDefault}" to
                FragmentScreen(NavRoute.ListingRoute, BuyResultFragment::class),
            "home/refinementMerlin/{silo}/{predicate}/{savePredicate}" to
                FragmentScreen(NavRoute.HomeRefinementMerlinRoute, MerlinBuyResultFragment::class),
            "listingMerlin/{silo}/{predicate}/{sortByValue}/{savePredicate}/{isFromSavedSearch}/{sortByDefault}/{isRefinementExpanded}/{isFromSavedView}" to
                FragmentScreen(NavRoute.ListingMerlinRoute, MerlinBuyResultFragment::class),
            "review/listing/{silo}/{predicate}/{sortByValue}/{savePredicate}/{isFromSavedSearch}/{sortByDefault}" to
                FragmentScreen(NavRoute.ReviewListingRoute, BuyResultFragment::class),
            "editorial_details/{networkId}/{isLimited}" to
                FragmentScreen(NavRoute.EditorialDetailsRoute, EditorialDetailFragment::class),
            "editorial_merlin_details/{networkId}" to
                FragmentScreen(NavRoute.EditorialMerlinDetailsRoute, MerlinEditorialDetailFragment::class),
            "sell" to FragmentScreen(NavRoute.SellRoute, SellMyVehicleComposeFragment::class),
            "saved" to FragmentScreen(NavRoute.SavedRoute, SavedRootFragment::class),
            "editorial" to FragmentScreen(NavRoute.EditorialRoute, BuyResultFragment::class),
            "my_account" to FragmentScreen(NavRoute.MyAccountRoute, MyAccountFragment::class),
            "preferences" to FragmentScreen(NavRoute.PreferencesRoute, PreferencesFragment::class),
            "preferences/{preferencesData}/{bypassMainScreen}" to
                FragmentScreen(NavRoute.PreferencesDataRoute, UpdatePreferencesFragment::class),

            /* route unavailable */
            "route_not_found" to FragmentScreen(NavRoute.RouteNotFoundRoute, EmptyFragment::class),
        ),
        activityMap = mapOf(
            "main_detail_stock" to ActivityScreen(NavRoute.MainDetailStockRoute, MainDetailActivity::class),
        ),
    )

    override fun createDependencies(): ModuleManager =
        GlobalAppModuleSet(this)

    /**
     * The injected fields are first read in onCreate after super.onCreate(), through
     * updateAuthToken, fetchConfig and the sharedEnvironmentManager assignment.
     */
    @Inject
    lateinit var environmentManager: ApiEndpointResolver

    @Inject
    lateinit var authenticationOrchestrator: AuthenticationOrchestrator

    @Inject
    lateinit var permissionSharedPreferencesHelper: PermissionRejectionStore

    @Inject
    lateinit var firebaseRemoteHelper: RemoteConfigManager

    @Inject
    lateinit var trackersFactory: AnalyticsTracker

    var counter: Int = 0

    /**
     * Starts as NoData. It is internal so AuthEventCollector can publish to it, while other code
     * reads the read-only authEventsFlow.
     */
    internal val authEvents = MutableStateFlow<AuthState>(AuthState.NoData)

    val authEventsFlow = authEvents.asStateFlow()

    /**
     * The singletons are set up before super.attachBaseContext so they exist as soon as the base
     * context does. A null base skips that setup but is still passed on; a non-null one is wrapped
     * in a context for appLocale.
     */
    override fun attachBaseContext(base: Context?) {
        base?.let {
            torqUtils = AdsManager()
            resourceConfig = ThemeManager()
            ThemeManager.setTenant(AppConfig.tenant())
            ThemeManager.setIconId(R.drawable.icon_burger_black)
            ThemeManager.setDrawableId(R.drawable.ic_arrow_back)
            CoreUiServiceLocator.registerService(CoreUiServiceImpl())
        }
        super.attachBaseContext(base?.createLocaleContext(locale = appLocale))
    }

    /**
     * The flag update is launched on appScope, so it lands asynchronously. The epoch-millisecond
     * time saved here is what isSessionExpired later compares against.
     */
    override fun onAppBackgrounded() {
        super.onAppBackgrounded()
        appScope.launch { foregroundState.value = false }
        wasBackgrounded = true
        saveInactiveSessionTimer(Date().time)
    }

    /**
     * wasBackgrounded is null only before this process's first background event, so the first
     * foreground always writes a timestamp, and so does a missing stored one. Separately, an
     * expired session writes a fresh timestamp and logs the messaging token; both checks can fire
     * in one call.
     */
    override fun onAppForegrounded() {
        super.onAppForegrounded()
        appScope.launch { foregroundState.value = true }
        val currentSessionTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis

        if (wasBackgrounded == null || getSessionTimestamp().isNullOrEmpty()) {
            setSessionTimestamp(currentSessionTime.toString())
        }
        if (isSessionExpired(currentSessionTime)) {
            setSessionTimestamp(currentSessionTime.toString())
            logMessagingToken()
        }
    }

    /**
     * A stored value of -1 means no inactive time was saved, which never counts as expired.
     * Otherwise the session expires once more than 30 minutes have passed: backgrounded at 10:00
     * and foregrounded at 10:31 gives an expiry of 10:30, which is before now, so true; at exactly
     * 10:30 it is false.
     */
    private fun isSessionExpired(currentSessionTime: Long): Boolean {
        if (getInactiveSessionTimer() != -1L) {
            val expiryDate = Calendar.getInstance()
            expiryDate.timeInMillis = getInactiveSessionTimer()
            expiryDate.add(Calendar.MINUTE, 30)
            return expiryDate.time.before(Date(currentSessionTime))
        }
        return false
    }

    override fun onCreate() {
        super.onCreate()

        initAdjust()

        initQualtrics()

        // initApplication gets its own supervisor scope plus the registration callback. The
        // registration itself launches on appScope, which already exists because property
        // initializers run during construction.
        initApplication(CoroutineScope(SupervisorJob())) { registerInstallationWithBello() }

        // The legacy token is handed to the orchestrator before registerAuthEvents starts
        // collecting user state at the end of onCreate.
        updateAuthToken()

        // prefetching firebase config variables
        firebaseRemoteHelper.fetchConfig()

        // Muting is allowed only when the music stream volume is not zero; a device at volume 0
        // leaves it disallowed.
        val audioVolume = getAudioVolume(AppContextProvider.context)
        AppConfig.setIsMuteAllowed(audioVolume != 0.0f)
        sharedEnvironmentManager = environmentManager

        // A null or empty setting saves nothing, leaving whatever the resolver already holds.
        // Known type strings map to their own toggle, and any other string saves DEBUG.
        val buildEnvironmentType = AppSettings.environment
        if (buildEnvironmentType.isNotNullOrEmpty()) {
            sharedEnvironmentManager?.saveBuildEnvironment(
                when (buildEnvironmentType) {
                    BuildEnvironmentToggle.STAGING.type -> BuildEnvironmentToggle.STAGING
                    BuildEnvironmentToggle.DEBUG.type -> BuildEnvironmentToggle.DEBUG
                    BuildEnvironmentToggle.RELEASE.type -> BuildEnvironmentToggle.RELEASE
                    BuildEnvironmentToggle.PREPROD.type -> BuildEnvironmentToggle.PREPROD
                    else -> BuildEnvironmentToggle.DEBUG
                }
            )
        }

        registerAuthEvents()
    }

    /**
     * Returns the raw music stream index, not a fraction: a stream at step 7 gives 7.0f.
     */
    fun getAudioVolume(context: Context): Float {
        (context.getSystemService(AUDIO_SERVICE) as AudioManager).apply {
            val curVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
            return curVolume.toFloat()
        }
    }

    fun clearSession() {
        authenticationOrchestrator.reset()
    }

    /**
     * Cancelling appScope stops the installation collections and any pending foreground-flag
     * updates before the base class tears down.
     */
    override fun onTerminate() {
        appScope.cancel()
        super.onTerminate()
    }


    /**
     * Uses a supervisor job so that one failed child, such as an installation collection, does not
     * cancel the others.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Starts false. As a StateFlow it drops a value equal to the current one, so two foreground
     * calls in a row produce a single emission.
     */
    private val foregroundState = MutableStateFlow(false)
    private var wasBackgrounded: Boolean? = null

    /**
     * Build types staging, qa and preprod use the sandbox environment with verbose logging; every
     * other type uses production with warnings only. The activity callbacks registered after
     * Adjust.onCreate forward resume and pause to the SDK.
     */
    private fun initAdjust() {
        val sandbox = BuildConfig.BUILD_TYPE in listOf("staging", "qa", "preprod")
        val env = if (sandbox) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }
        val config =
            AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", env).apply {
                setLogLevel(
                    if (sandbox) LogLevel.VERBOSE else LogLevel.WARN
                )
                // The listener answers true for every deferred deep link it receives.
                setOnDeeplinkResponseListener { true }
            }

        Adjust.onCreate(config)
        registerActivityLifecycleCallbacks(AdjustActivityLifecycleCallbacks())
    }

    private fun initQualtrics() {
        Qualtrics.instance().initializeProject(
            "examplebrand",
            "YOUR_QUALTRICS_PROJECT_ID",
            AppContextProvider.getApplication(),
        )
    }

    /**
     * Runs collectFirebaseInstallationIds on the IO dispatcher and skips any pair equal to the one
     * just emitted.
     */
    internal fun firebaseInstallationIdFlow(): Flow<Pair<String, String>> =
        flow { collectFirebaseInstallationIds() }
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()

    /**
     * The shared upstream starts with its first subscriber and then stays active in appScope. Each
     * collection calls loadMembership in onStart before it subscribes to the shared results.
     */
    internal fun createUserAuthenticatedFlow(membershipService: MembershipService) = membershipService
        .observeResults()
        .shareIn(
            scope = appScope,
            started = SharingStarted.Lazily,
        )
        .onStart { membershipService.loadMembership() }

    /**
     * Without a membership service, the failure is tracked and nothing is registered.
     */
    private fun registerInstallationWithBello() {
        val membershipService = this.getMembershipService()
        membershipService ?: run {
            trackDeviceRegistration(DeviceRegistrationStatus.Failure.MembershipServiceInstanceNull)
            return
        }

        // The merged flow has two sources: one loads membership once at start, and the other
        // starts a new load each time foregroundState turns true, dropping the previous one. Only
        // non-null results of getContentIfNotHandled pass. Each one restarts the installation ID
        // flow, and every pair that flow emits goes to a new InstallationIdsCollector while the
        // coroutine is still active.
        appScope.launch {
            merge(
                foregroundState
                    .filter { it }
                    .flatMapLatest { createUserAuthenticatedFlow(membershipService) },
                createUserAuthenticatedFlow(membershipService)
            )
                .mapNotNull { it.getContentIfNotHandled() }
                .flatMapLatest {
                    firebaseInstallationIdFlow()
                }.collect {
                    if (isActive) {
                        InstallationIdsCollector(
                            scope = appScope,
                            application = this@GlobalRetailApplication,
                        ).emit(it)
                    }
                }
        }
    }


    /**
     * first() ends the flow after whichever callback sends first. invokeOnCompletion then calls
     * the sign-out event's onComplete, and it also runs if the job is cancelled.
     */
    internal fun unregisterTokens(authEvent: AuthState.PreSignOut) {
        // Completes once either the session is cleared (1) or the notification token is deleted (2)
        val flow = callbackFlow<Int> {
            getCachedMembershipService?.clearSession {
                trySend(1)
            }
            getAnalyticsService(context = this@GlobalRetailApplication)
                ?.notificationService
                ?.deleteToken(appInstallationId) {
                    trySend(2)
                }
            awaitClose { }
        }

        CoroutineScope(Dispatchers.IO).launch {
            flow.first()
        }.invokeOnCompletion {
            authEvent.onComplete?.invoke()
        }
    }

    private fun registerAuthEvents() {
        // AuthEventCollector unregisters the tokens on a PreSignOut and resets the membership on a SignedOut, then
        // publishes each state to authEvents. Collection lives in the process lifecycle scope.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            authenticationOrchestrator
                .observeUserState()
                .collect(AuthEventCollector(this@GlobalRetailApplication))
        }
        // The app's reactions to the published states: an OAuth sign-in starts a new session state once the member's
        // session is saved, as the email sign-in does, so the open screens reload. A stored token is published as
        // SignedIn again by every orchestrator made (AuthModule): one that finds a session state started starts none.
        // The auth screen takes the legacy data, and the collector above resets the membership on a sign-out.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // Only onSignIn acts here; the legacy and sign-out callbacks are empty.
            AuthenticationEventsManager(
                this@GlobalRetailApplication,
                onSignIn = {
                    val membershipService = getMembershipService()
                    if (membershipService?.getIsLoggedIn() == true && ActionEvents.getSessionStarted().value != true) {
                        membershipService.setNewSessionState(true)
                    }
                },
                onSignedInLegacy = {},
                onSignOut = {},
            ).registerAuthenticationEvents()
        }
    }

    /**
     * If the service or the token is absent, an empty string is passed to migrateLegacyToken.
     */
    private fun updateAuthToken() {
        val oldToken = this.getMembershipService()?.getToken() ?: ""
        authenticationOrchestrator.migrateLegacyToken(oldToken)
    }

    @Instrumented
    private class AdjustActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
