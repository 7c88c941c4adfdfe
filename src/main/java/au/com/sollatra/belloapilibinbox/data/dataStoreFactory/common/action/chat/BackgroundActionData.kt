/*
 * Carries one optional "method" string as a BaseActionData subtype; Gson fills it from the JSON
 * key of the same name and leaves it null when that key is absent.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BackgroundActionData(
    @SerializedName("method")
    val method: String? = null
) : BaseActionData()
