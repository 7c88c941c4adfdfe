/*
 * Shared parent model for actions that carry a web URL, an API URL and a method, which the
 * navigate, open-page and submit actions inherit.
 */
package com.sollatra.hmc.data.model.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@SuppressWarnings("checkstyle", "warnings")
@Instrumented
open class BaseHMCAction(
    @field:SerializedName("webUrl") val webUrl: String? = null,
    @field:SerializedName("apiUrl") val apiUrl: String? = null,
    @field:SerializedName("method") val method: String? = null,
    @field:SerializedName("openInExternalBrowser") private val openInExternalBrowser: Boolean? = null
) : BaseActionData()
