/*
 * Holds one running-cost row that Gson fills from the JSON keys title, cost and text. The cost is
 * kept as a string, so no number parsing happens here.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ItemRunningCostData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("cost")
    var cost: String? = null,
    @SerializedName("text")
    var text: String? = null
) : Serializable
