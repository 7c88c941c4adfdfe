/*
 * Enumerates fixed key strings; each constant holds its text in key.
 */
package au.com.sollatra.basemodule.util.crashlytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CrashlyticsKeys(val key: String) {
    TAG_NAME("TAG_NAME"),
    USER_LOGGED_IN("USER_LOGGED_IN"),
    CASE_NOT_SUPPORTED("CASE_NOT_SUPPORTED"),
    /**
     * Here key differs from the constant's name, so read key rather than name.
     */
    NOT_YET_IMPLEMENTED("CALLING_METHOD_NOT_IMPLEMENTED"),
}
