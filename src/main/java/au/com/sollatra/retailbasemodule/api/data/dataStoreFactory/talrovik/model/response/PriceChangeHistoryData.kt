/*
 * Gson model for a price-history section: a heading and text plus a nested PriceUpdateData and a
 * PriceTimeLineData. Each property stays null when its JSON key is absent. It extends Section
 * rather than Serializable.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PriceChangeHistoryData(
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("priceUpdate")
    var priceUpdate: PriceUpdateData? = null,
    @SerializedName("priceTimeLine")
    var priceTimeLine: PriceTimeLineData? = null,
) : Section()
