/*
 * Extends BaseActionData with one extra JSON key, method, held as a free-form string with no check
 * on its value.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class HttpActionData(
    @SerializedName("method")
    val method: String? = null
): BaseActionData()
