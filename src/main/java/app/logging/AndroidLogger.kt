/*
 * Writes log messages through New Relic's LogInstrumentation, which mirrors android.util.Log, and
 * drops any message whose level ranks below the minimum given at construction. Each public method
 * fixes its own level and hands off to logWithLevel, which filters the message and then picks the
 * matching output call.
 */
package app.logging

import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class AndroidLogger(private var minLevel: LogLevel) : Logger2 {
    override fun debug(tag: String, msg: String) {
        logWithLevel(LogLevel.DEBUG, tag, msg)
    }

    override fun error(tag: String, msg: String) {
        logWithLevel(LogLevel.ERROR, tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        logWithLevel(LogLevel.WARN, tag, msg)
    }

    override fun verbose(tag: String, msg: String) {
        logWithLevel(LogLevel.VERBOSE, tag, msg)
    }

    override fun info(tag: String, msg: String) {
        logWithLevel(LogLevel.INFO, tag, msg)
    }

    private fun logWithLevel(type: LogLevel, tag: String, msg: String) {
        // Compares priorities, so with minLevel WARN a debug or info call is dropped while warn
        // and error calls are written.
        if (type.priority >= minLevel.priority) {
            when (type) {
                LogLevel.DEBUG -> LogInstrumentation.d(tag, msg)
                LogLevel.VERBOSE -> LogInstrumentation.v(tag, msg)
                LogLevel.WARN -> LogInstrumentation.w(tag, msg)
                LogLevel.ERROR -> LogInstrumentation.e(tag, msg)
                LogLevel.INFO -> LogInstrumentation.i(tag, msg)
                else -> {}
            }
        }
    }
}
