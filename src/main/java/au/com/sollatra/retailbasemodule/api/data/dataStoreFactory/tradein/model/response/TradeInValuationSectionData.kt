/*
 * Carries the trade-in valuation response that TradeInValuationBaseRepositoryImpl returns from
 * postTradeInValuation: content sections, an action type, an optional toast, a done button and
 * screen-view tracking. Gson fills each field from its named key, and every field is nullable, so
 * callers must handle any missing part.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.response

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class TradeInValuationSectionData(
    @SerializedName("sections") var sections: List<Section>? = null,
    @SerializedName("actionType") var actionType: String? = null,
    @SerializedName("toast") var toast: ToastTradeInData? = null,
    @SerializedName("done") var done: ButtonData? = null,
    @SerializedName("screenViewTracking") var screenViewTracking: TrackingData? = null,
): Serializable
