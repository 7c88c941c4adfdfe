package logging

import com.jalsalin.mobile.shared.logger.FuseLogLevel

/**
 * The shared logger's level, as read by the SDK set-up.
 */
object LogConfig {
    fun getLogLevel(): FuseLogLevel = Logger.level
}
