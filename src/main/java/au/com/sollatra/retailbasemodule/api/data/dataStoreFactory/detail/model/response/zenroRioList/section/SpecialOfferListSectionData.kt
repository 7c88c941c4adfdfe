/*
 * Gson model for a section whose title is a ColouredTextBlock rather than a plain string and whose
 * "offers" key holds a list of SectionGroup entries.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import listing.model.ColouredTextBlock
import listing.model.SectionGroup

@Instrumented
class SpecialOfferListSectionData(
    @SerializedName("offers") val offers: List<SectionGroup>,
    @SerializedName("title") val title: ColouredTextBlock
) : Section()
