/*
 * Contract for reading a session id, the app version and an enabled flag.
 */
package app.info

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AppInfo {
    fun getSessionId(): String
    fun getAppVersion(): String

    fun isEnabled(): Boolean
}
