/*
 * Gson model for the unlocked insights state: an ObteTixSectionData read from the labelValue key
 * plus an optional full insights button.
 */
package app.insights.model

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.ObteTixSectionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UnlockedStateData(
        @SerializedName("labelValue")
        val labelValue: ObteTixSectionData? = null,
        @SerializedName("fullInsightsButton")
        val fullInsightsButton: FullInsightsButtonData? = null
)
