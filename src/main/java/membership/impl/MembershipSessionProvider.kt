/*
 * Adapts the shared app config to the AppConfig interface, reading each value on demand through
 * AppContextProvider rather than caching it. Values come from two sources: the app settings, and
 * the membership service with its current session. Settings-backed strings fall back to an empty
 * string. Session fields stay nullable and return null when no config, service or session exists.
 */
package membership.impl

import androidx.lifecycle.LifecycleOwner
import app.config5.AppConfig
import app.events.EventObserver2
import app.evvovo.getAppSettings
import app.evvovo.getComposeCallback
import app.evvovo.getMembershipService
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.isNonNullTrue
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor

@Instrumented
class MembershipSessionProvider : AppConfig {
    override fun getBaseUrl(): String {
        return AppContextProvider.getAppConfig()?.getAppSettings()?.deviceId ?: ""
    }

    override fun observeSessionEvents(
        lifecycleOwner: LifecycleOwner,
        sessionEventObserver: EventObserver2<Boolean>
    ) {
        // When the config or membership service is missing, the observer is never registered, so
        // it receives no session events and no error is raised.
        AppContextProvider.getAppConfig()?.getMembershipService()?.observeSession(
            lifecycleOwner,
            sessionEventObserver
        )
    }

    override fun getApiKey(): String? =
        AppContextProvider.getAppConfig()?.getMembershipService()?.getSession()?.name


    override fun createInterceptor(): Interceptor? =
        AppContextProvider.getAppConfig()?.getMembershipService()?.getInterceptor()


    override fun getEnvironmentName(): String =
        AppContextProvider.getAppConfig()?.getAppSettings()?.market ?: ""

    /**
     * Without settings this parses "debug" through fromValue, and the !! makes it throw if that
     * lookup yields null instead of a toggle.
     */
    override fun getBuildEnvironmentToggle(): FeatureToggleManager.BuildEnvironmentToggle =
        AppContextProvider.getAppConfig()?.getAppSettings()?.buildToggle
            ?: FeatureToggleManager.BuildEnvironmentToggle.fromValue("debug")!!

    override fun getClientId(): String =
        AppContextProvider.getAppConfig()?.getAppSettings()?.flavor ?: ""


    /**
     * Needs both the config and its compose callback, and the callback is asked isAvailable with
     * that same config. Both the inner and outer nullable results go through isNonNullTrue, so an
     * absent callback or config gives that helper's answer for null instead of throwing.
     */
    override fun isDebugBuild(): Boolean =
        AppContextProvider.getAppConfig()?.let { appConfig ->
            appConfig.getComposeCallback()?.isAvailable(appConfig).isNonNullTrue()
        }.isNonNullTrue()

    override fun getAppVersion(): String =
        AppContextProvider.getAppConfig()?.getAppSettings()?.appVersion ?: ""


    /**
     * Returns the service's logged-in flag, defaulting to false when the config or service is
     * absent.
     */
    override fun isFeatureEnabled(): Boolean =
        AppContextProvider.getAppConfig()?.getMembershipService()?.getIsLoggedIn() ?: false


    override fun getRegion(): String? =
        AppContextProvider.getAppConfig()?.getMembershipService()?.getSession()?.postcode

    override fun getCountryCode(): String =
        AppContextProvider.getAppConfig()?.getAppSettings()?.mapKey ?: ""

    override fun getLocale(): String =
        AppContextProvider.getAppConfig()?.getAppSettings()?.searchUrl ?: ""

    override fun getDeviceId(): String? =
        AppContextProvider.getAppConfig()?.getMembershipService()?.getSession()?.phone

    override fun getPartnerId(): String =
        AppContextProvider.getAppConfig()?.getAppSettings()?.helpUrl ?: ""

    override fun getTrackingId(): String =
        AppContextProvider.getAppConfig()?.getAppSettings()?.feedbackUrl ?: ""

    override fun getSiteId(): String? =
        AppContextProvider.getAppConfig()?.getMembershipService()?.getSession()?.email

    override fun getUserAgent(): String =
        AppContextProvider.getAppConfig()?.getAppSettings()?.userGroup ?: ""

    override fun getVersionCode(): String =
        AppContextProvider.getAppConfig()?.getAppSettings()?.cdnHost ?: ""
}
