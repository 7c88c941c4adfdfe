/*
 * Gson model for a running-cost section: heading and text strings plus a RunningCostData that
 * holds the rows. To reach a row, code goes through runningCosts and then items, and both can be
 * null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RunningCostDetailData(
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("runningCosts")
    var runningCosts: RunningCostData? = null,
) : Section()
