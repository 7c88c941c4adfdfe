package app.defaults

import app.evvovo.getSessionService
import app.info.AppInfo
import au.com.sollatra.basemodule.AppContextProvider

/**
 * The app's default [AppInfo]: every value is read from the app settings (session service) at call
 * time, falling back to empty / false while no app config exists.
 */
class DefaultService : AppInfo {

    override fun getSessionId(): String =
        AppContextProvider.getAppConfig()?.getSessionService()?.sessionId ?: ""

    override fun getAppVersion(): String =
        AppContextProvider.getAppConfig()?.getSessionService()?.appVersion ?: ""

    /** Whether videos may autoplay (the autoplay preference the settings read). */
    override fun isEnabled(): Boolean =
        AppContextProvider.getAppConfig()?.getSessionService()?.isOfflineMode ?: false
}
