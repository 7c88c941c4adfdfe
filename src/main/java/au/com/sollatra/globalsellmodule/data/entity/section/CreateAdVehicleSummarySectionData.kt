/*
 * Adds three nullable text fields, each read from its own JSON key, to whatever
 * AddTentacleSummarySectionData already holds.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Data-class equals and hashCode compare only these three fields and ignore inherited state.
 */
@Instrumented
data class CreateAdVehicleSummarySectionData(
    @SerializedName("description") val description: String? = null,
    @SerializedName("builtFromTitle") val builtFromTitle: String? = null,
    @SerializedName("builtFromValue") val builtFromValue: String? = null
) : AddTentacleSummarySectionData()
