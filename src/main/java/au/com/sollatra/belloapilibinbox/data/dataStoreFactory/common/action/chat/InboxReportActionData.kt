/*
 * Holds an optional "method" string for an inbox report action; Gson reads it from JSON, and it
 * stays null if the key is missing.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class InboxReportActionData(
    @SerializedName("method")
    val method: String? = null
) : BaseActionData()
