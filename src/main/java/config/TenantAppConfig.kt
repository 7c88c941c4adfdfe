/*
 * Answers every AppSettings query for this app from one of three sources: a PreferenceResolver
 * lookup keyed by a TypeModule and chosen by the current build environment, a string resource read
 * through AppContextProvider's context, or a fixed literal. The environment comes from
 * releaseToggle, which is read again from GlobalRetailApplication.sharedEnvironmentManager on each
 * access, so every switching getter builds a fresh PreferenceResolver and reflects whatever
 * environment is current at that moment. Nothing is cached in the instance itself; the only shared
 * state it touches is the static GlobalRetailApplication.appConfig, written by setAppConfigModel
 * and cleared by reloadConfig, plus the key kept in SessionPrefs. Derived values such as host,
 * port, cdnHost, cacheKey and getMembershipAPIKEY are built on getBaseAPIHost, getNewConfigURL and
 * privacyUrl, so they follow the same environment switch. loadConfig completes asynchronously for
 * the listed tenants and immediately for all others.
 */
package config

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.DeeplinkActivity
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.PreferenceResolver
import au.com.sollatra.globalapp.R
import au.com.sollatra.globalapp.SplashActivity
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig.AppConfigModel
import app.evvovo.getSessionService
import app.remoteconfig.ResponseFetcher
import app.session2.AppSettings
import app.storage.SessionPrefs
import java.net.URL

class TenantAppConfig : AppSettings {

    /**
     * Goes through resolveApiUrl with MERLIN_API_GALLERY, so the value changes with the build
     * environment; with RELEASE or a null toggle it is the getCurrencyPreference result.
     */
    override val authKey: String get() {
        return resolveApiUrl(TypeModule.MERLIN_API_GALLERY)
    }

    /**
     * Returns the process-wide static model, which is null until setAppConfigModel stores one and
     * again after reloadConfig clears it.
     */
    override fun getAppConfigModel(): AppConfigModel? {
        return GlobalRetailApplication.appConfig
    }

    /**
     * Writes the same static field that getAppConfigModel and reloadConfig use, so the change is
     * seen by every reader of GlobalRetailApplication.appConfig, not only by this instance.
     */
    override fun setAppConfigModel(appConfigModel: AppConfigModel?) {
        GlobalRetailApplication.appConfig = appConfigModel
    }

    // DEBUG and QA use the unit preference, anything unknown falls back to the currency preference
    private fun resolveApiUrl(typeModule: TypeModule): String {
        // releaseToggle is read once into a local because its getter queries the environment
        // manager on every access; the when below then tests one consistent value.
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.QA -> PreferenceResolver().getUnitPreference(typeModule)
            // PREPROD calls getLanguagePreference and STAGING calls getThemePreference. The else
            // branch also catches a null toggle, for example when sharedEnvironmentManager is
            // null, and gives the same value as RELEASE.
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(typeModule)
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(typeModule)
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(typeModule)
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getUnitPreference(typeModule)
            else -> PreferenceResolver().getCurrencyPreference(typeModule)
        }
    }



    /**
     * Reads a string resource from the context held by AppContextProvider; when no context is
     * available the safe calls give null and the elvis returns "". The other resource-backed
     * getters below follow the same pattern.
     */
    override val userGroup: String get() {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_user_group) ?: ""
}

    /**
     * Resolved for MERLIN_API_STOCK_DETAILS through the shared resolveApiUrl switch.
     */
    override val sessionId: String get() {
        return resolveApiUrl(TypeModule.MERLIN_API_STOCK_DETAILS)
    }


    /**
     * Uses the same preference calls as resolveApiUrl but has no QA branch, so under QA it reaches
     * else and returns getCurrencyPreference, where resolveApiUrl would return getUnitPreference.
     */
    override val clientId: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MERLIN_API_MEMBERSHIP_FUEL
            )
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getUnitPreference(
                TypeModule.MERLIN_API_MEMBERSHIP_FUEL
            )
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.MERLIN_API_MEMBERSHIP_FUEL
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.MERLIN_API_MEMBERSHIP_FUEL
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MERLIN_API_MEMBERSHIP_FUEL
            )
        }
    }

    /**
     * Same switch as clientId for MERLIN_API_MEMBERSHIP_JOURNEY; QA again falls to the else
     * branch.
     */
    override val buildNumber: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MERLIN_API_MEMBERSHIP_JOURNEY
            )
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getUnitPreference(
                TypeModule.MERLIN_API_MEMBERSHIP_JOURNEY
            )
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.MERLIN_API_MEMBERSHIP_JOURNEY
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.MERLIN_API_MEMBERSHIP_JOURNEY
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MERLIN_API_MEMBERSHIP_JOURNEY
            )
        }
    }

    /**
     * Returns null when the shared environment manager is not set, because of the safe call. Every
     * when in this class then takes its else branch.
     */
    override val releaseToggle: BuildEnvironmentToggle? get() {
        val endpointResolver = GlobalRetailApplication.sharedEnvironmentManager
        return endpointResolver?.readBuildEnvironment()
    }

    /**
     * The activity class handed back to callers that need the app's entry screen.
     */
    override fun getLaunchActivity(): Class<out Activity?> {
        return DeeplinkActivity::class.java
    }

    // Drops the cached model, so the next config read (the splash screen) loads it again.
    override fun reloadConfig() {
        GlobalRetailApplication.appConfig = null
    }

    /**
     * Resource-backed; empty string without a context.
     */
    override val flavor: String get() {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_flavour) ?: ""
    }


    /**
     * Resolved for MERLIN_API_ENQUIRY via resolveApiUrl, so QA and DEBUG both use
     * getUnitPreference.
     */
    override val platformName: String get() {
        return resolveApiUrl(TypeModule.MERLIN_API_ENQUIRY)
    }

    /**
     * Resolved for MERLIN_API_SAVED_CARS via resolveApiUrl.
     */
    override val region: String get() {
        return resolveApiUrl(TypeModule.MERLIN_API_SAVED_CARS)
    }

    /**
     * A fixed literal that is the same in every environment; locale below works the same way.
     */
    override val cookieDomain: String get() {
        return "http://www.vehiclemarket.example/info/privacy-policy"
    }

    override val locale: String get() {
        return "http://www.vehiclemarket.example/info/terms-conditions"
    }

    // The base of the retail config client (RetailApiModule), which loads the app settings.
    override val termsUrl: String get() {
        return getNewConfigURL()
    }

    // The site the app's web views open.
    override val webViewUrl: String get() {
        val appContext = AppContextProvider.getContext()
        // Uses the same resource, ais_app_base_url, as searchUrl, so the two always return equal
        // strings.
        return appContext?.resources?.getString(R.string.ais_app_base_url) ?: ""
    }

    // Host and port of the build environment's API host (port from the scheme when not given).
    override val host: String get() {
        // java.net.URL throws MalformedURLException for a string with no known protocol, such as
        // an empty preference value, and nothing here catches it.
        return URL(getBaseAPIHost()).host
    }

    override val port: String get() {
        val apiUrl = URL(getBaseAPIHost())
        return (if (apiUrl.port != -1) apiUrl.port else apiUrl.defaultPort).toString()
    }

    // The remote configuration is served from the content host.
    override val cdnHost: String get() {
        // Parses getNewConfigURL, so it follows the NEW_CONFIG_API switch and can throw in the
        // same way as host.
        return URL(getNewConfigURL()).host
    }

    /**
     * Resolved for MERLIN_API_NOTIFICATIONS via resolveApiUrl.
     */
    override val userAgent: String get() {
        return resolveApiUrl(TypeModule.MERLIN_API_NOTIFICATIONS)
    }

    /**
     * MY_ACCOUNT_API with no QA branch, so QA returns the else value from getCurrencyPreference.
     */
    override val partnerId: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MY_ACCOUNT_API
            )
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getUnitPreference(
                TypeModule.MY_ACCOUNT_API
            )
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.MY_ACCOUNT_API
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.MY_ACCOUNT_API
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MY_ACCOUNT_API
            )

        }
    }

    /**
     * Resource-backed; empty string without a context.
     */
    override val channel: String get() {

        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_channel) ?: ""
    }

    override val origin: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MERLIN_API_SEARCH
            )
            // Unlike resolveApiUrl, DEBUG here calls getCountryPreference instead of
            // getUnitPreference. QA has no branch and falls to else.
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getCountryPreference(
                TypeModule.MERLIN_API_SEARCH
            )
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.MERLIN_API_SEARCH
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.MERLIN_API_SEARCH
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MERLIN_API_SEARCH
            )
        }
    }

    /**
     * Resource-backed; empty string without a context.
     */
    override val source: String get() {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_source) ?: ""
    }

    override fun setKey(key: String?) {
        // Stores the key in SessionPrefs; market reads the same stored value back, so a value set
        // here is what market returns afterwards.
        SessionPrefs.saveIxbeniaKey(key)
    }

    // The tenant the app runs as names its environment.
    override val environmentName: String get() = AppConfig.environmentName()

    /**
     * Returns whatever setKey last saved through SessionPrefs.
     */
    override val market: String get() {
        return SessionPrefs.getIxbeniaKey()
    }

    override val theme: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.SWRVE_API_KEY
            )
            // DEBUG calls getCountryPreference for SWRVE_API_KEY; QA has no branch and takes else.
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getCountryPreference(TypeModule.SWRVE_API_KEY)
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(TypeModule.SWRVE_API_KEY)
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(TypeModule.SWRVE_API_KEY)
            else -> PreferenceResolver().getCurrencyPreference(TypeModule.SWRVE_API_KEY)
        }
    }

    // Falls back to the debug toggle when no settings are available
    override val buildToggle: BuildEnvironmentToggle get() {
        // The local named appConfig holds the Context. getSessionService builds an AppSettings
        // from it, and that object's releaseToggle is used rather than this instance's.
        val appConfig = AppContextProvider.getContext()
        val appSettings = appConfig?.let { getSessionService(it) }
        // The !! throws NullPointerException if fromValue finds no toggle for "debug". The
        // fallback is reached both when there is no context and when the returned releaseToggle is
        // null.
        return appSettings?.releaseToggle ?: BuildEnvironmentToggle.Companion.fromValue("debug")!!
    }


    /**
     * Resource-backed; empty string without a context.
     */
    override val deviceId: String get() {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_analytics_api_key) ?: ""
    }

    override val serverName: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.SWRVE_APP_ID
            )
            // DEBUG calls getCountryPreference for SWRVE_APP_ID; QA falls to else.
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getCountryPreference(TypeModule.SWRVE_APP_ID)
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(TypeModule.SWRVE_APP_ID)
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(TypeModule.SWRVE_APP_ID)
            else -> PreferenceResolver().getCurrencyPreference(TypeModule.SWRVE_APP_ID)
        }
    }

    override val timeoutSeconds: Int get() {
        return 2131231638
    }

    override val retryCount: Int get() {
        return 2131231686
    }

    /**
     * RETAIL_API, with DEBUG on getUnitPreference and no QA branch.
     */
    override val trackingId: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.RETAIL_API
            )
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getUnitPreference(
                TypeModule.RETAIL_API
            )
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.RETAIL_API
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.RETAIL_API
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.RETAIL_API
            )
        }
    }

    override val segment: String get() {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_segment_write_key) ?: ""
    }

    /**
     * Resource-backed; empty string without a context.
     */
    override fun getEndpoint(): String {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_retail_api_endpoint) ?: ""
    }

    override val imageBaseUrl: String get() {
        return "YOUR_APP_ID";
    }

    /**
     * Resource-backed; empty string without a context.
     */
    override val brand: String get() {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_api_brand) ?: ""
    }

    /**
     * Resource-backed; empty string without a context.
     */
    override val mapKey: String get() {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_googlemapkey_key) ?: ""
    }

    override val searchUrl: String get() {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_app_base_url) ?: ""
    }

    /**
     * Declared nullable, but each branch returns the PreferenceResolver result for DEEPLINK_API.
     * DEBUG calls getCountryPreference.
     */
    override fun getSite(): String? {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.DEEPLINK_API
            )
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getCountryPreference(TypeModule.DEEPLINK_API)
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.DEEPLINK_API
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.DEEPLINK_API
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.DEEPLINK_API
            )
        }
    }

    /**
     * MEMBERSHIP_BASE_API per environment. getMembershipAPIKEY inspects this value, so changing
     * its switch changes which key that method returns.
     */
    override val privacyUrl: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MEMBERSHIP_BASE_API
            )
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getUnitPreference(
                TypeModule.MEMBERSHIP_BASE_API
            )
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.MEMBERSHIP_BASE_API
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.MEMBERSHIP_BASE_API
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MEMBERSHIP_BASE_API
            )
        }
    }

    /**
     * Feeds host, port and cacheKey, so all three follow this switch. DEBUG calls
     * getUnitPreference and QA falls to else.
     */
    override fun getBaseAPIHost(): String {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.BASE_API
            )
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getUnitPreference(TypeModule.BASE_API)
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.BASE_API
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.BASE_API
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.BASE_API
            )
        }
    }

    override val cacheKey: String get() {
        return getBaseAPIHost() + "/sell-my-vehicle/api/v1"
    }

    /**
     * The same switch as getNewConfigURL but keyed by CONFIG_API, so the two URLs are looked up
     * independently.
     */
    override fun getConfigURL(): String {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.CONFIG_API
            )
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getUnitPreference(TypeModule.CONFIG_API)
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.CONFIG_API
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.CONFIG_API
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.CONFIG_API
            )
        }
    }

    /**
     * Not part of AppSettings; used inside this class by termsUrl and cdnHost.
     */
    fun getNewConfigURL(): String {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.NEW_CONFIG_API
            )
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getUnitPreference(TypeModule.NEW_CONFIG_API)
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.NEW_CONFIG_API
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.NEW_CONFIG_API
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.NEW_CONFIG_API
            )
        }
    }

    override val path: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MERLIN_API
            )
            // DEBUG calls getCountryPreference for MERLIN_API; QA falls to else.
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getCountryPreference(TypeModule.MERLIN_API)
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.MERLIN_API
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(TypeModule.MERLIN_API)
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MERLIN_API
            )
        }
    }

    override fun getMembershipAPIKEY(): String {
        // A case-sensitive substring test anywhere in privacyUrl. For example, a URL whose host
        // contains "stg" takes the first branch, and one containing only "STG" does not.
        if (privacyUrl.contains("stg")) {
            return "YOUR_STAGING_MEMBERSHIP_API_KEY"
        } else {
            return "YOUR_MEMBERSHIP_API_KEY"
        }
    }

    override val appName: String get() {
        return "Ridemarket"
    }

    fun getAppPackageName(): String {
        return "com.example.ridemarket"
    }

    override val appVersion: String get() {
        return "7.6.7.2"
    }

    /**
     * Resource-backed; empty string without a context.
     */
    override val helpUrl: String get() {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_help_url) ?: ""
    }

    /**
     * Resource-backed; empty string without a context.
     */
    override val feedbackUrl: String get() {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_feedback_url_key) ?: ""
    }

    override val language: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MERLIN_API_EDITORIAL
            )
            // DEBUG calls getCountryPreference for MERLIN_API_EDITORIAL.
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getCountryPreference(TypeModule.MERLIN_API_EDITORIAL)
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.MERLIN_API_EDITORIAL
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.MERLIN_API_EDITORIAL
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.MERLIN_API_EDITORIAL
            )
        }
    }

    override val pushToken: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.OPTIMIZELY_API_KEY
            )
            // DEBUG calls getCountryPreference for OPTIMIZELY_API_KEY; QA falls to else.
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getCountryPreference(
                TypeModule.OPTIMIZELY_API_KEY
            )
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.OPTIMIZELY_API_KEY
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.OPTIMIZELY_API_KEY
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.OPTIMIZELY_API_KEY
            )
        }
    }

    override val secret: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.CONTEXTUAL_PROMPT_API
            )
            // DEBUG calls getUnitPreference for CONTEXTUAL_PROMPT_API.
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getUnitPreference(TypeModule.CONTEXTUAL_PROMPT_API)
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.CONTEXTUAL_PROMPT_API
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.CONTEXTUAL_PROMPT_API
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.CONTEXTUAL_PROMPT_API
            )
        };
    }

    /**
     * Resource-backed; empty string without a context.
     */
    fun getLanguageForAnalytics(): String {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_lang) ?: ""
    }

    /**
     * Resource-backed; empty string without a context.
     */
    fun getUniqueId(): String {
        val appContext = AppContextProvider.getContext()
        return appContext?.resources?.getString(R.string.ais_unique_Id) ?: ""
    }

    override fun isDebuggable(): Boolean {
        val splashActivity = SplashActivity()
        return splashActivity.shouldShowPrompt()
    }

    fun getSFAppName(): String {
        return "ridemarket"
    }

    override fun getStoreUrl(): String {
        return "YOUR_INTERCEPT_ID"
    }

    fun getEncodedValue(): String {
        return "R8i26hCyN4s6lva6qhoK2xEC6iDe9z0ZQi3zJcTE+VI="
    }

    /**
     * Resolved for MERLIN_API_SELL_LANDING via resolveApiUrl.
     */
    override val country: String get() {
        return resolveApiUrl(TypeModule.MERLIN_API_SELL_LANDING)
    }

    override val currency: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.HELPME_CHOOSE_BASE_API
            )
            // DEBUG calls getCountryPreference for HELPME_CHOOSE_BASE_API; QA falls to else.
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getCountryPreference(
                TypeModule.HELPME_CHOOSE_BASE_API
            )
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.HELPME_CHOOSE_BASE_API
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.HELPME_CHOOSE_BASE_API
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.HELPME_CHOOSE_BASE_API
            )
        }
    }

    override val analyticsKey: String get() {
        return "en-AU"
    }

    /**
     * GLOBAL_AUTH_API, with DEBUG on getUnitPreference and no QA branch.
     */
    override val versionCode: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.GLOBAL_AUTH_API
            )
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getUnitPreference(
                TypeModule.GLOBAL_AUTH_API
            )
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.GLOBAL_AUTH_API
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.GLOBAL_AUTH_API
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.GLOBAL_AUTH_API
            )
        }
    }

    /**
     * GLOBAL_PROFILE_API, switched the same way as versionCode.
     */
    override val protocol: String get() {
        val buildEnvToggle = releaseToggle
        return when (buildEnvToggle) {
            BuildEnvironmentToggle.RELEASE -> PreferenceResolver().getCurrencyPreference(
                TypeModule.GLOBAL_PROFILE_API
            )
            BuildEnvironmentToggle.DEBUG -> PreferenceResolver().getUnitPreference(
                TypeModule.GLOBAL_PROFILE_API
            )
            BuildEnvironmentToggle.PREPROD -> PreferenceResolver().getLanguagePreference(
                TypeModule.GLOBAL_PROFILE_API
            )
            BuildEnvironmentToggle.STAGING -> PreferenceResolver().getThemePreference(
                TypeModule.GLOBAL_PROFILE_API
            )
            else -> PreferenceResolver().getCurrencyPreference(
                TypeModule.GLOBAL_PROFILE_API
            )
        }
    }

    override fun loadConfig(onCompleted: (String) -> Unit) {
        // The tenant decides whether a remote fetch happens at all, so callers can receive ""
        // immediately rather than a response later.
        val appEnv = AppConfig.getTenantForAppType()
        when (appEnv) {
            TenantForAppType.SOLLATRA, TenantForAppType.BOATSALES, TenantForAppType.CARAVANCAMPINGSALES, TenantForAppType.BIKESALES, TenantForAppType.DOMESTIC_APP -> {
                // Casting the context to a non-null Context throws if
                // AppContextProvider.getContext returns null. The fetch then reports back through
                // RemoteStringCallback.
                ResponseFetcher.fetchAsync(
                    AppContextProvider.getContext() as Context,
                    RemoteStringCallback(onCompleted)
                )
            }

            else -> {
                // For every other tenant the callback runs synchronously on the caller's thread
                // with "". Callers must treat an empty string as meaning there is no remote
                // content.
                onCompleted.invoke("")
            }
        }
    }

    /**
     * A nested, not inner, class, so it keeps no reference to TenantAppConfig, only the completion
     * lambda. Only onSuccess is overridden, and it passes the response string through unchanged.
     */
    private class RemoteStringCallback(private val onCompleted: (String) -> Unit) :
        ResponseFetcher.ResponseCallback {
        override fun onSuccess(response: String) {
            onCompleted.invoke(response)
        }
    }

    /**
     * Resolved for MERLIN_API_INBOX via resolveApiUrl.
     */
    override val notificationSenderId: String get() {
        return resolveApiUrl(TypeModule.MERLIN_API_INBOX)
    }

    override val isOfflineMode: Boolean get() {
        val preferences =
            PreferenceManager.getDefaultSharedPreferences(AppContextProvider.appContext)
        // Reads the default shared preferences of AppContextProvider.appContext. A missing key
        // defaults to true, so this is false only when the preference was stored as false.
        return preferences.getBoolean("pref_key_autoplay_video", true)
    }

    override val isFeatureEnabled: Boolean get() {
        val store = SessionPrefs.store
        // Returns true when SessionPrefs.store is null or the flag is absent, and false only when
        // "isGlobalCommunicationPlatformEnabled" is stored as false. For example, store null gives
        // true, a missing key gives true, and a stored false gives false.
        return !(store != null && !store.getBoolean("isGlobalCommunicationPlatformEnabled", true))
    }



}
