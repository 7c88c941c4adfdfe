/*
 * Gson-mapped label and value strings, plus a list of JaldaDor items read from the
 * impressionTrackings key; all three start as null.
 */
package network.model

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdLabelValue {
        @SerializedName("label") var label: String? = null
        @SerializedName("value") var value: String? = null
        @SerializedName("impressionTrackings") var impressionTrackings: List<JaldaDor>? = null
}
