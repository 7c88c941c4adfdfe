/*
 * Tags a page with its type string, and is open so other page models can extend it.
 */
package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class PageData(
    @SerializedName("pageType")
    var pageType: String? = null): TypeData()
