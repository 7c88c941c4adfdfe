/*
 * Base shape of one form control read from JSON, holding its label, id, type string, subtitle
 * values and tooltip settings. The class is open so other control types can extend it.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.controlForm

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.ValueData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ControlData {
    @SerializedName("label")
    var label: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("subtitle")
    var subTitle: List<ValueData>? = null

    @SerializedName("tooltipStyle")
    var tooltipStyle: String? = null

    @SerializedName("tooltipText")
    var tooltipText: String? = null
}
