/*
 * A contract with no default bodies. Implementers supply the base URL, keys, identifiers,
 * environment and version values, plus a session-event hook.
 */
package app.config5

import androidx.lifecycle.LifecycleOwner
import app.events.EventObserver2
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import okhttp3.Interceptor

/**
 * App-wide settings and session hooks that modules read through the router's service registry.
 */
interface AppConfig {
    fun getBaseUrl(): String

    /**
     * The observer receives Boolean session events for as long as the given lifecycle owner
     * allows.
     */
    fun observeSessionEvents(lifecycleOwner: LifecycleOwner, sessionEventObserver: EventObserver2<Boolean>)

    /**
     * The API key, the interceptor, the region, the device id and the site id may be null, so
     * callers must handle them being absent.
     */
    fun getApiKey(): String?

    fun createInterceptor(): Interceptor?

    fun getEnvironmentName(): String

    fun getBuildEnvironmentToggle(): FeatureToggleManager.BuildEnvironmentToggle

    fun getClientId(): String

    fun isDebugBuild(): Boolean

    fun getAppVersion(): String

    fun isFeatureEnabled(): Boolean

    fun getRegion(): String?

    fun getCountryCode(): String

    fun getLocale(): String

    fun getDeviceId(): String?

    fun getPartnerId(): String

    fun getTrackingId(): String

    fun getSiteId(): String?

    fun getUserAgent(): String

    fun getVersionCode(): String
}
