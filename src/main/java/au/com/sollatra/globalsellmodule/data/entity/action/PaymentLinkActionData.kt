/*
 * Action carrying payment link maps; as a data class, its equals and hashCode use only otherData
 * and parameters, never the inherited fields.
 */
package au.com.sollatra.globalsellmodule.data.entity.action

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PaymentLinkActionData(
        @SerializedName("otherData")
        val otherData: Map<String, String>? = null,
        @SerializedName("parameters")
        var parameters: HashMap<String, String>? = null) : MinoLioActionData() {
}
