// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which the registry does not serve.
package com.amazonaws.services.chime.sdk.meetings.utils.logger

import android.util.Log

/** Writes to logcat the messages at or above [level]. */
class ConsoleLogger(private var level: LogLevel = LogLevel.INFO) : Logger {
    override fun verbose(tag: String, msg: String) = log(LogLevel.VERBOSE, tag, msg)
    override fun debug(tag: String, msg: String) = log(LogLevel.DEBUG, tag, msg)
    override fun info(tag: String, msg: String) = log(LogLevel.INFO, tag, msg)
    override fun warn(tag: String, msg: String) = log(LogLevel.WARN, tag, msg)
    override fun error(tag: String, msg: String) = log(LogLevel.ERROR, tag, msg)
    override fun setLogLevel(level: LogLevel) { this.level = level }
    override fun getLogLevel(): LogLevel = level

    private fun log(at: LogLevel, tag: String, msg: String) {
        if (at.priority >= level.priority) Log.println(at.priority, tag, msg)
    }
}
