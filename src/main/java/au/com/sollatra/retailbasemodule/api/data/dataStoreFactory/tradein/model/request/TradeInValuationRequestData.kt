/*
 * Gathers the inputs for a trade-in valuation request, such as registration, state, category,
 * stock and odometer. Every field is optional and mutable, so callers can fill it in step by step
 * before it is serialized.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class TradeInValuationRequestData(
    @SerializedName("vertical") var vertical: String? = null,
    @SerializedName("rego") var rego: String? = null,
    @SerializedName("regoState") var regoState: String? = null,
    @SerializedName("categoryId") var categoryId: String? = null,
    @SerializedName("spotId") var spotId: String? = null,
    @SerializedName("stockId") var stockId: String? = null,
    @SerializedName("tenant") var tenant: String? = null,
    @SerializedName("spec") var spec: String? = null,
    @SerializedName("odometer") var odometer: Int? = null
) : Serializable
