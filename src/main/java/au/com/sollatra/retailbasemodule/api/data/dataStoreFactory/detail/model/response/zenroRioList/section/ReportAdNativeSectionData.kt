/*
 * Gson model for a section wrapping one ReportAdBlock from the JSON key "button"; as a data class
 * it also gets copy and component1.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import listing.model.ReportAdBlock

@Instrumented
data class ReportAdNativeSectionData(
    @SerializedName("button") val button: ReportAdBlock
) : Section()
