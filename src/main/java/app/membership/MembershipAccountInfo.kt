/*
 * Answers SessionSettings queries from the app config held by AppContextProvider, which it fetches
 * again on every call and never caches. The four String getters each return a string resource
 * through the config's getString, or an empty string when no config is available. The two Int
 * getters ask the membership service taken from that config for a status code or a pending count,
 * or return 0 when there is no config. No state is kept, so each result reflects whatever config
 * is current at call time.
 */
package app.membership

import app.evvovo.getAppSettings
import app.evvovo.getMembershipService
import app.ids.StringRes
import app.session.api.SessionSettings
import au.com.sollatra.basemodule.AppContextProvider
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MembershipAccountInfo : SessionSettings {


    override fun getSettingsKey(): String {
        val appConfig = AppContextProvider.getAppConfig()
        val appSettings = appConfig?.getAppSettings()
        // The key is the savedCarsEmptyTitle resource text, so it changes with the config's string
        // values.
        return appConfig?.getString(StringRes.savedCarsEmptyTitle) ?: ""
    }

    override fun getSettingsVersion(): Int {
        val appConfig = AppContextProvider.getAppConfig()
        var membershipService: MembershipService? = null
        if (appConfig != null) {
            membershipService = appConfig.getMembershipService()
        }
        // Yields 0 both when no config is loaded and when no service comes back from it.
        return membershipService?.getStatusCode() ?: 0
    }

    override fun getSettingsFlags(): Int {
        val appConfig = AppContextProvider.getAppConfig()
        var membershipService: MembershipService? = null
        if (appConfig != null) {
            membershipService = appConfig.getMembershipService()
        }
        // With no service, the flags fall back to 0 just like the version does.
        return membershipService?.getPendingCount() ?: 0
    }

    override fun getSettingsName(): String {
        val appConfig = AppContextProvider.getAppConfig()
        val appSettings = appConfig?.getAppSettings()
        return appConfig?.getString(StringRes.savedSearchesEmptySubtitle) ?: ""
    }

    override fun getSettingsScope(): String {
        val appConfig = AppContextProvider.getAppConfig()
        val appSettings = appConfig?.getAppSettings()
        return appConfig?.getString(StringRes.savedCarsEmptySubtitle) ?: ""
    }

    override fun getSettingsOwner(): String {
        val appConfig = AppContextProvider.getAppConfig()
        val appSettings = appConfig?.getAppSettings()
        return appConfig?.getString(StringRes.savedSearchesEmptyTitle) ?: ""
    }
}
