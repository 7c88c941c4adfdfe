/*
 * Translates the shared log level into the levels of the DTB and Prebid ad SDKs.
 */
package com.jalsalin.fuseappsdk.utils

import com.amazon.device.ads.DTBLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import org.prebid.mobile.PrebidMobile

internal fun FuseLogLevel.toDtbLogLevel() = when (this) {
    FuseLogLevel.ERROR -> DTBLogLevel.Error
    FuseLogLevel.WARNING -> DTBLogLevel.Warn
    FuseLogLevel.INFO -> DTBLogLevel.Info
    FuseLogLevel.DEBUG -> DTBLogLevel.Debug
    FuseLogLevel.VERBOSE -> DTBLogLevel.All
}

/**
 * Prebid gets fewer distinct levels: INFO is raised to WARN and VERBOSE shares DEBUG, whereas the
 * DTB mapping keeps all five apart.
 */
internal fun FuseLogLevel.toPrebidLogLevel() = when (this) {
    FuseLogLevel.ERROR -> PrebidMobile.LogLevel.ERROR
    FuseLogLevel.WARNING -> PrebidMobile.LogLevel.WARN
    FuseLogLevel.INFO -> PrebidMobile.LogLevel.WARN
    FuseLogLevel.DEBUG -> PrebidMobile.LogLevel.DEBUG
    FuseLogLevel.VERBOSE -> PrebidMobile.LogLevel.DEBUG
}
