// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which the registry does not serve.
package org.prebid.mobile

import android.content.Context
import org.prebid.mobile.api.data.InitializationStatus
import org.prebid.mobile.rendering.listeners.SdkInitializationListener

/** SDK settings. The stand-in keeps them and reports that no Prebid server can be reached. */
object PrebidMobile {
    enum class LogLevel { NONE, VERBOSE, DEBUG, INFO, WARN, ERROR }

    @Volatile private var initialized = false
    private var accountId: String = ""
    private var pbsDebug = false
    private var logLevel = LogLevel.NONE

    @JvmStatic fun isSdkInitialized(): Boolean = initialized

    @JvmStatic fun setPrebidServerAccountId(accountId: String?) {
        this.accountId = accountId.orEmpty()
    }

    @JvmStatic fun checkGoogleMobileAdsCompatibility(googleAdsVersion: String) {}

    @JvmStatic fun initializeSdk(context: Context, prebidServerUrl: String?, listener: SdkInitializationListener?) {
        initialized = true
        listener?.onInitializationComplete(InitializationStatus.FAILED)
    }

    @JvmStatic fun setPbsDebug(pbsDebug: Boolean) {
        this.pbsDebug = pbsDebug
    }

    @JvmStatic fun setLogLevel(logLevel: LogLevel) {
        this.logLevel = logLevel
    }
}
