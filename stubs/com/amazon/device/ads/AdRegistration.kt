// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which the registry does not serve.
package com.amazon.device.ads

import android.content.Context

/** SDK registration. The stand-in only remembers that an app key was registered. */
object AdRegistration {
    @Volatile private var initialized = false

    @JvmStatic fun getInstance(appKey: String?, context: Context): AdRegistration {
        initialized = appKey != null
        return this
    }

    @JvmStatic fun isInitialized(): Boolean = initialized

    @JvmStatic fun setMRAIDSupportedVersions(versions: Array<String>) {}

    @JvmStatic fun setMRAIDPolicy(policy: MRAIDPolicy) {}

    @JvmStatic fun enableTesting(enabled: Boolean) {}

    @JvmStatic fun enableLogging(enabled: Boolean, level: DTBLogLevel) {}
}
