/*
 * Label and value strings for a tooltip, read by Gson and nested in PriceRatingData. Either one
 * may be null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class TooltipData(
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable
