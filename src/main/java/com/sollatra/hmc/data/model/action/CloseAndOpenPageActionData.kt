/*
 * Action model with an API URL, a method and a string-to-string parameter map, all nullable, so
 * any key missing from the JSON leaves its field null.
 */
package com.sollatra.hmc.data.model.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@SuppressWarnings("checkstyle", "warnings")
@Instrumented
class CloseAndOpenPageActionData(
    @field:SerializedName("apiUrl") val apiUrl: String? = null,
    @field:SerializedName("method") val method: String? = null,
    @field:SerializedName("parameters") val parameters: HashMap<String, String>? = null
) : BaseActionData()
