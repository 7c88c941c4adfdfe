/*
 * Groups radio options into one Section; the list is null, not empty, when the JSON lacks
 * radioButtons, so callers must handle both.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RadioButtonsGroupSectionData(
  @SerializedName(value = "radioButtons")
  val radioButtons: List<RadioButtonsData>? = null,
  @SerializedName(value = "className")
  val className: String? = null
) : Section()
