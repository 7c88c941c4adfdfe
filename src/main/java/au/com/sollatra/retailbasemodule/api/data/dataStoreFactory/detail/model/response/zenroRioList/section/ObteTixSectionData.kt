/*
 * Gson model for a titled section listing RatingSummary entries, read from the JSON keys "title"
 * and "items" and typed as a Section.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import listing.model.RatingSummary

@Instrumented
class ObteTixSectionData(
    @SerializedName("items") val items: List<RatingSummary>,
    @SerializedName("title") val title: String
) : Section()
