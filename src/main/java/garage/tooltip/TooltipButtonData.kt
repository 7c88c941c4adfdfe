/*
 * Holds a tooltip button's title, action and style type. Gson maps each from the field of the same
 * name and leaves it null when that field is absent.
 */
package garage.tooltip

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TooltipButtonData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("action")
    var action: BaseActionData? = null,
    @SerializedName("styleType")
    var styleType: String? = null
)
