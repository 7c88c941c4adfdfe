/*
 * Every public entry point fixes a level and a tag and passes them to write, which is the only
 * place that checks the threshold and calls android.util.Log. The short names (v, d, i, w, e) only
 * forward to the long forms. The tag-taking variants replace the default tag with the caller's.
 * Because level is a single volatile field on a singleton, a change from any thread applies to all
 * later calls, and LogConfig reads the same value back.
 */
package logging

import android.util.Log
import com.jalsalin.mobile.shared.logger.FuseLogLevel

/**
 * The shared logger. Writes to logcat under one tag (or the caller's tag), dropping messages below [level].
 */
object Logger {

    /**
     * This is the default tag for every overload without a tag parameter, while log(tag, message),
     * debug(tag, data), logDebug, logWarning and logError use the caller's tag instead.
     */
    private const val TAG = "SharedLogger"

    /** Messages below this level are not written. */
    @Volatile
    var level: FuseLogLevel = FuseLogLevel.INFO

    /**
     * This is the only overload where the caller picks the level, and every other method
     * hard-codes its own.
     */
    fun log(level: FuseLogLevel, message: String, throwable: Throwable? = null) {
        write(level, TAG, message, throwable)
    }

    fun log(message: String) = write(FuseLogLevel.DEBUG, TAG, message, null)

    fun log(tag: String, message: String) = write(FuseLogLevel.DEBUG, tag, message, null)

    fun verbose(message: String) = write(FuseLogLevel.VERBOSE, TAG, message, null)

    fun debug(message: String) = write(FuseLogLevel.DEBUG, TAG, message, null)

    /**
     * Any?.toString() turns a null payload into the text "null", so a missing value is still
     * logged rather than throwing.
     */
    fun debug(tag: String, data: Any?) = write(FuseLogLevel.DEBUG, tag, data.toString(), null)

    fun info(message: String) = write(FuseLogLevel.INFO, TAG, message, null)

    fun warn(message: String, throwable: Throwable? = null) = write(FuseLogLevel.WARNING, TAG, message, throwable)

    fun error(message: String, throwable: Throwable? = null) = write(FuseLogLevel.ERROR, TAG, message, throwable)

    /**
     * It behaves the same as error(message, throwable) with the arguments swapped, and here the
     * throwable is required.
     */
    fun error(throwable: Throwable, message: String) = write(FuseLogLevel.ERROR, TAG, message, throwable)

    /** Reports an unexpected failure; it is logged as an error with its stack trace. */
    fun report(throwable: Throwable) = write(FuseLogLevel.ERROR, TAG, throwable.message ?: throwable.toString(), throwable)

    /**
     * These aliases keep the level and default tag of the long form they forward to.
     */
    fun v(message: String) = verbose(message)

    fun d(message: String) = debug(message)

    fun i(message: String) = info(message)

    fun w(message: String, throwable: Throwable? = null) = warn(message, throwable)

    fun e(message: String, throwable: Throwable? = null) = error(message, throwable)

    fun logDebug(tag: String, message: String) = write(FuseLogLevel.DEBUG, tag, message, null)

    fun logWarning(tag: String, message: String, throwable: Throwable? = null) =
        write(FuseLogLevel.WARNING, tag, message, throwable)

    fun logError(tag: String, message: String, throwable: Throwable? = null) =
        write(FuseLogLevel.ERROR, tag, message, throwable)

    private fun write(messageLevel: FuseLogLevel, tag: String, message: String, throwable: Throwable?) {
        // A message whose level equals the threshold is not below it, so it is written.
        if (messageLevel < level) return
        // Each level maps to the matching Log priority, and when a throwable is given, Log appends
        // its stack trace to the message.
        when (messageLevel) {
            FuseLogLevel.VERBOSE -> Log.v(tag, message, throwable)
            FuseLogLevel.DEBUG -> Log.d(tag, message, throwable)
            FuseLogLevel.INFO -> Log.i(tag, message, throwable)
            FuseLogLevel.WARNING -> Log.w(tag, message, throwable)
            FuseLogLevel.ERROR -> Log.e(tag, message, throwable)
        }
    }
}
