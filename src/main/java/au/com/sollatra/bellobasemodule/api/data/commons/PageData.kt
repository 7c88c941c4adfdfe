/*
 * Gson model adding an optional pageType string to TypeData, so instances are Serializable too.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class PageData(pageType: String? = null) : TypeData() {
    @SerializedName("pageType")
    var pageType: String? = pageType
}
