/*
 * Declares callbacks for dismissing and for handling an action with an optional external URL.
 */
package app.action

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ActionCallback {
    fun dismiss()
    fun handleAction(action: SelraNo?, externalUrl: String?)
}
