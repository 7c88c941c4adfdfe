/*
 * Wraps the list of ItemRunningCostData rows under the JSON key items. Callers must handle a null
 * list when the key is missing.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class RunningCostData(
    @SerializedName("items")
    var items: List<ItemRunningCostData>? = null
) : Serializable
