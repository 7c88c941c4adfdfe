/*
 * Runs the application's one-time start-up on the Android Application object. initApplication
 * starts the third-party SDKs, storage, tracking, membership and notifications in a fixed order,
 * and fills the shared AppConfig request headers last. Several steps depend on earlier ones:
 * trackersFactory must be assigned before the installation-id callback and the token logging use
 * it, and SessionPrefs and the cached membership service must exist before migratePreferences
 * reads them. fetchInstallationId and onInstallationIdFetched call each other through asynchronous
 * Firebase tasks, using the application's counter to limit retries. migratePreferences copies
 * values kept by older app versions into SessionPrefs and the membership session.
 */
package au.com.sollatra.globalapp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.preference.PreferenceManager
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.callbackManager
import au.com.sollatra.basemodule.getRequestHeaders
import au.com.sollatra.basemodule.googleSignInClient
import au.com.sollatra.basemodule.setApiVersion
import au.com.sollatra.basemodule.setRequestHeaders
import au.com.sollatra.basemodule.setSessionVersion
import au.com.sollatra.basemodule.api.HeadersType
import au.com.sollatra.basemodule.api.RequestHeaders
import au.com.sollatra.basemodule.tracking.AnalyticsTracker
import au.com.sollatra.basemodule.tracking.EventLogger
import au.com.sollatra.basemodule.tracking.LegacyEventLogger
import au.com.sollatra.basemodule.util.DateUtils
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.bellobasemodule.appInstallationId
import bootstrap.AppBootstrap
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.sollatra.au.globalmembershipmodule.service.UserSession
import com.sollatra.au.globalmembershipmodule.util.getMembershipIdFlow
import com.sollatra.au.globalmembershipmodule.util.saveMembership
import com.sollatra.au.globalmembershipmodule.util.getTrackingId
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.facebook.FacebookSdk
import androidx.startup.InitializationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.jalsalin.fuseappsdk.FuseSDK
import com.swrve.sdk.SwrveNotificationConfig
import com.swrve.sdk.SwrveSDK
import environment.Environment
import app.extensions.canMakeCall
import app.extensions.emptyString
import app.extensions.hasTelephony
import app.inappreview.InAppReviewManager
import kotlinx.coroutines.CoroutineScope
import legacy.LegacyPrefs
import legacy.LegacySession
import app.evvovo.getCachedMembershipService
import app.evvovo.getMembershipService
import app.evvovo.getSessionService
import app.evvovo.initBelloInbox
import app.evvovo.setMembershipService
import notifications.SwrveNotificationSettings
import org.json.JSONObject
import app.prefs.AppSettings
import app.prefs.init as initAppSettings
import app.storage.SessionPrefs

/**
 * Asks the tracker for the app instance id asynchronously and passes the result's string form to
 * Environment.logToken, so trackersFactory must already be assigned when this runs.
 */
internal fun GlobalRetailApplication.logMessagingToken() {
    // Nothing is logged when no app instance id task is available or the task failed.
    trackersFactory.getAppInstanceIdTask()?.addOnCompleteListener { completeListener ->
        if (completeListener.isSuccessful) Environment.logToken(
            completeListener.result.toString()
        )
    }
}

/**
 * Binds the Adobe Mobile Core to this application, then registers the listed extensions.
 */
internal fun GlobalRetailApplication.initAdobeMobile() {
    MobileCore.setApplication(this)
    MobileCore.setLogLevel(LoggingMode.DEBUG)

    val extensions = listOf(
        com.adobe.marketing.mobile.Analytics.EXTENSION,
        com.adobe.marketing.mobile.edge.consent.Consent.EXTENSION,
        com.adobe.marketing.mobile.Edge.EXTENSION,
        com.adobe.marketing.mobile.edge.identity.Identity.EXTENSION,
        com.adobe.marketing.mobile.Identity.EXTENSION,
        com.adobe.marketing.mobile.Signal.EXTENSION,
        com.adobe.marketing.mobile.Lifecycle.EXTENSION,
        com.adobe.marketing.mobile.UserProfile.EXTENSION
    )

    // The app id is configured inside the registration callback, so configuration happens only
    // after the extensions have been registered.
    MobileCore.registerExtensions(extensions) { value: Any? ->
        MobileCore.configureWithAppID(
            "YOUR_ADOBE_APP_ID"
        )
    }
}

/**
 * Replaces whatever headers AppConfig held with a new RequestHeaders, then visits every
 * HeadersType and sets the value for each type handled below. A header whose source value is null
 * stays unset rather than set to an empty value, and types that fall into the else branch are
 * never set. Calling this again rebuilds the whole set from the current Environment and session
 * values.
 */
internal fun GlobalRetailApplication.setApiHeaders() {
    AppConfig.setRequestHeaders(RequestHeaders())

    for (headersType in HeadersType.entries) {
        when (headersType) {
            HeadersType.API_KEY -> if (AppConfig.getRequestHeaders() != null) {
                AppConfig.getRequestHeaders()?.setHeader(HeadersType.API_KEY, "YOUR_API_KEY")
            }

            HeadersType.USER_AGENT, HeadersType.X_CSN_USER_AGENT -> {
                var deviceType: String? = "Phone"
                // Both user-agent header types get the same string; the device is reported as a
                // tablet only when isTablet is true.
                if (AppContextProvider.current().isTablet()) {
                    deviceType = "Tablet"
                }

                // The format arguments are the app name, the version string, the OS release with
                // ".0" appended (release "14" becomes "14.0") and the device type.
                val userAgent: String = this.getString(
                    R.string.userAgentCSN,
                    "Wheelhub",
                    "7.6.7.2",
                    Build.VERSION.RELEASE + ".0", deviceType
                )

                if (AppConfig.getRequestHeaders() != null) {
                    AppConfig.getRequestHeaders()?.setHeader(headersType, userAgent)
                }
            }

            HeadersType.X_CSN_APIKEY -> {
                // The key comes from the session service's membership API key, so this header is
                // skipped when there is no current context or no key.
                val sessionService = AppContextProvider.current()?.getSessionService()

                if (sessionService != null) {
                    val apiKey: String? = sessionService.getMembershipAPIKEY()

                    if (apiKey != null && AppConfig.getRequestHeaders() != null) {
                        AppConfig.getRequestHeaders()?.setHeader(headersType, apiKey)
                    }
                }
            }

            // Both analytics-id header types carry the same app instance id from Environment.
            HeadersType.X_CSN_GA_APP_INSTANCE_ID, HeadersType.X_CSN_GAID -> {
                val gaAppInstanceId: String? = Environment.gaAppInstanceId()

                if (gaAppInstanceId != null && AppConfig.getRequestHeaders() != null) {
                    AppConfig.getRequestHeaders()?.setHeader(headersType, gaAppInstanceId)
                }
            }

            HeadersType.X_CSN_SESSION_ID -> {
                val sessionId = Environment.sessionId()

                if (sessionId != null && AppConfig.getRequestHeaders() != null) {
                    AppConfig.getRequestHeaders()?.setHeader(headersType, sessionId)
                }
            }

            HeadersType.X_CSN_GA_SESSION_ID -> {
                val userSessionId: String? = Environment.gaSessionId()

                if (userSessionId != null && AppConfig.getRequestHeaders() != null) {
                    AppConfig.getRequestHeaders()?.setHeader(headersType, userSessionId)
                }
            }

            HeadersType.ACCEPT_LANGUAGE -> if (AppConfig.getRequestHeaders() != null) {
                AppConfig.getRequestHeaders()?.setHeader(
                    HeadersType.ACCEPT_LANGUAGE, "en-AU"
                )
            }

            HeadersType.ADAPTIVE_BREAKPOINT -> if (AppConfig.getRequestHeaders() != null) {
                if (AppContextProvider.current().isTablet()) {
                    AppConfig.getRequestHeaders()?.setHeader(
                        HeadersType.ADAPTIVE_BREAKPOINT, "wide"
                    )
                } else {
                    AppConfig.getRequestHeaders()?.setHeader(
                        HeadersType.ADAPTIVE_BREAKPOINT, "compact"
                    )
                }
            }

            HeadersType.X_CSN_PLATFORM -> if (AppConfig.getRequestHeaders() != null) {
                AppConfig.getRequestHeaders()?.setHeader(
                    HeadersType.X_CSN_PLATFORM, "Android"
                )
            }

            HeadersType.X_FORWARDED_HOST -> if (AppConfig.getRequestHeaders() != null) {
                AppConfig.getRequestHeaders()?.setHeader(
                    HeadersType.X_FORWARDED_HOST, "Wheelhub"
                )
            }

            HeadersType.COOKIE -> {
                // Unlike the other values, which are only checked for null, an empty token also
                // skips this header; a present token is sent as the cookie
                // "aws-waf-token=<token>".
                val cookieVal = Environment.wafToken()

                if (cookieVal.isNotNullOrEmpty() && AppConfig.getRequestHeaders() != null) {
                    AppConfig.getRequestHeaders()?.setHeader(
                        HeadersType.COOKIE, "aws-waf-token=" + cookieVal
                    )
                }
            }

            HeadersType.ACCEPT -> if (AppConfig.getRequestHeaders() != null) {
                AppConfig.getRequestHeaders()?.setHeader(
                    HeadersType.ACCEPT, "application/json"
                )
            }

            // Builds a comma-separated list of the device's telephony features: with both calling
            // and telephony available the header is "call,sms". With neither, the header is not
            // set at all.
            HeadersType.X_CSN_DEVICE_FEATURES -> {
                val canCall: Boolean = AppContextProvider.current()?.canMakeCall().isNonNullTrue()
                val canSms: Boolean = AppContextProvider.current()?.hasTelephony().isNonNullTrue()

                if (canCall || canSms) {
                    val call: String? = if (canCall) "call" else String.emptyString()
                    val sms: String? = if (canSms) "sms" else String.emptyString()
                    val separator: String? =
                        if (canCall && canSms) "," else String.emptyString()

                    if (AppConfig.getRequestHeaders() != null) {
                        AppConfig.getRequestHeaders()?.setHeader(
                            HeadersType.X_CSN_DEVICE_FEATURES, call + separator + sms
                        )
                    }
                }
            }

            HeadersType.X_CSN_DEVICE_DENSITY -> if (AppConfig.getRequestHeaders() != null) {
                // The density from ImageUtils is sent in its toString form.
                val deviceDensity = ImageUtils.getDensity(this)
                AppConfig.getRequestHeaders()?.setHeader(
                    HeadersType.X_CSN_DEVICE_DENSITY, deviceDensity.toString()
                )
            }

            HeadersType.X_AEP_ECID -> {
                val visitor: String? = Environment.aepEcid()

                if (visitor != null && AppConfig.getRequestHeaders() != null) {
                    AppConfig.getRequestHeaders()?.setHeader(HeadersType.X_AEP_ECID, visitor)
                }
            }

            // The timezone id is sent in its toString form.
            HeadersType.X_CSN_TIMEZONE -> if (AppConfig.getRequestHeaders() != null) {
                AppConfig.getRequestHeaders()?.setHeader(
                    HeadersType.X_CSN_TIMEZONE, DateUtils.timezoneId().toString()
                )
            }

            else -> {}
        }
    }
}

/**
 * Runs the whole start-up sequence; onBelloInitialized runs only after the Firebase installation
 * id request has finished, which can come after this method returns. Later steps read state that
 * earlier ones create, so reordering calls can leave a dependency uninitialized.
 */
internal fun GlobalRetailApplication.initApplication(
    applicationScope: CoroutineScope,
    onBelloInitialized: () -> Unit
) {
    // Tenant-specific analytics start first, before Firebase and the other SDKs.
    initAnalytics()
    FirebaseApp.initializeApp(this)
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    // Started here too, where no start-up provider of the SDK runs: sign-out signs out of it.
    FacebookSdk.sdkInitialize(this)
    // androidx.startup's initializers of the manifest (the process lifecycle, WorkManager) likewise.
    InitializationProvider().attachInfo(this, packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), 0))
    initAdobeMobile()
    AppConfig.setApiVersion("v1")
    initAppSettings()
    LegacySession.init(this)
    with(SessionPrefs) { init() }
    // Environment is initialized here, before the install-date check and before the header values
    // that setApiHeaders reads from it.
    Environment.init(this)
    AppBootstrap.start(this)
    // The install date is written only when none is stored, so it keeps the first launch's date in
    // yyyy-MM-dd form.
    if (Environment.getInstallDate() == null) {
        Environment.setInstallDate(DateUtils.formatDate("yyyy-MM-dd"))
    }
    // The tracker must be assigned before fetchInstallationId, whose completion handler calls
    // trackersFactory.initAnalytics.
    trackersFactory = AnalyticsTracker(EventLogger(), LegacyEventLogger())
    // The inbox is initialized from the completion path, which also runs after the retries give
    // up, so onBelloInitialized is reached whether or not the id was obtained.
    fetchInstallationId {
        initBelloInbox(2131230863, permissionSharedPreferencesHelper)
        onBelloInitialized()
    }
    trackersFactory.initUrlTracker(this.applicationContext)
    trackersFactory.initBiTracker(this.applicationContext)
    trackersFactory.initConsentStore(this.applicationContext)
    trackersFactory.initAdobeTracker(this.applicationContext)
    // The sign-in client and the Facebook callback manager are stored on AppConfig for use by
    // sign-in screens.
    val gso = buildGoogleSignInOptions()
    val context = AppContextProvider.current()
    AppConfig.googleSignInClient = GoogleSignIn.getClient(context!!, gso)
    AppConfig.callbackManager = CallbackManager.Factory.create()
    // The membership service is cached here so that migratePreferences and the session refresh
    // below can read it through getCachedMembershipService.
    setMembershipService(AppContextProvider.current()?.getMembershipService())
    val membershipService = getCachedMembershipService

    if (membershipService != null) {
        membershipService.refreshSession()
    }

    AppConfig.setSessionVersion("v1")
    // getInstance may return null, in which case no tracking id is set.
    val tracker = AnalyticsTracker.getInstance()

    if (tracker != null) {
        tracker.setTrackingId(getTrackingId())
    }

    // The New Relic tracker is set up only when a membership id flow is available, and it collects
    // that flow in applicationScope.
    val membershipTokenFlow = getMembershipIdFlow()

    if (membershipTokenFlow != null) {
        trackersFactory.initNewRelicTracker(applicationScope, membershipTokenFlow)
    }

    // Must run after SessionPrefs is initialized and the membership service is cached, because it
    // writes into both.
    this.migratePreferences()
    InAppReviewManager.init()

    // Notification setup runs only for the three tenants tested here, and the Fuse SDK only for
    // the first of them.
    if (AppConfig.getTenant() == TenantForAppType.SOLLATRA
        || AppConfig.getTenant() == TenantForAppType.BIKESALES
        || AppConfig.getTenant() == TenantForAppType.CARAVANCAMPINGSALES
    ) {
        setupNotifications()
    }

    if (AppConfig.getTenant() === TenantForAppType.SOLLATRA) {
        initFuseSdk()
    }

    // Request headers are set last so they pick up the session id, tokens and session service
    // prepared by the earlier steps.
    logMessagingToken()
    initAdobeIdentity()
    setApiHeaders()
}

/**
 * Only the five tenants in the first branch start this analytics library; the exhaustive when
 * makes any new tenant a compile error until it is handled.
 */
internal fun GlobalRetailApplication.initAnalytics() {
    when (AppConfig.getTenant()) {
        TenantForAppType.SOLLATRA,
        TenantForAppType.BIKESALES,
        TenantForAppType.BOATSALES,
        TenantForAppType.CARAVANCAMPINGSALES,
        TenantForAppType.TRUCKSALES -> zallavan.analytics.ZallavanAnalytics.initialize(this)

        TenantForAppType.CHILEAUTOS,
        TenantForAppType.DEMOTORES,
        TenantForAppType.SOLOAUTOS,
        TenantForAppType.AUTOGATE,
        TenantForAppType.DOMESTIC_APP -> {}
    }
}

internal fun GlobalRetailApplication.initFuseSdk() {
    FuseSDK.initialize(this)
}

/**
 * Requests email, id, profile and an ID token for the web client id, so a successful sign-in
 * returns a token the backend can verify.
 */
internal fun GlobalRetailApplication.buildGoogleSignInOptions(): GoogleSignInOptions {
    return (GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestId()
        .requestProfile()
        .requestIdToken(resources.getString(R.string.web_client_id))
        .build())
}

/**
 * Creates a high-importance notification channel and starts the Swrve SDK with settings taken from
 * the session service.
 */
internal fun GlobalRetailApplication.setupNotifications() {
    val sessionService = AppContextProvider.current()?.getSessionService()
    val appIdString = sessionService?.serverName
    // The server name is parsed as the numeric Swrve app id; a null value gives 0, and a
    // non-numeric value makes toInt throw NumberFormatException.
    val appId = if (appIdString != null) appIdString.toInt() else 0
    val apiKey = sessionService?.theme
    val name: CharSequence = "Swrve default channel"
    val importance = NotificationManager.IMPORTANCE_HIGH
    val channel = NotificationChannel("123", name, importance)
    val context = AppContextProvider.current()
    val notificationManager =
        context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    notificationManager?.createNotificationChannel(channel)
    // The color's alpha byte is masked off before formatting, so an ARGB value of 0xFF1A2B3C
    // becomes "#1A2B3C".
    val notificationConfigBuilder = SwrveNotificationConfig
        .Builder(R.drawable.icon_star, R.drawable.icon_star, channel)
        .activityClass(MainActivity::class.java)
        .largeIconDrawableId(R.drawable.icon_star)
        .accentColorHex(String.format("#%06X", 0xFFFFFF and getColor(R.color.app_primary)))
        .build()
    val customSettings = SwrveNotificationSettings()
    customSettings.config = notificationConfigBuilder
    // Automatic push registration is turned off in these settings.
    customSettings.autoRegister = false
    // Each received push payload is passed to storeNotificationId.
    customSettings.setPushListener { notificationJson ->
        storeNotificationId(
            notificationJson
        )
    }
    SwrveSDK.createInstance(this, appId, apiKey, customSettings)
}

/**
 * Keeps only the most recent notification id, overwriting the previous one; a payload without the
 * key leaves the stored value untouched. The id is stored in its toString form, so a numeric id
 * becomes its decimal string.
 */
private fun GlobalRetailApplication.storeNotificationId(notificationJson: JSONObject) {
    if (notificationJson.has("notificationId")) {
        val notificationId: String? = notificationJson.get("notificationId").toString()
        val legacyPrefs = LegacyPrefs(this)
        legacyPrefs.putString("notificationId", notificationId)
    }
}

// Moves values stored by older app versions into the current stores and sessions.
internal fun GlobalRetailApplication.migratePreferences() {
    // Each tenant group reads its own legacy storage, and two tenants have nothing to migrate.
    when (AppConfig.getTenant()) {
        TenantForAppType.CHILEAUTOS,
        TenantForAppType.DEMOTORES,
        TenantForAppType.SOLOAUTOS -> {
            val token: String? = LegacySession.accessToken

            val membershipService = getCachedMembershipService

            // A legacy token is migrated only when no member is logged in, so an existing session
            // is never overwritten.
            if (membershipService == null || !membershipService.getIsLoggedIn()) {
                if (!token.isNullOrEmpty()) {
                    // The legacy session holds only a token and member id, so the last two
                    // UserSession fields are filled with empty strings; the legacy session is
                    // cleared only after saving.
                    val session =
                        UserSession(token, LegacySession.memberId, "", "")
                    saveMembership(session)
                    getCachedMembershipService?.setNewSessionState(true)
                    LegacySession.clear()
                }
            }
        }

        TenantForAppType.SOLLATRA,
        TenantForAppType.BIKESALES,
        TenantForAppType.BOATSALES,
        TenantForAppType.CARAVANCAMPINGSALES,
        TenantForAppType.TRUCKSALES -> {
            // Every edit to the default preferences below goes through this one editor and is
            // committed once by the apply call further down.
            val prefs = PreferenceManager.getDefaultSharedPreferences(AppContextProvider.current())

            val editor = prefs.edit()

            val postcode = prefs.getString("Postcode", null)

            if (postcode != null) {
                val sessionPrefs = SessionPrefs.store

                if (sessionPrefs != null) {
                    sessionPrefs.putString("postcode", postcode)
                }

                // Writing null with putString removes the key from SharedPreferences, so the value
                // is migrated only once.
                editor.putString("Postcode", null)
            }

            // The key suffix depends on the tenant and defaults to "car"; for BIKESALES the stock
            // key becomes "lastPredicate_stock_bike".
            var vertical: String? = "car"

            when (AppConfig.getTenant()) {
                TenantForAppType.SOLLATRA -> {}
                TenantForAppType.BIKESALES -> vertical = "bike"
                TenantForAppType.BOATSALES -> vertical = "boatsales"
                TenantForAppType.CARAVANCAMPINGSALES -> vertical = "caravancampingsales"
                TenantForAppType.TRUCKSALES -> vertical = "trucksales"
                TenantForAppType.CHILEAUTOS,
                TenantForAppType.DEMOTORES,
                TenantForAppType.SOLOAUTOS,
                TenantForAppType.AUTOGATE,
                TenantForAppType.DOMESTIC_APP -> {}
            }

            val stockPredicate = prefs.getString("lastPredicate_stock_$vertical", null)

            val valuationPredicate = prefs.getString("lastPredicate_valuation_$vertical", null)

            val showroomPredicate = prefs.getString("lastPredicate_showroom_$vertical", null)

            val editorialPredicate = prefs.getString("lastPredicate_editorial_$vertical", null)

            // A stored but empty predicate is neither migrated nor removed.
            if (stockPredicate != null && stockPredicate.isNotNullOrEmpty()) {
                val sessionPrefs = SessionPrefs.store

                if (sessionPrefs != null) {
                    with(SessionPrefs) { sessionPrefs.savePredicateSession(stockPredicate) }
                }

                editor.putString("lastPredicate_stock_$vertical", null)
            }

            if (valuationPredicate != null && valuationPredicate.isNotNullOrEmpty()) {
                val sessionPrefs = SessionPrefs.store

                if (sessionPrefs != null) {
                    with(SessionPrefs) { sessionPrefs.savePredicateValuationSession(valuationPredicate) }
                }

                editor.putString("lastPredicate_valuation_$vertical", null)
            }

            if (showroomPredicate != null && showroomPredicate.isNotNullOrEmpty()) {
                val sessionPrefs = SessionPrefs.store

                if (sessionPrefs != null) {
                    with(SessionPrefs) { sessionPrefs.savePredicateShowroomSession(showroomPredicate) }
                }

                editor.putString("lastPredicate_showroom_$vertical", null)
            }

            if (editorialPredicate.isNotNullOrEmpty()) {
                val sessionPrefs = SessionPrefs.store

                if (sessionPrefs != null) {
                    with(SessionPrefs) { sessionPrefs.savePredicateEditorialSession(editorialPredicate!!) }
                }

                editor.putString("lastPredicate_editorial_$vertical", null)
            }

            // -1 marks a missing value; position 0 is a valid tab and is migrated.
            val typePage = prefs.getInt("details_tabbed_section_list_position", -1)

            if (typePage >= 0) {
                val sessionPrefs = SessionPrefs.store

                if (sessionPrefs != null) {
                    sessionPrefs.putInt(
                        "KEY_DETAILS_TABBED_SECTION_TAB_POSITION", typePage
                    )
                }

                editor.remove("details_tabbed_section_list_position")
            }

            // Commits all the removals above asynchronously in one write.
            editor.apply()

            val appPrefs = this.getSharedPreferences("PREFS_MEMBERSHIP", Context.MODE_PRIVATE)

            val memberToken = appPrefs.getString("member_token", null)

            val memberId = appPrefs.getString("member_id", null)

            val trackingId = appPrefs.getString("tracking_id", null)

            val defaultEmail = appPrefs.getString("default_user_email", null)

            val membershipService = getCachedMembershipService

            // A logged-in member leaves the membership preferences untouched, though the postcode,
            // predicate and tab values above have already been moved.
            if (membershipService != null && membershipService.getIsLoggedIn()) {
                return
            }

            // Builds a session from the four stored values; only the token has to be non-empty,
            // and the others may be null.
            if (memberToken.isNotNullOrEmpty()) {
                saveMembership(
                    UserSession(memberToken, memberId, trackingId, defaultEmail)
                )

                getCachedMembershipService?.setNewSessionState(
                    true
                )

                // The membership preferences are wiped only after the session has been saved, so a
                // token is removed only once it has been migrated.
                appPrefs.edit().clear().apply()
            }
        }

        TenantForAppType.AUTOGATE,
        TenantForAppType.DOMESTIC_APP -> {}
    }
}

/**
 * Requests the Firebase installation id asynchronously; the completion handler runs for both
 * success and failure.
 */
internal fun GlobalRetailApplication.fetchInstallationId(onFetchComplete: () -> Unit) {
    FirebaseInstallations.getInstance().id
        .addOnCompleteListener { task ->
            this.onInstallationIdFetched(
                task,
                "YOUR_GA_TRACKING_ID",
                onFetchComplete
            )
        }
}

private fun GlobalRetailApplication.onInstallationIdFetched(
    task: Task<String>,
    analyticsId: String,
    onFetchComplete: () -> Unit
) {
    // On success the id is stored in appInstallationId and passed to the tracker with the
    // analytics id, then the caller's callback runs once.
    if (task.isSuccessful) {
        appInstallationId = task.result

        trackersFactory.initAnalytics(
            this.applicationContext,
            task.result,
            analyticsId
        )

        onFetchComplete.invoke()
        return
    }

    // Retries the request until three attempts have failed.
    counter++

    if (counter < 3) {
        // Each retry starts a new asynchronous request; with counter starting at 0, the third
        // failure raises it to 3 and ends the retries.
        this.fetchInstallationId(onFetchComplete)
        return
    }

    // After the last failure the callback still runs, so later start-up steps are not blocked, but
    // appInstallationId stays unset.
    onFetchComplete.invoke()

    LogInstrumentation.e(
        "FirebaseInstallations",
        "have problem with request firebase installations"
    )
}

/**
 * The Experience Cloud id arrives in an asynchronous callback and is saved on a background thread.
 */
internal fun GlobalRetailApplication.initAdobeIdentity() {
    com.adobe.marketing.mobile.Identity.getExperienceCloudId { visitor: String? ->
        saveVisitorIdAsync(visitor)
    }
}

/**
 * Runs the save through Bolts' background executor, off the thread that delivered the callback.
 */
private fun saveVisitorIdAsync(visitorId: String?) {
    com.facebook.bolts.Task.callInBackground { saveVisitorId(visitorId) }
}

/**
 * Stores the visitor id in Environment.
 */
private fun saveVisitorId(visitorId: String?) {
    Environment.setVisitorId(visitorId!!)
}
