/*
 * Sends debug, error and warning messages to the New Relic LogInstrumentation under the fixed tag
 * AuthCore, prefixing each with the caller's tag in brackets, as in "[Login] started".
 */
package auth.log

import com.newrelic.agent.android.instrumentation.LogInstrumentation

object AuthLogger {
    fun logDebug(tag:String = "", message: String, exception: Exception? = null) {
        LogInstrumentation.d("AuthCore", "[$tag] $message", exception)
    }
    fun logError(tag:String, message: String, exception: Exception? = null) {
        LogInstrumentation.e("AuthCore", "[$tag] $message", exception)
    }
    fun logWarning(tag:String = "", message: String, exception: Exception? = null) {
        LogInstrumentation.w("AuthCore", "[$tag] $message", exception)
    }
}
