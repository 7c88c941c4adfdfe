/*
 * Open type model that pairs an action type string with web and API URLs and a nested page, which
 * Gson parses as BaseHMCPageData, the declared type, not as any subclass.
 */
package com.sollatra.hmc.data.model.page

import au.com.sollatra.basemodule.api.data.commons.TypeData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@SuppressWarnings("checkstyle", "warnings")
@Instrumented
open class BaseHMCActionPageData(
    @field:SerializedName("actionType") val actionType: String? = null,
    @field:SerializedName("webUrl") val webUrl: String? = null,
    @field:SerializedName("apiUrl") val apiUrl: String? = null,
    @field:SerializedName("page") val page: BaseHMCPageData? = null
) : TypeData()
