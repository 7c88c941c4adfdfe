/*
 * Supplies the membership module's AppInfo values by reading the app config afresh on every
 * property access, so nothing is cached. Each string property falls back to an empty string when
 * the config or session service is absent.
 */
package membership.service

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.isNonNullTrue
import app.evvovo.getNavigationService
import app.evvovo.getSessionService
import com.sollatra.au.globalmembershipmodule.service.AppInfo

class DordaDorInfo : AppInfo {

    /**
     * clientId comes from the session service's webViewUrl. Each other string getter below
     * likewise reads the one session-service field written in it.
     */
    override val clientId: String
        get() {
            return AppContextProvider.getAppConfig()?.getSessionService()?.webViewUrl ?: ""
        }

    override val apiKey: String
        get() {
            return AppContextProvider.getAppConfig()?.getSessionService()?.market ?: ""
        }

    override val brand: String
        get() {
            return AppContextProvider.getAppConfig()?.getSessionService()?.versionCode ?: ""
        }

    override val isDebug: Boolean
        get() {
            // isDebug depends on the navigation service's isAvailable result. A missing config or
            // navigation service yields null before the isNonNullTrue check.
            val nullBoolean: Boolean? = AppContextProvider.getAppConfig()?.let { config ->
                return@let config.getNavigationService()?.isAvailable(config)
            }
            return nullBoolean.isNonNullTrue()
        }

    override val locale: String
        get() {
            return AppContextProvider.getAppConfig()?.getSessionService()?.protocol ?: ""
        }

    override val appVersion: String
        get() {
            return AppContextProvider.getAppConfig()?.getSessionService()?.appVersion ?: ""
        }

    override val deviceId: String
        get() {
            return AppContextProvider.getAppConfig()?.getSessionService()?.channel ?: ""
        }

    override val market: String
        get() {
            return AppContextProvider.getAppConfig()?.getSessionService()?.brand ?: ""
        }
}
