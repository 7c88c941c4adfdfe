/*
 * Holds the fields shared by enquiry responses: a title, a navigation type, an inline thank-you
 * section and a status. Gson sets each one from the matching JSON key and leaves it null when the
 * key is missing.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.status.EnquiryStatusData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.ThankYouSectionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class EnquiryBaseData : Section() {
    @SerializedName("title")
    val title: String? = null
    @SerializedName("navigationType")
    val navigationType: String? = null
    @SerializedName("inlineThankyouSection")
    val inlineThankYouSection: ThankYouSectionData? = null
    @SerializedName("status")
    val status: EnquiryStatusData? = null
}
