/*
 * Wraps one optional action that Gson reads from the "action" key; if the key is absent, the
 * action stays null.
 */
package action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActionContainer {
    @SerializedName("action")
    val action: BaseActionData? = null
}
