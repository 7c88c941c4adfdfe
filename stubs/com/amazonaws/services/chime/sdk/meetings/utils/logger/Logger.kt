// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which the registry does not serve.
package com.amazonaws.services.chime.sdk.meetings.utils.logger

interface Logger {
    fun verbose(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String)
    fun setLogLevel(level: LogLevel)
    fun getLogLevel(): LogLevel
}
