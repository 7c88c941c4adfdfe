/*
 * Holds an optional "method" string for an inbox delete action; Gson sets it from JSON, and a
 * missing key keeps the null default.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class InboxDeleteActionData(
    @SerializedName("method")
    val method: String? = null
) : BaseActionData()
