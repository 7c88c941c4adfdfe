/*
 * A titled timeline of price entries, each a KeyValueData pair. When the JSON omits the list,
 * items stays null rather than empty, so callers must check for null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PriceTimeLineData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("items")
    var items: List<KeyValueData>? = null
) : Serializable
