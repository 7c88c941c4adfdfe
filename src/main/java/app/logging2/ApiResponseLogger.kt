package app.logging2

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Logs to Crashlytics whether an API call returned a response. **/
fun logResponse(tag: String, data: Any?) {
    // Null data logs a no-response line. Otherwise only the tag is logged, never the data itself.
    data?.let {
        try {
            FirebaseCrashlytics.getInstance().log("Tag: " + tag)
        } catch (e: Exception) {
            // A failure while logging is recorded with its message rather than thrown.
            FirebaseCrashlytics.getInstance().log(tag + ": " + e.message)
        }
    } ?: FirebaseCrashlytics.getInstance().log(tag + ": No response from API")
}

/** [logResponse] for callers that reach it through one holder. */
object ApiResponseLogger {
    @JvmStatic
    fun logResponse(tag: String, data: Any?) = app.logging2.logResponse(tag, data)
}
