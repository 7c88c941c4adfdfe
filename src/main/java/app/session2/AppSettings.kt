/*
 * Declares the settings contract that each app environment implements: identity and build values,
 * market and locale data, keys, hosts and URLs, feature toggles and remote config access.
 * Implementers supply most values as read-only properties, and the AppConfigModel can be set and
 * read back through its paired methods.
 */
package app.session2

import android.app.Activity
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig.AppConfigModel
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Stores environment specific configuration for the app.
 */
@Instrumented
interface AppSettings {

    val appName : String
    val appVersion: String
    val buildNumber: String
    val versionCode: String
    val brand: String
    val market: String
    val partnerId: String
    val channel: String
    val origin: String
    val source : String
    val theme: String
    val trackingId: String
    val userGroup: String
    val segment: String
    val region: String
    val language: String
    val sessionId: String
    val deviceId: String
    val clientId: String
    val secret: String
    val analyticsKey: String?
    val authKey: String
    val locale: String
    val country: String
    val currency: String
    val userAgent: String
    val platformName: String
    val mapKey: String
    /**
     * Apart from setAppConfigModel, this is the only setter the interface declares; everything else is
     * read through properties or getters.
     */
    fun setKey(key: String?)
    val cdnHost: String
    val cookieDomain: String
    val imageBaseUrl: String
    val cacheKey: String
    val timeoutSeconds: Int
    val protocol: String
    /**
     * buildToggle is non-null while releaseToggle may be null, so callers can rely on a build
     * toggle but must handle a missing release toggle.
     */
    val buildToggle: FeatureToggleManager.BuildEnvironmentToggle
    val releaseToggle: FeatureToggleManager.BuildEnvironmentToggle?
    val webViewUrl: String
    val environmentName: String
    val isFeatureEnabled: Boolean
    val host: String
    val port: String
    val notificationSenderId: String
    val pushToken: String
    val flavor: String
    val serverName: String
    val path: String
    val searchUrl: String
    val helpUrl: String
    val termsUrl: String
    val privacyUrl: String
    val feedbackUrl: String
    val isOfflineMode: Boolean
    /**
     * Unlike timeoutSeconds, retryCount is nullable, so implementers may leave it unset and
     * callers need their own fallback.
     */
    val retryCount: Int?
    fun setAppConfigModel(appConfigModel: AppConfigModel?)
    /**
     * Null before setAppConfigModel has been called.
     */
    fun getAppConfigModel(): AppConfigModel?
    fun getStoreUrl(): String
    fun getEndpoint(): String
    /**
     * Returns the Class of an Activity subtype rather than an instance, so callers receive a type
     * to start and not a live Activity.
     */
    fun getLaunchActivity(): Class<out Activity>
    fun getConfigURL(): String
    fun getBaseAPIHost(): String;
    fun isDebuggable(): Boolean
    fun getMembershipAPIKEY() : String
    /**
     * The loaded result is passed as a String to onCompleted rather than returned to the caller.
     */
    fun loadConfig(onCompleted: (String) -> Unit)
    fun reloadConfig()
    fun getSite() : String?
}
