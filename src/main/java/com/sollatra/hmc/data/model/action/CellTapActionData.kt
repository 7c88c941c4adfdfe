/*
 * Action model that Gson fills from the webUrl, apiUrl and method keys; it declares those fields
 * itself instead of extending BaseHMCAction.
 */
package com.sollatra.hmc.data.model.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CellTapActionData(
    @field:SerializedName("webUrl") val webUrl: String? = null,
    @field:SerializedName("apiUrl") val apiUrl: String? = null,
    @field:SerializedName("method") val method: String? = null
) : BaseActionData()
