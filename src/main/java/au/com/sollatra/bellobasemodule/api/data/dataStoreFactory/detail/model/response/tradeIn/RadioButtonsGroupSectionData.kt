/*
 * Gson model for a section holding an optional list of radio button entries and a className
 * string, each read from the matching JSON key.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.tradeIn

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RadioButtonsGroupSectionData(
    @field:SerializedName("radioButtons")
    val radioButtons: List<RadioButtonsData>? = null,

    @field:SerializedName("className")
    val className: String? = null
) : Section()
