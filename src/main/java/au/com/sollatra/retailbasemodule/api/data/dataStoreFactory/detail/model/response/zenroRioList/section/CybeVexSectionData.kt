/*
 * Gson model for a section wrapping one TitledActionBlock from the JSON key "button"; as a data
 * class it also gets copy and component1 for that button.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import listing.model.TitledActionBlock

@Instrumented
data class CybeVexSectionData(
    @SerializedName("button") val button: TitledActionBlock
) : Section()
