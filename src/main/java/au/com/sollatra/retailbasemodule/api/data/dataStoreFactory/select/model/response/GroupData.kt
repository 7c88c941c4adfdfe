/*
 * Holds one group of a select response as Gson maps it from JSON: each property takes the key in
 * its @SerializedName, and values accepts either "values" or "items".
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.model.response.SwapControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves it null;
 * the Boolean flags can therefore be true, false or unset.
 */
@Instrumented
data class GroupData(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName(value = "values", alternate = ["items"])
    var values: List<String>? = null,
    @SerializedName("tracking")
    var tracking: TrackingData? = null,
    @SerializedName("iconUrl")
    var iconUrl: String? = null,
    @SerializedName("initiallyExpanded")
    var initiallyExpanded: Boolean? = null,
    @SerializedName("alwaysExpanded")
    var alwaysExpanded: Boolean? = null,
    @SerializedName("hasSelection")
    var hasSelection: Boolean? = null,
    @SerializedName("swapControl")
    var swapControl: SwapControlData? = null
) : Serializable
