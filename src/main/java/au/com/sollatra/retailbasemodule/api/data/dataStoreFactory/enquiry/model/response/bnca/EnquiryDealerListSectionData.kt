/*
 * Section that holds a title, a subtitle and a list of item sections, all private and set only by
 * Gson.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.bnca

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryDealerListSectionData : Section() {
    @SerializedName("title")
    private val title: String? = null
    @SerializedName("subTitle")
    private val subTitle: String? = null
    @SerializedName("items")
    private val items: List<Section>? = null
}
