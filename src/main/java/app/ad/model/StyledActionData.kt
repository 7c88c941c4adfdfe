/*
 * Gson model that pairs a titled action with a style. Every field is nullable and stays null when
 * its key is absent.
 */
package app.ad.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StyledActionData {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("action")
    var action: BaseActionData? = null
    /**
     * This is a nullable Boolean, so a missing key stays null rather than reading as false.
     */
    @SerializedName("isAuthenticated")
    var isAuthenticated: Boolean? = null
    @SerializedName("style")
    var style: StyleBaseData? = null
}
