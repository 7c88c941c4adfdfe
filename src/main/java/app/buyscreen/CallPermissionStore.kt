/*
 * Declares reading and writing of a call-permission-shown flag and reading of an enquired flag.
 */
package app.buyscreen

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface CallPermissionStore {
    fun isCallPermissionShown(): Boolean
    fun hasEnquired(): Boolean
    fun setCallPermissionShown(wasCallPermissionPromptedOnBuyScreen: Boolean)
}
