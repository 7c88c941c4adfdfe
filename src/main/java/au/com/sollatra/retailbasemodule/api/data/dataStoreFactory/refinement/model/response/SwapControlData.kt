/*
 * Holds the list of switch options parsed from the "switchOptions" key of a refinement response,
 * and is Serializable so it can be passed whole.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class SwapControlData(
    @SerializedName("switchOptions")
    var switchOptions: List<TabsSaleAndReviewsData>? = null
) : Serializable
