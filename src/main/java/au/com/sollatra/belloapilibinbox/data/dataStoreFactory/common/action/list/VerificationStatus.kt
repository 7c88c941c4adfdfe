/*
 * Describes a verification badge: its name, display text, a type string and an optional ToolTip,
 * which Gson builds from the nested "tooltip" object.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VerificationStatus {

    @SerializedName("badgeName")
    var badgeName: String? = null
        private set

    @SerializedName("displayText")
    var displayText: String? = null
        private set

    @SerializedName("tooltip")
    var tooltip: ToolTip? = null
        private set

    /**
     * A free-form string; no enum here limits which type values are accepted.
     */
    @SerializedName("type")
    var type: String? = null
        private set
}
